@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE",
    "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE",
)

// The names that PlumeSuspendLambda.kt, CleanupCoroutine.kt and BackupRestoreCoroutine.kt use for library code,
// each pointed at the library. They sit in their own package and those files import them one by one, so they
// neither clash with nor hide the adapters that other files of package unnamed give the same names. The file
// suppresses the visibility checks because the merged lambda is a hand-written state machine over kotlin's
// SuspendLambda and calls internal members of compose, Glance and DataStore, as the library code it copies does.
package unnamed.suspendlambda

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextInputService
import androidx.datastore.core.Data
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataMigrationInitializer
import androidx.datastore.core.Final
import androidx.datastore.core.InitializerApi
import androidx.datastore.core.InterProcessCoordinator
import androidx.datastore.core.Message
import androidx.datastore.core.ReadException
import androidx.datastore.core.UnInitialized
import androidx.glance.appwidget.AsyncRequestWorker
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import androidx.glance.appwidget.action.ActionCallback
import androidx.glance.appwidget.action.ActionCallbackBroadcastReceiver
import androidx.glance.appwidget.proto.LayoutProto
import androidx.glance.appwidget.protobuf.ByteString
import androidx.glance.appwidget.protobuf.Internal
import androidx.compose.foundation.text.selection.MagnifierSpringSpec
import androidx.compose.runtime.Composable
import androidx.glance.session.Session
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.sync.Mutex
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.work.Data as WorkData
import androidx.work.ListenableWorker
import java.io.Closeable
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

// ---- Calling a suspend function from the state machine ----

/**
 * Starts [block] with [cont] as its completion and returns its result, or COROUTINE_SUSPENDED when it suspends (it
 * then resumes [cont] itself). This is how the hand-written state machine makes the calls that compiled code makes
 * with the continuation as the last argument.
 */
