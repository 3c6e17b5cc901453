@file:JvmName("BackupSection")

package unnamed

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import fr.sydetia.plume.R
import fr.sydetia.plume.data.db.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.compose.koinInject
import java.time.LocalDate

/**
 * The settings' backup section (SettingsContent's EffectHandler.backupSection): write an encrypted backup, restore
 * one, export the notes as a Markdown ZIP or a PDF. Each row asks the system document picker for the file; a backup
 * or restore then asks for the password and runs BackupRestoreCoroutine kind 1, which reports by toast. When the
 * restored backup carried a vault key, a PIN is asked to protect it, so that the restored locked notes open again.
 */
@Composable
fun backupSettings(onMessage: (Any?) -> Any?) {
    val context = LocalContext.current
    val database = koinInject<AppDatabase>()
    val attachments = koinInject<AttachmentStore>()
    val vault = koinInject<VaultStore>()
    val repository = koinInject<NoteRepository>()
    val dataStore = koinInject<NoteDataStore>()
    val store = remember { NoteBackupStore(context.applicationContext, database, attachments, vault, dataStore.store) }
    val source = remember { ExportSource(context.applicationContext, database, attachments, repository) }
    val scope = rememberCoroutineScope()
    // The picked backup file, waiting for its password.
    var pending by remember { mutableStateOf<BackupRequest?>(null) }
    // The vault key of a restored backup, waiting for a PIN.
    val restoredKey: MutableState<ByteArray?> = remember { mutableStateOf(null) }

    val backupFile = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/octet-stream")) { uri ->
        if (uri != null) pending = ExportRequest(uri)
    }
    val restoreFile = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) pending = RestoreRequest(uri)
    }
    val markdownFile = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/zip")) { uri ->
        if (uri != null) scope.launch(Dispatchers.Main) { runExport(onMessage) { JournalZipExporter(source, uri)() } }
    }
    val pdfFile = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/pdf")) { uri ->
        if (uri != null) scope.launch(Dispatchers.Main) { runExport(onMessage) { exportPdf(source, uri) } }
    }

    sectionHeader(R.string.backup_section)
    actionRow(R.string.backup_create, R.string.backup_create_summary) { backupFile.launch("plume-${LocalDate.now()}.plume") }
    actionRow(R.string.backup_restore, R.string.backup_restore_summary) { restoreFile.launch(arrayOf("*/*")) }
    actionRow(R.string.export_markdown, R.string.export_markdown_summary) { markdownFile.launch("plume-${LocalDate.now()}.zip") }
    actionRow(R.string.export_pdf, R.string.export_pdf_summary) { pdfFile.launch("plume-${LocalDate.now()}.pdf") }

    pending?.let { request ->
        passwordDialog(onDismiss = { pending = null }) { password ->
            pending = null
            val task = BackupRestoreCoroutine(request, password, store, context, restoredKey)
            // On the main thread: the task reports by toast and hands the restored key to the state.
            scope.launch(Dispatchers.Main) { task(this) }
        }
    }
    restoredKey.value?.let { key ->
        AppComposeUtilsKt.PinEntryDialog(
            provider { restoredKey.value = null },
            actionCallback { pin ->
                // The dialog gives the PIN as its field's text.
                vault.storePin(key, pin as? CharArray ?: pin.toString().toCharArray())
                vault.cachedKey = key
                restoredKey.value = null
                onMessage(R.string.backup_vault_restored)
            },
            currentComposer,
            0,
        )
    }
}

/** A settings row that runs [onClick]. */
@Composable
private fun actionRow(titleId: Int, summaryId: Int, onClick: () -> Unit) {
    ListItem(
        headlineContent = { Text(stringResource(titleId)) },
        modifier = Modifier.clickable(onClick = onClick),
        supportingContent = { Text(stringResource(summaryId)) },
    )
}

/** Asks for the backup's password; an empty one cannot be confirmed. */
@Composable
private fun passwordDialog(onDismiss: () -> Unit, onConfirm: (CharArray) -> Unit) {
    var password by remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { onConfirm(password.toCharArray()) }, enabled = password.isNotEmpty()) {
                Text(stringResource(android.R.string.ok))
            }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) } },
        title = { Text(stringResource(R.string.backup_password_title)) },
        text = {
            OutlinedTextField(
                value = password,
                onValueChange = { password = it },
                label = { Text(stringResource(R.string.backup_password)) },
                singleLine = true,
                visualTransformation = PasswordVisualTransformation(),
            )
        },
    )
}

/** The PDF export: PlumeSuspendLambda variant 24 on the IO dispatcher. */
@Suppress("UNCHECKED_CAST")
private suspend fun exportPdf(source: ExportSource, uri: Uri): ExportResult =
    withContext(Dispatchers.IO, PlumeSuspendLambda(source, uri, null, 24) as suspend CoroutineScope.() -> Any?) as ExportResult

/** Runs an export off the main thread and reports it; locked notes are left out while the vault is closed. */
private suspend fun runExport(onMessage: (Any?) -> Any?, export: suspend () -> ExportResult) {
    runCatching { withContext(Dispatchers.IO) { export() } }
        .onSuccess { result -> onMessage(if (result.count > 0) R.string.export_done_locked_skipped else R.string.export_done) }
        .onFailure { onMessage(R.string.export_failed) }
}
