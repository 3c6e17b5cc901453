package unnamed

import android.content.Context
import fr.sydetia.plume.data.db.AppDatabase
import fr.sydetia.plume.data.db.Note

/** What the exports read: the notes outside the trash, with the contents of locked ones in clear. */
class ExportSource(
    val context: Context,
    val dbAccess: AppDatabase,
    val attachmentStore: AttachmentStore,
    private val repository: NoteRepository,
) {
    /**
     * The notes to export, locked ones decrypted, and how many locked notes were left out
     * because the vault is closed.
     */
    suspend fun loadEntries(): Pair<List<Note>, Int> {
        var skipped = 0
        val notes = dbAccess.noteDao().getAll().filter { it.trashedAt == null }.mapNotNull { note ->
            try {
                note.copy(body = repository.decryptContent(note))
            } catch (e: VaultLockedException) {
                skipped++
                null
            }
        }
        return Pair(notes, skipped)
    }
}

/** An export's outcome: the notes written, and the locked notes left out. */
data class ExportResult(val exported: Int, val count: Int)
