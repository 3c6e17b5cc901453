@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNUSED_PARAMETER", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE",
)
@file:OptIn(InternalComposeApi::class, InternalCoroutinesApi::class)

// The names that KeyWrapper.kt uses for library code, each pointed at the library. Where the library keeps the
// class private to itself (kotlinx's TimeoutCoroutine and the frame of withTimeoutOrNull, kotlin's
// SequenceBuilderIterator, WorkManager's builder internals), a stand-in holds only the members KeyWrapper's lines
// use: the app never reaches those members (delayCoroutine, awaitDelay, createStateFlow, enqueueKeepAliveWorker), so
// the stand-ins throw. They sit in their own package and KeyWrapper.kt imports them one by one, so they neither
// clash with nor hide the names that other files of package unnamed give other things.
package unnamed.keywrapper

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.FloatDecayAnimationSpec
import androidx.compose.animation.core.generateDecayAnimationSpec
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.changelist.Operation
import androidx.compose.runtime.changelist.Operations
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.glance.appwidget.ForceAsyncRequestWorker
import androidx.glance.appwidget.proto.LayoutProto
import androidx.glance.appwidget.protobuf.CodedOutputStream
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkManagerImpl
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.delay
import unnamed.CoroutineFunction
import unnamed.PathBuilder

// Composer members under KeyWrapper's spellings.
fun Composer.skipping(): Boolean = skipping
fun Composer.defaultsInvalid(): Boolean = defaultsInvalid
fun Composer.changedInt(value: Int): Boolean = changed(value)
fun Composer.changedValue(value: Float): Boolean = changed(value)
fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

/** ComposerImpl's private end(isNode): the end of a node, else of a replace(able) group. */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** runtime's invalidApplier. */
object ComposeErrors {
    fun invalidApplier() = androidx.compose.runtime.invalidApplier()
}

typealias ValueFactory = () -> Any?

// LazyColumn's defaults (RenderContent) and ScrollableDefaults.flingBehavior's parts (rememberSurfaceState).
val LazyListState.Companion.SAVER get() = Saver

object ShapeDefaults {
    val defaultShape: Arrangement.Vertical = Arrangement.Top
}

object LayoutDefaults {
    val standard: Alignment.Horizontal = Alignment.Start
}

