package unnamed

import androidx.sqlite.SQLiteConnection
import fr.sydetia.plume.data.db.Folder
import fr.sydetia.plume.data.db.FolderDao
import fr.sydetia.plume.data.db.FolderDao_Impl

/** The generated DAO's insert lambdas, by kind: 0 inserts a folder and returns its id. */
class InsertLabelQuery(private val dao: FolderDao, private val entity: Any, private val kind: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? = when (kind) {
        0 -> (dao as FolderDao_Impl).__insertAdapterOfFolder.insertAndReturnId(connection, entity as Folder)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
