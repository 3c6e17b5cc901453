/*
 * Keeps tags and their links to notes. It gives live and one-time reads of all tags, sorted by
 * name without regard to case, and of all links. It also offers per-note lookups, lookup by name,
 * and inserts and deletes.
 */
package fr.sydetia.plume.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface TagDao {
    @Query("SELECT * FROM tags ORDER BY name COLLATE NOCASE")
    fun tagsFlow(): Flow<List<Tag>>

    @Query("SELECT * FROM note_tags")
    fun noteTagsFlow(): Flow<List<NoteTag>>

    @Query("SELECT * FROM tags ORDER BY name COLLATE NOCASE")
    suspend fun getAll(): List<Tag>

    @Query("SELECT * FROM note_tags")
    suspend fun getNoteTags(): List<NoteTag>

    @Query("SELECT tagId FROM note_tags WHERE noteId = :noteId")
    suspend fun tagsFor(noteId: Long): List<Long>

    /**
     * Removes only this note's links; the tags themselves stay.
     */
    @Query("DELETE FROM note_tags WHERE noteId = :noteId")
    suspend fun clearTags(noteId: Long)

    @Query("DELETE FROM tags WHERE id = :id")
    suspend fun delete(id: Long)

    @Query("DELETE FROM tags")
    suspend fun clear()

    /** Tag names are matched without regard to case, as the tag editor dedupes them. */
    @Query("SELECT * FROM tags WHERE name = :name COLLATE NOCASE LIMIT 1")
    suspend fun findByName(name: String): Tag?

    @Insert
    suspend fun insert(tag: Tag): Long

    /**
     * A link that already exists is skipped instead of failing, because noteId and tagId together
     * form the primary key.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertNoteTag(link: NoteTag)
}
