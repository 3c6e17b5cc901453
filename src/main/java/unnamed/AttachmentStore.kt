package unnamed

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import fr.sydetia.plume.data.db.AppDatabase
import fr.sydetia.plume.data.db.Attachment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.InputStream
import java.util.UUID

/** The attachment files, kept in [directory] under their stored names, and their rows. */
class AttachmentStore(
    val directory: File,
    val database: AppDatabase,
    val context: Context,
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

    /** Copies a picked or photographed file into the store and records it for the note. */
    suspend fun importUri(noteId: Long, uri: Uri): Attachment = withContext(Dispatchers.IO) {
        val resolver = context.contentResolver
        // The picker's display name when the provider gives one, else the Uri's last segment.
        val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: uri.lastPathSegment ?: "image"
        val mime = resolver.getType(uri) ?: "application/octet-stream"
        directory.mkdirs()
        val storedName = UUID.randomUUID().toString()
        val size = resolver.openInputStream(uri)!!.use { input -> File(directory, storedName).outputStream().use { input.copyTo(it) } }
        val attachment = Attachment(noteId = noteId, storedName = storedName, displayName = name, mime = mime, size = size)
        attachment.copy(id = database.attachmentDao().insert(attachment))
    }

    fun openInput(attachment: Attachment): InputStream = File(directory, attachment.storedName).inputStream()
}
