package fr.sydetia.plume.`data`.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlinx.coroutines.flow.Flow
import unnamed.DaoQueryFunction
import unnamed.NoteDbOperation

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class TagDao_Impl(
    __db: RoomDatabase,
) : TagDao {
    internal val __db: RoomDatabase

    private val __insertAdapterOfTag: EntityInsertAdapter<Tag>

    private val __insertAdapterOfNoteTag: EntityInsertAdapter<NoteTag>

    init {
        this.__db = __db
        this.__insertAdapterOfTag = object : EntityInsertAdapter<Tag>() {
            protected override fun createQuery(): String = "INSERT OR ABORT INTO `tags` (`id`,`name`) VALUES (nullif(?, 0),?)"

            protected override fun bind(statement: SQLiteStatement, entity: Tag) {
                statement.bindLong(1, entity.id)
                statement.bindText(2, entity.name)
            }
        }
        this.__insertAdapterOfNoteTag = object : EntityInsertAdapter<NoteTag>() {
            protected override fun createQuery(): String = "INSERT OR IGNORE INTO `note_tags` (`noteId`,`tagId`) VALUES (?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: NoteTag) {
                statement.bindLong(1, entity.noteId)
                statement.bindLong(2, entity.tagId)
            }
        }
    }

    public override fun tagsFlow(): Flow<List<Tag>> =
        createFlow(__db, false, arrayOf("tags"), DaoQueryFunction(14)) as Flow<List<Tag>>

    public override fun noteTagsFlow(): Flow<List<NoteTag>> =
        createFlow(__db, false, arrayOf("note_tags"), DaoQueryFunction(15)) as Flow<List<NoteTag>>

    public override suspend fun getAll(): List<Tag> =
        performSuspending(__db, true, false, DaoQueryFunction(18)) as List<Tag>

    public override suspend fun getNoteTags(): List<NoteTag> =
        performSuspending(__db, true, false, DaoQueryFunction(17)) as List<NoteTag>

    public override suspend fun tagsFor(noteId: Long): List<Long> =
        performSuspending(__db, true, false, NoteDbOperation(13, noteId)) as List<Long>

    public override suspend fun clearTags(noteId: Long) {
        performSuspending(__db, false, true, NoteDbOperation(14, noteId))
    }

    public override suspend fun delete(id: Long) {
        performSuspending(__db, false, true, NoteDbOperation(15, id))
    }

    public override suspend fun clear() {
        performSuspending(__db, false, true, DaoQueryFunction(16))
    }

    public override suspend fun findByName(name: String): Tag? {
        val _sql: String = "SELECT * FROM tags WHERE name = ? COLLATE NOCASE LIMIT 1"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, name)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                if (_stmt.step()) Tag(_stmt.getLong(_columnIndexOfId), _stmt.getText(_columnIndexOfName)) else null
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun insert(tag: Tag): Long = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfTag.insertAndReturnId(_connection, tag)
    }

    public override suspend fun insertNoteTag(link: NoteTag) {
        performSuspending(__db, false, true) { _connection -> __insertAdapterOfNoteTag.insert(_connection, link) }
    }
}