fun FixedPadding(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

object CompositionLocals {
    val surfaceEnvironment = LocalDensity
}

fun Density.stateKey(): Float = density

typealias SurfaceStateHolder = DecayAnimationSpec<Float>

fun SurfaceStateHolder(spec: FloatDecayAnimationSpec): SurfaceStateHolder = spec.generateDecayAnimationSpec()

/** The vector path's outlined "new path, moveTo(x, y)". */
object PathBuilders {
    fun startAt(x: Float, y: Float): PathBuilder = PathBuilder().moveTo(x, y)
}

// Pointer input: the change's consumed flag, and the packed Offset difference.
fun PointerInputChange.isConsumed(): Boolean = isConsumed

object OffsetMath {
    fun minus(first: Offset, second: Offset): Long = (first - second).packedValue
}

// compose-runtime's change list: the last opcode's object count.
val Operations.opCodeCount: Int get() = opCodesSize
val Operation.objectCount: Int get() = objects

// kotlin.time: Duration arithmetic under KeyWrapper's names.
object DurationConversions {
    fun toDuration(value: Long, unit: DurationUnit): Duration = value.toDuration(unit)
}

object DurationValue {
    val INFINITE: Duration = Duration.INFINITE
    val NEG_INFINITE: Duration = -Duration.INFINITE

    fun plus(first: Duration, second: Duration): Duration = first + second
    fun negate(value: Duration): Duration = -value
}

// kotlin and kotlinx.coroutines.
typealias ContinuationBase = Continuation<Any?>
typealias TaskRef = Ref.ObjectRef<Any?>

var TaskRef.value: Any?
    get() = element
    set(value) {
        element = value
    }

fun Continuation<*>.currentContext(): CoroutineContext = context

object CoroutineMarker {
    val COROUTINE_SUSPENDED: Any get() = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

object ByteArrays {
    fun concat(first: ByteArray, second: ByteArray): ByteArray = first + second
}

object Checks {
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)
}

object DelaySupport {
    fun delayOf(context: CoroutineContext): Delay = context.delay
}

/** Stands for kotlinx's private TimeoutCoroutine(time, uCont). */
class TimeoutTask(val timeMillis: Long, val continuation: ContinuationBase) : Runnable {
    val context: CoroutineContext get() = continuation.context

    override fun run() = throw UnsupportedOperationException()
}

/** Stands for withTimeoutOrNull's own continuation (label, result, the coroutine's ref), private to kotlinx. */
class TimeoutContinuation(private val completion: ContinuationBase) : ContinuationBase {
    var label = 0
    var result: Any? = null
    var holder = TaskRef()

    override val context: CoroutineContext get() = completion.context

    override fun resumeWith(result: Result<Any?>) = throw UnsupportedOperationException()
}

/** Stands for JobSupport.invokeOnCompletionInternal on the TimeoutCoroutine. */
object JobSupportOps {
    fun invokeOnCompletion(job: TimeoutTask, onCancelling: Boolean, node: Any): Any = throw UnsupportedOperationException()
}

/** Stands for kotlinx's startUndispatchedOrReturnIgnoreTimeout and kotlin's createCoroutineUnintercepted on the private classes. */
object CoroutineStarts {
    fun startUndispatchedIgnoringTimeout(task: TimeoutTask, alwaysDispatch: Boolean, receiver: TimeoutTask, block: CoroutineFunction): Any? =
        throw UnsupportedOperationException()

    fun createCoroutineUnintercepted(receiver: StateFlow, completion: StateFlow, block: CoroutineFunction): Any? =
        throw UnsupportedOperationException()
}

/** Stands for kotlin's private SequenceBuilderIterator (the iterator {} builder). */
class StateFlow {
    var nextStep: Any? = null
}

// Glance's AsyncRequestWorker launch (maybeLaunchAsyncRequestWorker, inlined), over WorkManager.
object WorkerFlags {
    val forceEnabled get() = ForceAsyncRequestWorker
}

object TextUtil {
    fun equalsText(first: Any?, second: Any?): Boolean = first == second
}

fun LayoutProto.AsyncRequest.serializedSize(schema: Any?): Int = serializedSize

fun CodedOutput(size: Int, bytes: ByteArray): CodedOutputStream = CodedOutputStream.newInstance(bytes, 0, size)

/** The keep-alive worker's ten-year initial delay. */
fun OneTimeWorkRequest.Builder.prepare(): OneTimeWorkRequest.Builder = setInitialDelay(3650, TimeUnit.DAYS)

/** Stands for the builder's WorkSpec (work-runtime 2.7 keeps it package-private). */
val WorkRequest.Builder<*, *>.workSpec: WorkSpec get() = throw UnsupportedOperationException()

/** Stands for WorkSpec's input and constraints fields. */
class WorkSpec {
    var input: Any? = null
    var constraints: WorkConstraints? = null
}

/** Stands for work-runtime 2.9's Constraints fields, which 2.7 lacks. */
class WorkConstraints(flags: Int) {
    var networkType = 0
    var triggerUpdateDelay = 0L
    var triggerMaxDelay = 0L
    var requiresCharging = false
    var requiresDeviceIdle = false
    var requiresBatteryNotLow = false
    var requiresStorageNotLow = false
    var networkRequest: NetworkRequirement? = null
}

/** Stands for work-runtime 2.9's NetworkRequestCompat. */
class NetworkRequirement

/** WorkContinuationImpl with the policy as R8 left it (ordinal + 1). */
fun WorkContinuation(manager: WorkManager, name: String, policy: Int, requests: List<WorkRequest>) =
    WorkContinuationImpl(manager as WorkManagerImpl, name, ExistingWorkPolicy.values()[policy - 1], requests)
