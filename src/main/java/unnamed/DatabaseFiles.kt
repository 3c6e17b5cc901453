package unnamed

import java.io.File

/**
 * The database's files, which "erase all data" (SettingsCoroutine case 1) removes while holding
 * this object's lock: the database file itself and the file that keeps its wrapped key.
 */
class DatabaseFiles(@JvmField val databaseFile: File, @JvmField val keyFile: File)
