/*
 * Declares Room's queries on the templates table; the generated TemplateDao_Impl runs them, and
 * the Flow re-emits whenever that table changes.
 */
package fr.sydetia.plume.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface TemplateDao {
    /**
     * Ties in sortOrder fall back to id, so the order stays stable.
     */
    @Query("SELECT * FROM templates ORDER BY sortOrder, id")
    fun all(): Flow<List<JournalTemplate>>

    @Query("SELECT * FROM templates ORDER BY sortOrder, id")
    suspend fun getAll(): List<JournalTemplate>

    @Query("SELECT COUNT(*) FROM templates")
    suspend fun count(): Int

    @Query("DELETE FROM templates WHERE id = :id")
    suspend fun delete(id: Long)

    @Query("DELETE FROM templates")
    suspend fun clear()

    /**
     * An id of 0 is bound as null, so SQLite assigns the row id this returns.
     */
    @Insert
    suspend fun insert(template: JournalTemplate): Long

    @Update
    suspend fun update(template: JournalTemplate)
}