internal fun callSuspend(cont: Continuation<*>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(cont as Continuation<Any?>)

// ---- Kotlin stdlib and kotlinx.coroutines ----

typealias Resumable = Continuation<Any?>
typealias AsyncFunction2 = Function2<Any?, Any?, Any?>
typealias ValuePair = Pair<Any?, Any?>

/** `kotlin.jvm.internal.Ref.ObjectRef`, the holder of a captured `var`; `value` is its `element`. */
typealias FlowState = Ref.ObjectRef<Any?>

var <T> Ref.ObjectRef<T>.value: T
    get() = element
    set(v) {
        element = v
    }

/** `Ref.IntRef` (imported as EventStart). */
var Ref.IntRef.value: Int
    get() = element
    set(v) {
        element = v
    }

object SuspendMarker {
    val COROUTINE_SUSPENDED: Any get() = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

object ResultChecks {
    /** `kotlin.ResultKt.throwOnFailure` on the raw resume value. */
    fun throwOnFailure(value: Any?) = Result<Any?>(value).throwOnFailure()
}

/** The throw helpers of the compiled code. */
object Errors {
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)
    fun unreachable(): Nothing = throw KotlinNothingValueException()
    fun noWhenBranch(): Nothing = throw NoWhenBranchMatchedException()
}

fun NothingValueError() = KotlinNothingValueException()

object Interception {
    fun intercepted(cont: Continuation<*>): Continuation<Any?> = (cont as Continuation<Any?>).intercepted()
}

/** `CancellableContinuationImpl(delegate, resumeMode)`, written with the mode first. */
fun CancellableWaiter(resumeMode: Int, delegate: Continuation<Any?>) = CancellableContinuationImpl(delegate, resumeMode)

fun CancellableContinuationImpl<Any?>.init() = initCancellability()
fun CancellableContinuationImpl<Any?>.onCancel(handler: (Throwable?) -> Unit) = invokeOnCancellation(handler)
fun CancellableContinuationImpl<Any?>.result(): Any? = getResult()

object Suspends {
    fun delay(millis: Long, cont: Continuation<*>): Any? = callSuspend(cont) { kotlinx.coroutines.delay(millis) }
    fun awaitCancellation(cont: Continuation<*>): Any? = callSuspend(cont) { awaitCancellation() }

    /** Glance's `ActionCallbackBroadcastReceiver.getParameterExtras`: the callback's parameters in the bundle. */
    fun inspectBundle(bundle: Bundle) = ActionCallbackBroadcastReceiver.getParameterExtras(bundle)
}

object ScopeUtils {
    fun isActive(scope: CoroutineScope) = scope.isActive
    fun runScoped(block: suspend CoroutineScope.() -> Any?, cont: Continuation<*>): Any? =
        callSuspend(cont) { coroutineScope(block) }

    /** Sends everything the producer emits to the consumer (`emitAll`; the identification is an inference). */
    fun forward(producer: Producer, consumer: Consumer, cont: Continuation<*>): Any? =
        callSuspend(cont) { consumer.emitAll(producer) }
}

object Coroutines {
    fun withContext(context: CoroutineContext, block: Any, cont: Continuation<*>): Any? =
        callSuspend(cont) { withContext(context, block as suspend CoroutineScope.() -> Any?) }

    val runner = MigrationRunner
}

/** DataStore's migrations run through its own initializer, `DataMigrationInitializer.getInitializer(list)`. */
object MigrationRunner {
    fun run(migrations: List<*>, api: InitializerApi<Any?>, cont: Continuation<*>): Any? = callSuspend(cont) {
        DataMigrationInitializer.getInitializer(migrations as List<DataMigration<Any?>>).invoke(api)
    }
}

object BackgroundDispatcher {
    val INSTANCE get() = Dispatchers.IO
}

fun Job.join(cont: Continuation<*>): Any? = callSuspend(cont) { join() }

object ListOps {
    fun toIntArray(list: List<Int>) = list.toIntArray()

    /** `joinToString$default` with the limit and truncated arguments dropped, as the code calls it. */
    fun joinToString(
        list: Iterable<*>,
        separator: CharSequence,
        prefix: CharSequence?,
        postfix: CharSequence?,
        transform: ((Any?) -> CharSequence)?,
        @Suppress("UNUSED_PARAMETER") mask: Int,
    ) = list.joinToString(separator, prefix ?: "", postfix ?: "", transform = transform)
}

object TextOps {
    fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean) = text.contains(other, ignoreCase)
    fun lines(text: CharSequence) = text.lines()
    fun isBlank(text: CharSequence) = text.isBlank()
    fun trim(text: CharSequence) = text.trim()
}

object Ranges {
    fun clamp(value: Int, min: Int, max: Int) = value.coerceIn(min, max)
}

object CloseOps {
    fun closeFinally(closeable: Closeable?, cause: Throwable?) = closeable.closeFinally(cause)
}

// ---- Flows ----

typealias ValueSink = FlowCollector<Any?>
typealias StreamSink = FlowCollector<Any?>
typealias FlowSource = Flow<Any?>
typealias EventSource = Flow<Any?>
typealias SharedSource = Flow<Any?>
typealias Producer = Flow<Any?>
typealias Consumer = FlowCollector<Any?>
typealias EventData = Any

fun Flow<Any?>.collectInto(collector: FlowCollector<Any?>, cont: Continuation<*>): Any? =
    callSuspend(cont) { collect(collector) }

fun Flow<Any?>.collectWith(collector: FlowCollector<Any?>, cont: Continuation<*>): Any? =
    callSuspend(cont) { collect(collector) }

/** Receives each value of the collected state flow. */
typealias StateListener = (Any?) -> Unit

/** The owner of the optional state flow that variant 2 collects after one frame (library type not identified). */
interface FlowOwner {
    fun stateFlow(): StateFlow<Any?>?
}

/** The source whose flow variant 28 collects into a list (not identified). */
interface ListSource {
    fun flow(): Flow<Any?>
}

/** Called with the list collected so far (not identified). */
typealias ResultCallback = (List<Any?>) -> Unit

