package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.MutableStateFlow

/** kotlinx.coroutines' state-flow factory as the decompiled code calls it. */
object StateFactory {
    @JvmStatic
    fun <T> create(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    /** Room's `DBUtil.performSuspending(db, isReadOnly, inTransaction, block)`, written with the block first (CleanupCoroutine). */
    suspend fun <R> performQuery(block: (SQLiteConnection) -> R, db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean): R =
        performSuspending(db, isReadOnly, inTransaction, block)
}
