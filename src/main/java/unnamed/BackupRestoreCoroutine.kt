/*
 * Bundles several unrelated suspend bodies behind one function type: the constructor sets a kind
 * number, and invoke uses it to pick a private method and cast the untyped first to fifth fields
 * for it. The backup branch either exports through VaultBackupWriter or restores by running a
 * second instance of this class, of kind 2, on the IO dispatcher. It then reports the outcome by
 * toast or by setting a state. The other kinds relay channel items to launched tasks, take over a
 * MutatorMutex, run a block while a lifecycle stays in a given state, or drive a Recomposer.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import unnamed.suspendlambda.CrashReporter
import unnamed.suspendlambda.ItemHandler
import unnamed.suspendlambda.MutationInterruptedException
import unnamed.suspendlambda.Mutator
import unnamed.suspendlambda.MutatorMutex
import unnamed.suspendlambda.RootContent
import unnamed.suspendlambda.report
import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Composition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleRegistry
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipFile
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.BackupError as BackupFailure
import unnamed.CryptoUtils as BackupCrypto
import unnamed.ImportResult as RestoreResult

/** Runs one of several coroutine bodies; the constructor used picks the kind and what it works on. */
class BackupRestoreCoroutine private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Sets kind 5, which invoke has no branch for, so it falls to the else branch and runs
     * runComposition.
     */
    constructor(
        composition: Composition,
        crashReporter: CrashReporter,
        context: Context,
        recomposer: Recomposer,
        recomposeContext: CoroutineContext,
    ) : this(5, composition, crashReporter, context, recomposer, recomposeContext)

    /**
     * Kind 2, which runBackupRequest runs on the IO dispatcher to do the actual restore.
     */
    constructor(store: NoteBackupStore, uri: Uri, password: CharArray) : this(2, store, uri, password, null, null)

    constructor(mutatorMutex: MutatorMutex, block: suspend () -> Any?) : this(3, mutatorMutex, block, null, null, null)

    constructor(
        request: BackupRequest,
        password: CharArray,
        store: NoteBackupStore,
        context: Context,
        restoredBytes: MutableState<ByteArray?>,
    ) : this(1, request, password, store, context, restoredBytes)

    /**
     * Generic form used for kinds 0 and 4, which have no typed constructor; the fifth field stays
     * null.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) : this(kind, first, second, third, fourth, null)

    /**
     * The casts are unchecked, so arguments that don't match the kind fail with a
     * ClassCastException only when invoke runs.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> relayLatest(
            scope,
            first as ReceiveChannel<Any?>,
            second as ItemHandler,
            third as MutableState<Any?>,
            fourth as MutableState<Any?>,
        )
        1 -> runBackupRequest(
            first as BackupRequest,
            second as CharArray,
            third as NoteBackupStore,
            fourth as Context,
            fifth as MutableState<ByteArray?>,
        )
        2 -> restore(first as NoteBackupStore, second as Uri, third as CharArray)
        3 -> mutate(scope, first as MutatorMutex, second as suspend () -> Any?)
        4 -> repeatWhileInState(
            first as LifecycleRegistry,
            second as Lifecycle.State,
            third as CoroutineScope,
            fourth as suspend CoroutineScope.() -> Unit,
        )
        else -> runComposition(
            first as Composition,
            second as CrashReporter,
            third as Context,
            fourth as Recomposer,
            fifth as CoroutineContext,
        )
    }

    private suspend fun relayLatest(
        scope: CoroutineScope,
        channel: ReceiveChannel<Any?>,
        handler: ItemHandler,
        firstState: MutableState<Any?>,
        secondState: MutableState<Any?>,
    ) {
        // Loops until the channel is closed; each pass launches a child in scope, and the loop
        // doesn't wait for it.
        for (received in channel) {
            // Skip ahead to the newest item when more are already queued.
            val latest = channel.tryReceive().getOrNull() ?: received
            scope.launch(block = ItemTask(latest, handler, firstState, secondState, 2))
        }
    }

    private suspend fun runBackupRequest(
        request: BackupRequest,
        password: CharArray,
        store: NoteBackupStore,
        context: Context,
        restoredBytes: MutableState<ByteArray?>,
    ) {
        when (request) {
            is ExportRequest -> {
                // Any exception from the write becomes the failure toast; the IO dispatcher keeps
                // the file and crypto work off the calling thread.
                runCatching {
                    withContext(Dispatchers.IO) { VaultBackupWriter(store, password, request.uri).write() }
                    Unit
                }
                    .onSuccess { showToast(context, 2131755067) }
                    .onFailure { showToast(context, 2131755070) }
            }
            is RestoreRequest -> {
                runCatching {
                    // Runs a kind-2 instance of this class on the IO dispatcher, which calls
                    // restore below; the cast matches restore's return type.
                    withContext(Dispatchers.IO, BackupRestoreCoroutine(store, request.uri, password)) as RestoreResult
                }
                    .onSuccess { result ->
                        val data = result.data
                        if (data != null) {
                            restoredBytes.value = data
                        } else {
                            // Null data means the import returned without bytes; its code is
                            // passed as a format argument to the message.
                            showToast(context, 2131755327, result.code)
                        }
                    }
                    .onFailure { error ->
                        val reason = (error as? BackupException)?.failure
                        // Only a BackupException carries a reason; any other exception, or an
                        // unlisted reason, gets the generic message.
                        val messageRes = when (reason) {
                            BackupFailure.NOT_BACKUP -> 2131755141
                            BackupFailure.WRONG_PASSWORD -> 2131755139
                            BackupFailure.TRUNCATED -> 2131755140
                            BackupFailure.UNSUPPORTED_VERSION -> 2131755143
                            BackupFailure.CORRUPTED -> 2131755142
                            else -> 2131755138
                        }
                        // The chosen text is inserted as the format argument of an outer string
                        // resource.
                        showToast(context, 2131755329, context.getString(messageRes))
                    }
            }
        }
        // Overwrites the password after both branches; withContext has returned by then, so the
        // nested restore is done using it.
        password.fill(' ')
    }

    /**
     * The key comes from the salt, which precedes the body, so the header, salt and body must be
     * read in this order before the zip can be imported.
     */
    private suspend fun restore(store: NoteBackupStore, uri: Uri, password: CharArray): RestoreResult {
        val cacheDir = store.context.cacheDir
        // Fixed name in the cache directory; the finally below deletes it on success and on every
        // exception.
        val outFile = File(cacheDir, "restore.zip")
        try {
            val stream = store.context.contentResolver.openInputStream(uri)
                ?: throw IOException("Fichier inaccessible")
            // use closes the stream once decryption ends, before the zip is opened.
            val buffered = if (stream is BufferedInputStream) stream else BufferedInputStream(stream, 8192)
            val key = buffered.use { input ->
                val magicBytes = ByteArray(5)
                var magicRead = 0
                // read may return fewer bytes than asked, so this loops until all 5 are in or the
                // stream ends.
                while (magicRead < magicBytes.size) {
                    val read = input.read(magicBytes, magicRead, magicBytes.size - magicRead)
                    if (read < 0) break
                    magicRead += read
                }
                // A stream shorter than 5 bytes, or one whose first 5 bytes aren't PLBK1, is
                // rejected before any key work.
                if (magicRead < magicBytes.size || String(magicBytes, Charsets.UTF_8) != "PLBK1") {
                    throw BackupException("Not a Plume backup", BackupFailure.NOT_BACKUP)
                }
                val saltBytes = ByteArray(16)
                var saltRead = 0
                while (saltRead < saltBytes.size) {
                    val read = input.read(saltBytes, saltRead, saltBytes.size - saltRead)
                    // Unlike the header, ending early inside the 16-byte salt is reported as
                    // truncation.
                    if (read < 0) throw BackupException("Truncated backup", BackupFailure.TRUNCATED)
                    saltRead += read
                }

                // The key depends on the password and this file's salt, so one password gives
                // different keys for different files.
                val key = BackupCrypto.deriveKey(password, saltBytes, 210000)

                // A bad key or a tampered file shows up as an I/O error while decrypting.
                try {
                    // Decryption starts where the salt ended, so every byte after the first 21 (5
                    // header plus 16 salt) is treated as the encrypted body.
                    decryptStream(input, key).use { decrypted ->
                        FileOutputStream(outFile).use { out -> decrypted.copyTo(out) }
                    }
                } catch (e: IOException) {
                    // Any IOException in this block, including one from writing outFile, is
                    // reported as a wrong password.
                    throw BackupException("Wrong password or altered file", e, BackupFailure.WRONG_PASSWORD)
                }
                key
            }
            // Runs after the input stream is closed; the password is passed along with the opened
            // zip.
            val result = ZipFile(outFile).use { zip -> store.importBackup(zip, password) }
            key.fill(0)
            return result
        } finally {
            outFile.delete()
        }
    }

    /**
     * Makes a new Mutator for this coroutine's Job the current one and cancels the previous one,
     * then runs block while holding the mutex.
     */
    private suspend fun mutate(scope: CoroutineScope, mutatorMutex: MutatorMutex, block: suspend () -> Any?): Any? {
        // The !! throws if the scope's context holds no Job.
        val mutator = Mutator(scope.coroutineContext[Job]!!)
        val current = mutatorMutex.currentMutator
        // Take over from the running mutation and cancel it.
        claim@ while (true) {
            val oldMutator = current.get()
            if (oldMutator != null && MutatePriority.Default < MutatePriority.Default) {
                throw CancellationException("Current mutation had a higher priority")
            }
            // The inner loop retries only while current is unchanged; if another caller swapped
            // first, the outer loop re-reads current and tries again.
            do {
                if (current.compareAndSet(oldMutator, mutator)) {
                    // Only the caller whose swap succeeded cancels the old job.
                    oldMutator?.job?.cancel(MutationInterruptedException("Mutation interrupted"))
                    break@claim
                }
            } while (current.get() === oldMutator)
        }
        // Locking after the swap makes this caller wait until the cancelled block has released the
        // mutex, so two blocks never overlap.
        mutatorMutex.mutex.lock()
        try {
            try {
                return block()
            } finally {
                // Clears the slot only while it still holds this mutator; if a newer caller has
                // replaced it, the loop stops and leaves theirs in place.
                while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
                }
            }
        } finally {
            mutatorMutex.mutex.unlock()
        }
    }

    /**
     * Launches block in outerScope each time the lifecycle rises to state and cancels it when it
     * falls back, until destroyed; this call stays suspended the whole time.
     */
    private suspend fun repeatWhileInState(
        lifecycle: LifecycleRegistry,
        state: Lifecycle.State,
        outerScope: CoroutineScope,
        block: suspend CoroutineScope.() -> Unit,
    ) {
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
        var launchedJob: Job? = null
        var observer: LifecycleEventObserver? = null
        try {
            // Suspends until the observer resumes it.
            suspendCancellableCoroutine<Unit> { continuation ->
                val startWorkEvent = Lifecycle.Event.upTo(state)
                val cancelWorkEvent = Lifecycle.Event.downFrom(state)
                // Shared by every launch, so a new run of block waits until the previous,
                // cancelled run has left withLock.
                val mutex = Mutex()
                val eventObserver = LifecycleEventObserver { _, event ->
                    if (event == startWorkEvent) {
                        // Launched in outerScope rather than as a child here, so the job is
                        // tracked by hand through launchedJob.
                        launchedJob = outerScope.launch { mutex.withLock { block() } }
                        return@LifecycleEventObserver
                    }
                    if (event == cancelWorkEvent) {
                        launchedJob?.cancel()
                        launchedJob = null
                    }
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        continuation.resume(Unit)
                    }
                }
                observer = eventObserver
                // LifecycleRegistry replays events up to its current state to a new observer, so a
                // lifecycle already at or above state starts block at once.
                lifecycle.addObserver(eventObserver)
            }
        } finally {
            // Also runs when the waiting coroutine is cancelled, so no launched job or observer
            // outlives this call.
            launchedJob?.cancel()
            observer?.let { lifecycle.removeObserver(it) }
        }
    }

    private suspend fun runComposition(
        composition: Composition,
        crashReporter: CrashReporter,
        context: Context,
        recomposer: Recomposer,
        recomposeContext: CoroutineContext,
    ) {
        try {
            composition.setContent { RootContent(context, crashReporter) }
            // Suspends in the recomposer's loop for as long as it runs.
            recomposer.runRecomposeAndApplyChanges()
        } catch (e: CancellationException) {
            // Cancellation is not reported.
        } catch (e: Throwable) {
            crashReporter.report(context, e)
            // Other failures are reported and then cancel the whole recompose context, with the
            // error kept as the cause.
            recomposeContext.cancel(CancellationException("Error in recomposition coroutine", e))
        }
    }
}