// ---- Compose ----

fun MutableInteractionSource.emit(interaction: Interaction, cont: Continuation<*>): Any? =
    callSuspend(cont) { emit(interaction) }

object FrameClocks {
    @OptIn(ExperimentalComposeApi::class)
    fun of(context: CoroutineContext): MonotonicFrameClock = context.monotonicFrameClock
}

/** `withFrameNanos(onFrame)`, written with the continuation first. */
fun MonotonicFrameClock.awaitFrame(cont: Continuation<*>, onFrame: (Long) -> Any?): Any? =
    callSuspend(cont) { withFrameNanos(onFrame) }

val InfiniteAnimationPolicy.Key.INSTANCE get() = this

/** R8's stand-in for `policy.onInfiniteOperation { ... }`: the branch always fails. */
object CompositionErrors {
    fun fail(): Nothing = throw IllegalStateException("withInfiniteAnimationFrameNanos under an InfiniteAnimationPolicy")
}

/**
 * The popup window whose anchor position variant 4 polls: compose-ui's PopupLayout, whose location array, anchor
 * view and position update are private (the library itself polls with `pollForLocationOnScreenChange()`).
 */
interface FloatingWindowLayout {
    val locationOnScreen: IntArray
    val isAttachedToWindow: Boolean
    val anchorView: View
    fun updatePosition()
}

/** The text input session of variant 3 (compose-ui's legacy text input; its scope type is not identified). */
interface EmitterScope

interface ListeningSource {
    val registry: TextInputService
}

fun BringIntoViewRequester.bringIntoView(rect: Rect?, cont: Continuation<*>): Any? =
    callSuspend(cont) { bringIntoView(rect) }

// TextFieldSelectionManager (imported as EditorState), as variant 16 reads it.
fun TextFieldSelectionManager.currentValue() = value
val TextFieldSelectionManager.layoutHolder: LegacyTextFieldState? get() = state
fun LegacyTextFieldState.layoutResult(): TextLayoutResultProxy? = layoutResult
val TextLayoutResultProxy.layout: TextLayoutResult get() = value
fun OffsetMapping.toTransformed(offset: Int) = originalToTransformed(offset)
fun TextLayoutResult.cursorRect(offset: Int) = getCursorRect(offset)
val TextLayoutResult.input: TextLayoutInput get() = layoutInput
val TextLayoutInput.annotated get() = text

/** The selection read as TextRange's packed form: the start in the high 32 bits. */
infix fun TextRange.shr(bits: Int): Long = (start.toLong() shl 32) shr bits

object Gestures {
    /** `detectTapGestures$default(scope, ..., onTap, cont, mask)` as the code calls it: only onTap is given. */
    fun detectTaps(scope: PointerInputScope, onDoubleTap: ((Offset) -> Unit)?, onTap: (Offset) -> Unit, cont: Continuation<*>,
                   @Suppress("UNUSED_PARAMETER") mask: Int): Any? =
        callSuspend(cont) { scope.detectTapGestures(onDoubleTap = onDoubleTap, onTap = onTap) }
}

/** The blinking cursor of variant 18 (foundation's CursorAnimationState, whose alpha setter is private). */
interface CursorBlink {
    val alpha: MutableFloatState
    val blinkEnabled: Boolean
}

fun MutableFloatState.set(value: Float) {
    floatValue = value
}

fun MutableLongState.remaining() = longValue
fun MutableLongState.update(value: Long) {
    longValue = value
}

/** `MutatorMutex.mutate(priority, block)`: the body that runs block holding the mutex. */
fun MutateLambda(priority: MutatePriority, mutex: MutatorMutex, block: suspend () -> Any?, completion: Any?):
    suspend CoroutineScope.() -> Any? = { mutex.mutate(priority) { block() } }

/**
 * The two-anchor animation of variant 12: material3's time picker (AnalogTimePickerState.animateToCurrent), whose
 * state members are private; [snap] is its angle normalisation.
 */
