package unnamed.exportlauncher

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

// The names that ExportLauncher.kt and ExportContinuation.java use. Neither was identified: ExportLauncher is a
// suspend lambda with seven captured values that runs `runReminderState` on its context's dispatcher, and
// ExportContinuation is the continuation of a two-argument suspend `export`. No Plume type or string occurs in
// them and nothing constructs them; the app's exports run through JournalZipExporter and PlumeSuspendLambda variant
// 24. These declarations only let the two copies compile (like SettingsCoroutine's stand-ins).

abstract class ExportContext {
    abstract val reminderManager: Any
    abstract val dispatcher: CoroutineContext
}

abstract class ExportOptions {
    companion object {
        /** The suspend `export(options, a, b)` that ExportContinuation resumes. */
        @JvmStatic
        fun export(options: ExportOptions, first: Any?, second: Any?, continuation: Continuation<Any?>): Any? =
            throw UnsupportedOperationException()
    }
}

interface Dispatcher

interface ExportProgress

interface ExportCallback

interface ExportListener

/** The body ExportLauncher runs on the context's dispatcher. */
@Suppress("UNUSED_PARAMETER")
fun runReminderState(
    options: ExportOptions,
    exportContext: ExportContext,
    reminderManager: Ref.ObjectRef<Any>,
    dispatcher: Dispatcher,
    context: Context,
    progress: ExportProgress,
    callback: ExportCallback,
    listener: ExportListener,
    scope: CoroutineScope,
): Unit = throw UnsupportedOperationException()
