/*
 * Runs an export by switching to the export context's dispatcher and handing the settings,
 * collaborators and the caller's scope to runReminderState, with the reminder manager wrapped in a
 * shared reference.
 */
package unnamed

import android.content.Context
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import unnamed.exportlauncher.Dispatcher
import unnamed.exportlauncher.ExportCallback
import unnamed.exportlauncher.ExportContext
import unnamed.exportlauncher.ExportListener
import unnamed.exportlauncher.ExportOptions
import unnamed.exportlauncher.ExportProgress
import unnamed.exportlauncher.runReminderState

class ExportLauncher(private val exportContext: ExportContext, private val settings: ExportOptions, private val dispatcher: Dispatcher, private val context: Context, private val progress: ExportProgress, private val callback: ExportCallback, private val listener: ExportListener) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Partagé avec le bloc exécuté sur le dispatcher, qui peut le remplacer
        val reminderManager = Ref.ObjectRef<Any>()
        // The reference starts out holding the export context's reminder manager, so the block
        // sees that value unless it replaces it.
        reminderManager.element = exportContext.reminderManager
        // withContext suspends until runReminderState finishes, so invoke returns only after that
        // work completes on the export dispatcher.
        withContext(exportContext.dispatcher) {
            runReminderState(settings, exportContext, reminderManager, dispatcher, context, progress, callback, listener, scope)
        }
    }
}
