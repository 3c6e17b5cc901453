/*
 * Gives the folder list as a live flow or a one-time read, ordered by sortOrder with id breaking
 * ties, and finds, inserts, updates and deletes folders by id.
 */
package fr.sydetia.plume.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface FolderDao {
    @Query("SELECT * FROM folders ORDER BY sortOrder, id")
    fun rowsFlow(): Flow<List<Folder>>

    @Query("SELECT * FROM folders ORDER BY sortOrder, id")
    suspend fun getAll(): List<Folder>

    /**
     * Returns null when no folder has this id.
     */
    @Query("SELECT * FROM folders WHERE id = :id")
    suspend fun findFolder(id: Long): Folder?

    @Query("DELETE FROM folders WHERE id = :id")
    suspend fun delete(id: Long)

    @Insert
    suspend fun insert(folder: Folder): Long

    /**
     * Finds the row by id and rewrites all its columns.
     */
    @Update
    suspend fun update(folder: Folder)

    @Query("DELETE FROM folders")
    suspend fun clear()
}
