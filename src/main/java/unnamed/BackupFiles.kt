package unnamed

import java.io.InputStream
import java.io.OutputStream
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

// The backup file's types and its encrypted layer. VaultBackupWriter writes "PLBK1", the 16-byte salt of the
// password key, then "PLM1", a 12-byte IV and the AES-GCM stream of the zip; BackupRestoreCoroutine kind 2 reads it.

/** Why a backup was refused; BackupRestoreCoroutine picks the restore's message by it (VaultBackupWriter's VaultError). */
enum class BackupError { NOT_BACKUP, WRONG_PASSWORD, TRUNCATED, UNSUPPORTED_VERSION, CORRUPTED, VAULT_LOCKED, UNREADABLE }

/** A refused backup or restore, with the [failure] that names its message (VaultBackupWriter's VaultException). */
class BackupException(message: String, cause: Throwable?, val failure: BackupError) : Exception(message, cause) {
    constructor(message: String, failure: BackupError) : this(message, null, failure)
}

/**
 * A restore's outcome (BackupRestoreCoroutine's RestoreResult): [code] is the number of notes restored, [data] the
 * vault key the backup carried, or null when it had none.
 */
class ImportResult(val code: Int, val data: ByteArray?)

/** The backup's AES-GCM stream (128-bit tag) under [key] and [iv]; closing it writes the tag. */
class EncryptingOutputStream(key: ByteArray, iv: ByteArray, out: OutputStream) : CipherOutputStream(
    out,
    Cipher.getInstance("AES/GCM/NoPadding").apply { init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, iv)) },
)

/**
 * The inverse of EncryptingOutputStream as VaultBackupWriter frames it: reads "PLM1" and the IV, then decrypts the
 * rest. A wrong key or an altered file fails with an IOException once the stream's end is read and the tag checked.
 */
fun decryptStream(input: InputStream, key: ByteArray): InputStream {
    val header = ByteArray(16)
    var read = 0
    while (read < header.size) {
        val n = input.read(header, read, header.size - read)
        if (n < 0) throw BackupException("Truncated backup", BackupError.TRUNCATED)
        read += n
    }
    if (String(header, 0, 4, Charsets.UTF_8) != "PLM1") throw BackupException("Not a Plume backup", BackupError.NOT_BACKUP)
    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
    cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, header, 4, 12))
    return CipherInputStream(input, cipher)
}