interface SwipeState {
    val targetIndex: SwipeIndex
    val offsetHolder: Animatable<Float, AnimationVector1D>
    val startAnchor: Float
    val endAnchor: Float
    val mutex: MutatorMutex
    fun offsetFor(anchor: Float): Float

    companion object {
        fun snap(angle: Float): Float {
            val turn = (2 * Math.PI).toFloat()
            return (angle % turn + turn) % turn
        }
    }
}

interface SwipeIndex {
    fun current(): Int
}

typealias AnimSpec = AnimationSpec<Float>

val Animatable<Float, AnimationVector1D>.state get() = asState()

/** The sheet of variant 13 (not identified): animated back to offset 0, then hidden and dismissed. */
interface SheetState {
    val offsetAnimator: SheetOffsetAnimator
    val visibility: SheetVisibility
}

interface SheetOffsetAnimator {
    val offset: Float
    suspend fun animateBy(delta: Float)
}

fun SheetOffsetAnimator.animateBy(delta: Float, cont: Continuation<*>): Any? = callSuspend(cont) { animateBy(delta) }

interface SheetVisibility {
    val flag: MutableState<Boolean>
}

/** The insets animation of variants 25 and 26 (not identified). */
interface InsetsAnimator {
    var start: Int
    var top: Int
    var bottom: Int
    var end: Int
    suspend fun animateInsets()
    suspend fun handle(event: InsetsEvent)
}

fun InsetsAnimator.animateInsets(cont: Continuation<*>): Any? = callSuspend(cont) { animateInsets() }
fun InsetsAnimator.handle(event: InsetsEvent, cont: Continuation<*>): Any? = callSuspend(cont) { handle(event) }

interface EdgeInsets {
    val start: Int
    val top: Int
    val bottom: Int
    val end: Int
}

interface InsetsEvent

// ---- DataStore (internal classes of datastore-core) ----

typealias DataUpdate = Message.Update<Any?>
typealias ReadyState = Data<Any?>
typealias ReadErrorState = ReadException<Any?>
typealias FinalState = Final<Any?>
typealias UninitializedState = UnInitialized

/** datastore-core 1.1 has no fifth state; the check the copy makes for one can never match. */
typealias UnreadState = Data<Any?>
typealias ScopeHandle = InitializerApi<Any?>

val ReadException<Any?>.error: Throwable get() = readException
val Final<Any?>.error: Throwable get() = finalException

/**
 * DataStoreImpl as variants 20 and 22 use it: its cache, coordinator, initial read, update handling and
 * transformAndWrite are private in the library.
 */
interface StoreCore {
    val state: StoreCache
    fun coordinator(): InterProcessCoordinator
    suspend fun readAndInit()
    suspend fun handleUpdate(update: DataUpdate)
    suspend fun transformAndWrite(transform: suspend (Any?) -> Any?, callerContext: CoroutineContext): Any?
}

interface StoreCache {
    fun current(): androidx.datastore.core.State<Any?>
}

fun StoreCore.readAndInit(cont: Continuation<*>): Any? = callSuspend(cont) { readAndInit() }
fun StoreCore.handleUpdate(update: DataUpdate, cont: Continuation<*>): Any? = callSuspend(cont) { handleUpdate(update) }

fun InterProcessCoordinator.lock(block: suspend () -> Any?, cont: Continuation<*>): Any? =
    callSuspend(cont) { this.lock<Any?> { block() } }

/** `DataStoreImpl$transformAndWrite$2`: the transform and write that runs under the coordinator lock. */
fun TransformLambda(store: StoreCore, callerContext: CoroutineContext, transform: suspend (Any?) -> Any?,
                    completion: Any?): suspend () -> Any? = { store.transformAndWrite(transform, callerContext) }

// ---- Room ----

