package fr.sydetia.plume.`data`.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlinx.coroutines.flow.Flow
import unnamed.NoteDbOperation

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class AttachmentDao_Impl(
    __db: RoomDatabase,
) : AttachmentDao {
    internal val __db: RoomDatabase

    private val __insertAdapterOfAttachment: EntityInsertAdapter<Attachment>

    /** The insert adapter, as SwitchCallback case 5 (the insert lambda) reads it. */
    @JvmField
    val store: EntityInsertAdapter<Attachment>

    init {
        this.__db = __db
        this.__insertAdapterOfAttachment = object : EntityInsertAdapter<Attachment>() {
            protected override fun createQuery(): String =
                "INSERT OR ABORT INTO `attachments` (`id`,`noteId`,`storedName`,`displayName`,`mime`,`size`) VALUES (nullif(?, 0),?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: Attachment) {
                statement.bindLong(1, entity.id)
                statement.bindLong(2, entity.noteId)
                statement.bindText(3, entity.storedName)
                statement.bindText(4, entity.displayName)
                statement.bindText(5, entity.mime)
                statement.bindLong(6, entity.size)
            }
        }
        this.store = this.__insertAdapterOfAttachment
    }

    public override suspend fun forNote(noteId: Long): List<Attachment> =
        performSuspending(__db, true, false, NoteDbOperation(2, noteId)) as List<Attachment>

    public override fun observeForNote(noteId: Long): Flow<List<Attachment>> =
        createFlow(__db, false, arrayOf("attachments"), NoteDbOperation(3, noteId)) as Flow<List<Attachment>>

    public override suspend fun delete(id: Long) {
        performSuspending(__db, false, true, NoteDbOperation(1, id))
    }

    public override suspend fun getAll(): List<Attachment> {
        val _sql: String = "SELECT * FROM attachments ORDER BY id"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfNoteId: Int = getColumnIndexOrThrow(_stmt, "noteId")
                val _columnIndexOfStoredName: Int = getColumnIndexOrThrow(_stmt, "storedName")
                val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
                val _columnIndexOfMime: Int = getColumnIndexOrThrow(_stmt, "mime")
                val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "size")
                val _result: MutableList<Attachment> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(
                        Attachment(
                            _stmt.getLong(_columnIndexOfId),
                            _stmt.getLong(_columnIndexOfNoteId),
                            _stmt.getText(_columnIndexOfStoredName),
                            _stmt.getText(_columnIndexOfDisplayName),
                            _stmt.getText(_columnIndexOfMime),
                            _stmt.getLong(_columnIndexOfSize),
                        ),
                    )
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun clear() {
        val _sql: String = "DELETE FROM attachments"
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun insert(attachment: Attachment): Long = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfAttachment.insertAndReturnId(_connection, attachment)
    }
}
