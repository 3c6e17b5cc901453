package unnamed

import fr.sydetia.plume.data.db.AppDatabase
import fr.sydetia.plume.data.db.Attachment
import java.io.File
import java.io.InputStream
import java.util.UUID

/** The attachment files, kept in [directory] under their stored names, and their rows. */
class AttachmentStore(
    val directory: File,
    val database: AppDatabase,
) {
    /** Deletes the files of a note's attachments; the rows go with the note (ON DELETE CASCADE). */
    suspend fun deleteForNote(noteId: Long) {
        for (record in database.attachmentDao().forNote(noteId)) {
            // File.delete returns false instead of throwing when the file is already gone.
            File(directory, record.storedName).delete()
        }
    }

    /** Deletes every attachment file; a restore clears the rows itself. */
    fun deleteAll() {
        directory.listFiles()?.forEach { it.delete() }
    }

    /**
     * Stores a file from a backup under a new name and gives its row the backup's id, so that the
     * notes' `plume://att/<id>` links still point at it.
     */
    suspend fun restore(attachmentId: Long, noteId: Long, name: String, mime: String, input: InputStream) {
        directory.mkdirs()
        val storedName = UUID.randomUUID().toString()
        val size = File(directory, storedName).outputStream().use { input.copyTo(it) }
        database.attachmentDao().insert(Attachment(attachmentId, noteId, storedName, name, mime, size))
    }

    fun openInput(attachment: Attachment): InputStream = File(directory, attachment.storedName).inputStream()
}