object DbRunner {
    /** `performSuspending(db, isReadOnly, inTransaction, block)`, written with the continuation and block first. */
    fun execute(cont: Continuation<*>, block: (SQLiteConnection) -> Any?, db: RoomDatabase, isReadOnly: Boolean,
                inTransaction: Boolean): Any? =
        callSuspend(cont) { performSuspending(db, isReadOnly, inTransaction, block) }
}

// ---- Glance and WorkManager (the copy of AsyncRequestWorker.doWork, variant 5) ----

/** The worker's application context (R8 field `e`). */
val AsyncRequestWorker.e: Context get() = applicationContext

/** The worker's request (R8 field `n`), a private field of the library class. */
val AsyncRequestWorker.n: LayoutProto.AsyncRequest
    get() = AsyncRequestWorker::class.java.getDeclaredField("request").let {
        it.isAccessible = true
        it.get(this) as LayoutProto.AsyncRequest
    }

fun LayoutProto.AsyncRequest.hasUpdateRequest() = hasUpdate()
fun LayoutProto.AsyncRequest.updateRequest(): LayoutProto.AsyncRequest.Update = update
fun LayoutProto.AsyncRequest.hasDeleteRequest() = hasDelete()
fun LayoutProto.AsyncRequest.deleteRequest(): LayoutProto.AsyncRequest.Delete = delete
fun LayoutProto.AsyncRequest.hasActionRequest() = hasLambda()
fun LayoutProto.AsyncRequest.actionRequest(): LayoutProto.AsyncRequest.Lambda = lambda
fun LayoutProto.AsyncRequest.hasCallbackRequest() = hasRunCallback()
fun LayoutProto.AsyncRequest.callbackRequest(): LayoutProto.AsyncRequest.RunCallback = runCallback
fun LayoutProto.AsyncRequest.hasRefreshAll() = hasMyPackageReplaced()
fun LayoutProto.AsyncRequest.optionsChanged(): LayoutProto.AsyncRequest.OptionsChanged = optionsChanged
fun LayoutProto.AsyncRequest.Update.className(): String = receiver
fun LayoutProto.AsyncRequest.Update.widgetIds(): List<Int> = appWidgetIdsList
fun LayoutProto.AsyncRequest.Delete.className(): String = receiver
fun LayoutProto.AsyncRequest.Delete.widgetIds(): List<Int> = appWidgetIdsList
fun LayoutProto.AsyncRequest.Lambda.className(): String = receiver
fun LayoutProto.AsyncRequest.Lambda.widgetId() = appWidgetId
fun LayoutProto.AsyncRequest.Lambda.actionKey(): String = actionKey
fun LayoutProto.AsyncRequest.RunCallback.className(): String = className
fun LayoutProto.AsyncRequest.RunCallback.parameters(): ByteString = actionParameters
fun LayoutProto.AsyncRequest.OptionsChanged.className(): String = receiver
fun LayoutProto.AsyncRequest.OptionsChanged.widgetId() = appWidgetId
fun LayoutProto.AsyncRequest.OptionsChanged.options(): ByteString = bundle

/** `ByteString.copyTo(target, 0)`, written with the size first. */
fun ByteString.copyTo(@Suppress("UNUSED_PARAMETER") size: Int, target: ByteArray) = copyTo(target, 0)

object ByteArrays {
    val EMPTY: ByteArray get() = Internal.EMPTY_BYTE_ARRAY
}

/** R8's stand-in for the cast of the callback instance to ActionCallback. */
object TypeChecks {
    fun fail(instance: Any?) {
        instance as ActionCallback
    }
}

// The receiver's internal request handlers, as the copy names them.
fun GlanceAppWidgetReceiver.onUpdate(scope: CoroutineScope, context: Context, ids: IntArray, cont: Continuation<*>): Any? =
    callSuspend(cont) { with(scope) { doUpdate(context, ids) } }

fun GlanceAppWidgetReceiver.onDeleted(scope: CoroutineScope, context: Context, ids: IntArray, cont: Continuation<*>): Any? =
    callSuspend(cont) { with(scope) { doDelete(context, ids) } }

