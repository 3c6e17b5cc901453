/*
 * Serves the note lists and single notes. The two list flows return NoteSummary rows and blank the
 * snippet of locked notes, so their text never reaches a list. The main flow skips trashed notes.
 * Other methods fetch whole notes by id, journal day or folder, find old trash, and insert,
 * update, pin, trash or delete notes.
 */
package fr.sydetia.plume.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface NoteDao {
    /**
     * Pinned notes come first, then the most recently updated; a 300-character body gives a
     * 240-character snippet.
     */
    @Query("SELECT id, title, CASE WHEN locked = 1 THEN '' ELSE substr(body, 1, 240) END AS snippet, folderId, color, pinned, archived, trashedAt, locked, createdAt, updatedAt, journalDay, mood, wordCount FROM notes WHERE trashedAt IS NULL ORDER BY pinned DESC, updatedAt DESC")
    fun allNotesFlow(): Flow<List<NoteSummary>>

    /** The trash, most recently trashed first. */
    @Query("SELECT id, title, CASE WHEN locked = 1 THEN '' ELSE substr(body, 1, 240) END AS snippet, folderId, color, pinned, archived, trashedAt, locked, createdAt, updatedAt, journalDay, mood, wordCount FROM notes WHERE trashedAt IS NOT NULL ORDER BY trashedAt DESC")
    fun noteDetailsFlow(): Flow<List<NoteSummary>>

    @Query("SELECT * FROM notes")
    suspend fun getAll(): List<Note>

    @Query("DELETE FROM notes")
    suspend fun clear()

    @Query("SELECT * FROM notes WHERE id = :id")
    suspend fun findNote(id: Long): Note?

    /** The journal entry of [journalDay] (epoch day). */
    @Query("SELECT * FROM notes WHERE journalDay = :journalDay")
    suspend fun findNoteDetails(journalDay: Long): Note?

    @Query("SELECT * FROM notes WHERE folderId = :folderId")
    suspend fun notesInFolder(folderId: Long): List<Note>

    /**
     * Notes outside the trash have a null trashedAt and never match.
     */
    @Query("SELECT id FROM notes WHERE trashedAt IS NOT NULL AND trashedAt < :cutoff")
    suspend fun trashedBefore(cutoff: Long): List<Long>

    @Query("DELETE FROM notes WHERE id = :id")
    suspend fun deleteNote(id: Long)

    /**
     * journalDay is unique, so a second entry for the same day aborts the insert.
     */
    @Insert
    suspend fun insert(note: Note): Long

    @Update
    suspend fun update(note: Note)

    @Query("UPDATE notes SET pinned = :pinned WHERE id = :id")
    suspend fun setPinned(id: Long, pinned: Boolean)

    /** Moves a note to the trash (a time) or back out of it (null). */
    @Query("UPDATE notes SET trashedAt = :trashedAt WHERE id = :id")
    suspend fun setTrashedAt(id: Long, trashedAt: Long?)
}
