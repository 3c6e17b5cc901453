package fr.sydetia.plume.`data`.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlinx.coroutines.flow.Flow
import unnamed.MultiFunction
import unnamed.NoteDbOperation

/**
 * Generated form. The query bodies are the project's own generated lambdas, [NoteDbOperation]; those
 * of the list queries, the full dump and the wipe are MultiFunction's kinds 24 to 27.
 */
@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class NoteDao_Impl(
    __db: RoomDatabase,
) : NoteDao {
    internal val __db: RoomDatabase

    private val __insertAdapterOfNote: EntityInsertAdapter<Note>

    private val __updateAdapterOfNote: EntityDeleteOrUpdateAdapter<Note>

    init {
        this.__db = __db
        this.__insertAdapterOfNote = object : EntityInsertAdapter<Note>() {
            protected override fun createQuery(): String =
                "INSERT OR ABORT INTO `notes` (`id`,`title`,`body`,`folderId`,`color`,`pinned`,`archived`,`trashedAt`,`locked`,`cipher`,`createdAt`,`updatedAt`,`journalDay`,`mood`,`weather`,`place`,`wordCount`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: Note) {
                bindNote(statement, entity)
            }
        }
        this.__updateAdapterOfNote = object : EntityDeleteOrUpdateAdapter<Note>() {
            protected override fun createQuery(): String =
                "UPDATE OR ABORT `notes` SET `id` = ?,`title` = ?,`body` = ?,`folderId` = ?,`color` = ?,`pinned` = ?,`archived` = ?,`trashedAt` = ?,`locked` = ?,`cipher` = ?,`createdAt` = ?,`updatedAt` = ?,`journalDay` = ?,`mood` = ?,`weather` = ?,`place` = ?,`wordCount` = ? WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: Note) {
                bindNote(statement, entity)
                statement.bindLong(18, entity.id)
            }
        }
    }

    public override fun allNotesFlow(): Flow<List<NoteSummary>> {
        return createFlow(__db, false, arrayOf("notes"), MultiFunction(24)) as Flow<List<NoteSummary>>
    }

    public override fun noteDetailsFlow(): Flow<List<NoteSummary>> {
        return createFlow(__db, false, arrayOf("notes"), MultiFunction(25)) as Flow<List<NoteSummary>>
    }

    public override suspend fun getAll(): List<Note> =
        performSuspending(__db, true, false, MultiFunction(26)) as List<Note>

    public override suspend fun clear() {
        performSuspending(__db, false, true, MultiFunction(27))
    }

    public override suspend fun findNote(id: Long): Note? =
        performSuspending(__db, true, false, NoteDbOperation(11, id)) as Note?

    public override suspend fun findNoteDetails(journalDay: Long): Note? =
        performSuspending(__db, true, false, NoteDbOperation(12, journalDay)) as Note?

    public override suspend fun notesInFolder(folderId: Long): List<Note> =
        performSuspending(__db, true, false, NoteDbOperation(10, folderId)) as List<Note>

    public override suspend fun trashedBefore(cutoff: Long): List<Long> =
        performSuspending(__db, true, false, NoteDbOperation(8, cutoff)) as List<Long>

    public override suspend fun deleteNote(id: Long) {
        performSuspending(__db, false, true, NoteDbOperation(9, id))
    }

    public override suspend fun insert(note: Note): Long = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfNote.insertAndReturnId(_connection, note)
    }

    public override suspend fun update(note: Note) {
        performSuspending(__db, false, true) { _connection -> __updateAdapterOfNote.handle(_connection, note) }
    }

    public override suspend fun setPinned(id: Long, pinned: Boolean) {
        val _sql: String = "UPDATE notes SET pinned = ? WHERE id = ?"
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, if (pinned) 1L else 0L)
                _stmt.bindLong(2, id)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun setTrashedAt(id: Long, trashedAt: Long?) {
        val _sql: String = "UPDATE notes SET trashedAt = ? WHERE id = ?"
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                if (trashedAt == null) _stmt.bindNull(1) else _stmt.bindLong(1, trashedAt)
                _stmt.bindLong(2, id)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    private fun bindNote(statement: SQLiteStatement, entity: Note) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.title)
        statement.bindText(3, entity.body)
        val _tmpFolderId: Long? = entity.folderId
        if (_tmpFolderId == null) statement.bindNull(4) else statement.bindLong(4, _tmpFolderId)
        statement.bindLong(5, entity.color.toLong())
        statement.bindLong(6, if (entity.pinned) 1L else 0L)
        statement.bindLong(7, if (entity.archived) 1L else 0L)
        val _tmpTrashedAt: Long? = entity.trashedAt
        if (_tmpTrashedAt == null) statement.bindNull(8) else statement.bindLong(8, _tmpTrashedAt)
        statement.bindLong(9, if (entity.locked) 1L else 0L)
        val _tmpCipher: ByteArray? = entity.cipher
        if (_tmpCipher == null) statement.bindNull(10) else statement.bindBlob(10, _tmpCipher)
        statement.bindLong(11, entity.createdAt)
        statement.bindLong(12, entity.updatedAt)
        val _tmpJournalDay: Long? = entity.journalDay
        if (_tmpJournalDay == null) statement.bindNull(13) else statement.bindLong(13, _tmpJournalDay)
        statement.bindLong(14, entity.mood.toLong())
        statement.bindText(15, entity.weather)
        statement.bindText(16, entity.place)
        statement.bindLong(17, entity.wordCount.toLong())
    }
}