fun GlanceAppWidgetReceiver.onAction(scope: CoroutineScope, context: Context, id: Int, key: String, cont: Continuation<*>): Any? =
    callSuspend(cont) { with(scope) { doLambda(context, id, key) } }

fun GlanceAppWidgetReceiver.onOptionsChanged(scope: CoroutineScope, context: Context, id: Int, options: Bundle,
                                             cont: Continuation<*>): Any? =
    callSuspend(cont) { with(scope) { doOptionsChanged(context, id, options) } }

/** `GlanceAppWidgetManager.cleanReceivers()`, the library's answer to MY_PACKAGE_REPLACED. */
fun GlanceAppWidgetManager.refreshAll(cont: Continuation<*>): Any? = callSuspend(cont) { cleanReceivers() }

fun WorkResultSuccess(data: WorkData): ListenableWorker.Result = ListenableWorker.Result.success(data)

// ---- CleanupCoroutine ----

object QueryFlows {
    /** Room's `FlowUtil.createFlow(db, inTransaction = false, tables, block)`: the query's result on each change. */
    fun <R> observe(db: RoomDatabase, tables: Array<String>, block: (SQLiteConnection) -> R): Flow<R> =
        createFlow(db, false, tables, block)
}

/** `Offset.box-impl`: the offset of a packed value. */
fun PackedOffset(packed: Long) = Offset(packed)

/** foundation's magnifier spring, the spec the animated magnifier position follows. */
object MotionSpecs {
    val standard get() = MagnifierSpringSpec
}

/** The ticker of CleanupCoroutine's default kind (library type not identified): its channel of tick events. */
interface EventTicker {
    val events: SendChannel<Any?>?
}

/** The tick sent after the wait, and the envelope it travels in (library types not identified). */
class TickEvent(val timeMillis: Long)

class EventEnvelope(val event: Any?)

// ---- BackupRestoreCoroutine ----

/** The handler of the newest item of BackupRestoreCoroutine kind 0 (not identified). */
interface ItemHandler {
    suspend fun handle(item: Any?, firstState: MutableState<Any?>, secondState: MutableState<Any?>)
}

/**
 * foundation's MutatorMutex as BackupRestoreCoroutine kind 3 (a copy of its `mutate`) reads it: the current
 * mutator slot and the lock are private in the library, which callers use through `mutate(priority, block)`.
 */
interface MutatorMutex {
    val currentMutator: AtomicReference<Mutator?>
    val mutex: Mutex
}

/** MutatorMutex's private Mutator: the job of the running mutation. */
class Mutator(val job: Job)

/** foundation's MutationInterruptedException (its message is fixed: "Mutation interrupted"). */
fun MutationInterruptedException(@Suppress("UNUSED_PARAMETER") message: String) =
    androidx.compose.foundation.MutationInterruptedException()

/** Glance's session (`androidx.glance.session.Session`), which SessionWorker composes and reports errors to. */
typealias CrashReporter = Session

/** `reportCompositionError`: marks the session as failed, then lets it show its error UI. */
suspend fun Session.report(context: Context, error: Throwable) = reportCompositionError(context, error)

/** The session's content: what `provideGlance(context)` gives. */
@Composable
fun RootContent(context: Context, session: Session) {
    session.provideGlance(context)()
}

/** An animated offset (CleanupCoroutine kind 2, foundation's magnifier position). */
typealias AnimatedOffset = Animatable<Offset, AnimationVector2D>

// ---- The app's suspend functions, called with the frame as their continuation ----

/** `ReminderScheduler.rescheduleAll()` (variant 8). */
fun unnamed.ReminderScheduler.rescheduleAll(cont: Continuation<*>): Any? = callSuspend(cont) { rescheduleAll() }

/** `ExportSource.loadEntries()` (variant 24, the PDF export). */
fun unnamed.ExportSource.loadEntries(cont: Continuation<*>): Any? = callSuspend(cont) { loadEntries() }

