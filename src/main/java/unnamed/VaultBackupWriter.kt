/*
 * Writes an encrypted backup of all notes and attachments to the given URI. A key derived from the
 * password encrypts a zip holding a JSON export plus one entry per attachment. The header code
 * closes the output stream itself if it fails; after that, the zip's use block closes it.
 */
package unnamed

import android.net.Uri
import java.io.BufferedOutputStream
import unnamed.BackupError as VaultError
import unnamed.BackupException as VaultException
import unnamed.CryptoUtils as RandomBytes
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class VaultBackupWriter(
    private val host: NoteBackupStore,
    private val password: CharArray,
    private val uri: Uri,
) {

    suspend fun write() {
        val dao = host.database.noteDao()
        val notes = dao.getAll()
        val key = host.vault.cachedKey
        // Exporting locked notes needs the cached vault key, so the check fails before the file is
        // opened or truncated.
        if (notes.any { it.locked } && key == null) {
            throw VaultException("Unlock the vault to back up locked notes", VaultError.VAULT_LOCKED)
        }
        val salt = RandomBytes.randomBytes(16)
        // A fresh salt for each backup means the same password derives a different key in each
        // file.
        val aesKey = RandomBytes.deriveKey(password, salt, 210000)
        // Mode "wt" truncates any existing content at the URI.
        val out = host.context.contentResolver.openOutputStream(uri, "wt")
            ?: throw VaultException("File not accessible", VaultError.UNREADABLE)
        // Outer header: magic and key-derivation salt; inner header: magic and IV, then the encrypted zip.
        // Until the zip below owns the stream, a failure closes it here.
        val enc = try {
            out.write("PLBK1".toByteArray(Charsets.UTF_8))
            out.write(salt)
            // Skips a second buffer layer when the stream is already buffered.
            val buffered = if (out is BufferedOutputStream) out else BufferedOutputStream(out)
            val iv = RandomBytes.randomBytes(12)
            buffered.write("PLM1".toByteArray(Charsets.UTF_8))
            buffered.write(iv)
            EncryptingOutputStream(aesKey, iv, buffered)
        } catch (e: Throwable) {
            out.close()
            throw e
        }
        ZipOutputStream(enc).use { zip ->
            zip.putNextEntry(ZipEntry("data.json"))
            val ser = host.exportBackup(notes, key, password)
            zip.write(ser.toString().toByteArray(Charsets.UTF_8))
            zip.closeEntry()
            host.database.attachmentDao().getAll().forEach { a ->
                zip.putNextEntry(ZipEntry("attachments/${a.id}"))
                // Each attachment's input is closed after its bytes are copied into its own entry.
                host.attachments.openInput(a).use { ins -> ins.copyTo(zip) }
                zip.closeEntry()
            }
        }
    }
}
