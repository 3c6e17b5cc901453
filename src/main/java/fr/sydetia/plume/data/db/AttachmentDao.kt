/*
 * Reads, adds and removes attachment rows: a note's rows in insertion order, either once or as a
 * flow that re-emits when the table changes, or the whole table at once.
 */
package fr.sydetia.plume.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface AttachmentDao {
    @Query("SELECT * FROM attachments WHERE noteId = :noteId ORDER BY id")
    suspend fun forNote(noteId: Long): List<Attachment>

    @Query("SELECT * FROM attachments WHERE noteId = :noteId ORDER BY id")
    fun observeForNote(noteId: Long): Flow<List<Attachment>>

    @Query("DELETE FROM attachments WHERE id = :id")
    suspend fun delete(id: Long)

    @Query("SELECT * FROM attachments ORDER BY id")
    suspend fun getAll(): List<Attachment>

    /**
     * Deletes every row but leaves alone the files those rows name.
     */
    @Query("DELETE FROM attachments")
    suspend fun clear()

    @Insert
    suspend fun insert(attachment: Attachment): Long
}
