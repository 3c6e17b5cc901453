package fr.sydetia.plume.`data`.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlinx.coroutines.flow.Flow
import unnamed.NoteDbOperation

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class FolderDao_Impl(
    __db: RoomDatabase,
) : FolderDao {
    internal val __db: RoomDatabase

    internal val __insertAdapterOfFolder: EntityInsertAdapter<Folder>

    private val __updateAdapterOfFolder: EntityDeleteOrUpdateAdapter<Folder>

    init {
        this.__db = __db
        this.__insertAdapterOfFolder = object : EntityInsertAdapter<Folder>() {
            protected override fun createQuery(): String =
                "INSERT OR ABORT INTO `folders` (`id`,`name`,`color`,`locked`,`sortOrder`) VALUES (nullif(?, 0),?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: Folder) {
                bindFolder(statement, entity)
            }
        }
        this.__updateAdapterOfFolder = object : EntityDeleteOrUpdateAdapter<Folder>() {
            protected override fun createQuery(): String =
                "UPDATE OR ABORT `folders` SET `id` = ?,`name` = ?,`color` = ?,`locked` = ?,`sortOrder` = ? WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: Folder) {
                bindFolder(statement, entity)
                statement.bindLong(6, entity.id)
            }
        }
    }

    public override fun rowsFlow(): Flow<List<Folder>> {
        val _sql: String = "SELECT * FROM folders ORDER BY sortOrder, id"
        return createFlow(__db, false, arrayOf("folders")) { _connection -> readFolders(_connection, _sql) }
    }

    public override suspend fun getAll(): List<Folder> {
        val _sql: String = "SELECT * FROM folders ORDER BY sortOrder, id"
        return performSuspending(__db, true, false) { _connection -> readFolders(_connection, _sql) }
    }

    public override suspend fun findFolder(id: Long): Folder? =
        performSuspending(__db, true, false, NoteDbOperation(6, id)) as Folder?

    public override suspend fun delete(id: Long) {
        performSuspending(__db, false, true, NoteDbOperation(7, id))
    }

    public override suspend fun insert(folder: Folder): Long = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfFolder.insertAndReturnId(_connection, folder)
    }

    public override suspend fun update(folder: Folder) {
        performSuspending(__db, false, true) { _connection -> __updateAdapterOfFolder.handle(_connection, folder) }
    }

    public override suspend fun clear() {
        val _sql: String = "DELETE FROM folders"
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    private fun bindFolder(statement: SQLiteStatement, entity: Folder) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindLong(3, entity.color.toLong())
        statement.bindLong(4, if (entity.locked) 1L else 0L)
        statement.bindLong(5, entity.sortOrder.toLong())
    }

    private fun readFolders(_connection: SQLiteConnection, _sql: String): List<Folder> {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
            val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
            val _columnIndexOfLocked: Int = getColumnIndexOrThrow(_stmt, "locked")
            val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
            val _result: MutableList<Folder> = mutableListOf()
            while (_stmt.step()) {
                _result.add(
                    Folder(
                        _stmt.getLong(_columnIndexOfId),
                        _stmt.getText(_columnIndexOfName),
                        _stmt.getLong(_columnIndexOfColor).toInt(),
                        _stmt.getLong(_columnIndexOfLocked).toInt() != 0,
                        _stmt.getLong(_columnIndexOfSortOrder).toInt(),
                    ),
                )
            }
            return _result
        } finally {
            _stmt.close()
        }
    }
}
