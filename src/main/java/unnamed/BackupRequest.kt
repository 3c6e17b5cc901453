package unnamed

import android.net.Uri

/** What the backup screen asks for: write an encrypted backup to [uri], or restore one from it. */
sealed class BackupRequest {
    abstract val uri: Uri
}

class ExportRequest(override val uri: Uri) : BackupRequest()

class RestoreRequest(override val uri: Uri) : BackupRequest()
