/*
 * Gathers static helpers in the companion of an abstract class: Android Keystore AES-GCM
 * encryption with on-demand key creation, Compose functions that drive a Composer directly, a
 * timeout-or-null coroutine state machine, pointer and geometry tests on packed longs, byte
 * escaping, SQLite statement execution, parent-activity lookup and WorkManager enqueuing.
 * encryptWithKeystore gets its key from getOrCreateKey and returns the nonce followed by the
 * ciphertext, and decryptWithKeystore reads that same layout back. delayCoroutine builds a
 * TimeoutTask, hands it to awaitDelay, and uses throwIfFailed to surface a failed resumption.
 * RenderContent fills unset arguments with defaults, one of which comes from rememberSurfaceState.
 * Each icon getter writes its result into a nullable companion field on the first call and returns
 * that field afterwards.
 */
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE",
)
@file:OptIn(InternalComposeApi::class, InternalCoroutinesApi::class)

package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties

import androidx.glance.appwidget.AsyncRequestWorker
import androidx.sqlite.SQLiteConnection

import java.io.IOException
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import java.util.Collections

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

import org.xmlpull.v1.XmlPullParser

import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec
import androidx.compose.foundation.OverscrollEffect as ContentColors
import androidx.compose.foundation.gestures.DefaultFlingBehavior as SurfaceState
import androidx.compose.foundation.layout.Arrangement.Vertical as ShapeSpec
import androidx.compose.foundation.layout.PaddingValues as PaddingSpec
import androidx.compose.foundation.lazy.LazyListState as ContentState
import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.changelist.Operations as OperationBuffer
import androidx.compose.ui.Alignment.Horizontal as LayoutSpec
import androidx.compose.ui.Modifier as ContentModel
import androidx.compose.ui.geometry.Rect as FloatRect
import androidx.compose.ui.graphics.vector.ImageVector as VectorIcon
import androidx.compose.ui.input.pointer.PointerInputChange as PointerChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntRect as PixelRect
import androidx.glance.Applier as NodeApplier
import androidx.glance.Emittable as TreeNode
import androidx.glance.EmittableWithChildren as GroupNode
import androidx.glance.appwidget.EmittableIgnoreResult as LeafNode
import androidx.glance.appwidget.proto.LayoutProto.AsyncRequest as WorkerRequest
import androidx.glance.appwidget.protobuf.ByteString as ByteSequence
import androidx.work.Data as WorkData
import androidx.work.OneTimeWorkRequest.Builder as WorkRequestBuilder
import androidx.work.WorkManager as WorkScheduler
import kotlin.Result.Failure as FailureResult
import kotlin.time.Duration
import kotlin.time.DurationUnit as TimeScale
import kotlinx.coroutines.DisposeOnCompletion
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.TimeoutCancellationException as TimeoutCancellation
import unnamed.ActionCallback as Action1
import unnamed.ColorValues
import unnamed.ImageVectorBuilder as VectorIconBuilder
import unnamed.SolidBrush as SolidFill
import unnamed.keywrapper.ByteArrays
import unnamed.keywrapper.Checks
import unnamed.keywrapper.CodedOutput
import unnamed.keywrapper.ComposeErrors
import unnamed.keywrapper.CompositionLocals
import unnamed.keywrapper.ContentRendering
import unnamed.keywrapper.ContinuationBase
import unnamed.keywrapper.CoroutineMarker
import unnamed.keywrapper.CoroutineStarts
import unnamed.keywrapper.DelaySupport
import unnamed.keywrapper.DurationConversions
import unnamed.keywrapper.DurationValue
import unnamed.keywrapper.FixedPadding
import unnamed.keywrapper.JobSupportOps
import unnamed.keywrapper.LayoutDefaults
import unnamed.keywrapper.NetworkRequirement
import unnamed.keywrapper.NodeFactories
import unnamed.keywrapper.OffsetMath
import unnamed.keywrapper.PathBuilders
import unnamed.keywrapper.SAVER
import unnamed.keywrapper.Saveables
import unnamed.keywrapper.ShapeDefaults
import unnamed.keywrapper.StateFlow
import unnamed.keywrapper.SurfaceStateHolder
import unnamed.keywrapper.TaskRef
import unnamed.keywrapper.TextUtil
import unnamed.keywrapper.ThemeDefaults
import unnamed.keywrapper.TimeoutContinuation
import unnamed.keywrapper.TimeoutTask
import unnamed.keywrapper.ValueFactory
import unnamed.keywrapper.WorkConstraints
import unnamed.keywrapper.WorkContinuation
import unnamed.keywrapper.WorkSpec
import unnamed.keywrapper.WorkerFlags
import unnamed.keywrapper.changedInt
import unnamed.keywrapper.changedValue
import unnamed.keywrapper.currentContext
import unnamed.keywrapper.defaultsInvalid
import unnamed.keywrapper.end
import unnamed.keywrapper.isConsumed
import unnamed.keywrapper.objectCount
import unnamed.keywrapper.opCodeCount
import unnamed.keywrapper.prepare
import unnamed.keywrapper.serializedSize
import unnamed.keywrapper.shouldExecute
import unnamed.keywrapper.skipping
import unnamed.keywrapper.stateKey
import unnamed.keywrapper.value
import unnamed.keywrapper.workSpec

/**
 * Abstract holder whose only instance member is getNanos; every other helper sits in the
 * companion, so callers reach the helpers without an instance.
 */
abstract class KeyWrapper {
    /**
     * Subclasses return a time reading in nanoseconds; no method in the companion calls it.
     */
    abstract fun getNanos(): Long

    companion object {

        /**
         * Stays null until getFormatIndentDecreaseIcon first runs; that getter then returns this
         * instance instead of rebuilding the paths.
         */
        @JvmField
        var cachedIconFormatIndentDecrease: VectorIcon? = null

        /**
         * Filled by getPushPinIcon on its first call and returned by it from then on.
         */
        @JvmField
        var cachedIconPushPin: VectorIcon? = null

        @JvmField
        var cachedIconThirdSlot: VectorIcon? = null

        @JvmField
        var cachedIconFourthSlot: VectorIcon? = null

        @JvmField
        var cachedIconFifthSlot: VectorIcon? = null

        /**
         * Each edge is rounded on its own with Math.round, which rounds halves up, so 1.5 becomes
         * 2 and -1.5 becomes -1. Width and height can therefore change by one: left 0.5 and right
         * 2.4 give 1 and 2.
         */
        @JvmStatic
        fun toRoundedIntRect(rect: FloatRect): PixelRect {
            return PixelRect(
                Math.round(rect.left),
                Math.round(rect.top),
                Math.round(rect.right),
                Math.round(rect.bottom))
        }

        /**
         * Writes two object arguments of the operation pushed last. The indices are relative to
         * that operation's own slots, so the buffer must hold at least one operation and both
         * indices must fall below its object count.
         */
        @JvmStatic
        fun setSlotPair(buffer: OperationBuffer, index: Int, value: Any?, secondIndex: Int, secondValue: Any?) {
            // The base is the total object-argument count minus the last operation's share. With
            // 10 slots in use and a last operation owning 3, the base is 7, so index 0 lands in
            // slot 7 and index 2 in slot 9.
            val indexInArray = index + (buffer.objectArgsSize - buffer.opCodes[buffer.opCodeCount - 1].objectCount)
            val array = buffer.objectArgs
            array[indexInArray] = value
            array[secondIndex + (buffer.objectArgsSize - buffer.opCodes[buffer.opCodeCount - 1].objectCount)] = secondValue
        }

        /**
         * Returns value minus origin, read as nanoseconds, as a Duration, and still gives a finite
         * result when the plain subtraction wraps around a Long.
         */
        @JvmStatic
        fun subtractDuration(value: Long, origin: Long): Duration {
            val difference = value - origin
            val nanos = TimeScale.NANOSECONDS
            // Signed overflow of the subtraction
            if (((difference xor value) and (difference xor origin).inv()) < 0L) {
                // Nanoseconds sort before milliseconds in the unit enum, so on overflow the split
                // at the next branch is the path that runs.
                val millis = TimeScale.MILLISECONDS
                if (nanos.compareTo(millis) < 0) {
                    // Splitting each operand into whole milliseconds and leftover nanoseconds
                    // keeps both differences in range. For value = Long.MAX_VALUE and origin =
                    // -1,000,000 the parts are 9223372036855 ms and 775807 ns, which are then
                    // added as durations.
                    val wholeMillis = value / 1000000L - origin / 1000000L
                    val remainderNanos = value % 1000000L - origin % 1000000L
                    return DurationValue.plus(
                        DurationConversions.toDuration(wholeMillis, millis),
                        DurationConversions.toDuration(remainderNanos, nanos))
                }
                // The wrapped difference has the opposite sign of the true one, so the infinity
                // picked from its sign is negated.
                return DurationValue.negate(getInfiniteDuration(difference))
            }
            return DurationConversions.toDuration(difference, nanos)
        }

        /**
         * Single-slot form of setSlotPair. It uses the same base (the total slot count minus the
         * object count of the last operation) and has the same precondition.
         */
        @JvmStatic
        fun setSlot(buffer: OperationBuffer, index: Int, value: Any?) {
            buffer.objectArgs[index + (buffer.objectArgsSize - buffer.opCodes[buffer.opCodeCount - 1].objectCount)] = value
        }

        /**
         * The timeout is registered on the Delay of the caller's context before the block starts,
         * so even a block that never suspends is covered. The DisposeOnCompletion handler cancels
         * that timer once the task completes. The result is either the block's value or the
         * suspension marker.
         */
        @JvmStatic
        fun awaitDelay(task: TimeoutTask, block: CoroutineFunction): Any? {
            val handle = DelaySupport.delayOf(task.continuation.currentContext()).invokeOnTimeout(task.timeMillis, task, task.context)
            JobSupportOps.invokeOnCompletion(task, true, DisposeOnCompletion(handle))
            return CoroutineStarts.startUndispatchedIgnoringTimeout(task, false, task, block)
        }

        /**
         * Depth-first search that returns true if the node is a LeafNode or has one anywhere below
         * it. A group with no children, and any other node type, gives false. The recursion goes
         * as deep as the tree.
         */
        @JvmStatic
        fun hasLeafNode(node: TreeNode): Boolean {
            if (node is LeafNode) {
                return true
            } else if (node is GroupNode) {
                val children = node.children
                if (!children.isEmpty()) {
                    for (child in children) {
                        if (hasLeafNode(child as TreeNode)) return true
                    }
                }
            }

            return false
        }

        /**
         * Rethrows the exception held by a failed Result. The coroutine state machine calls it on
         * each resumed value so that a resumption carrying an exception surfaces at that step.
         */
        @JvmStatic
        fun throwIfFailed(value: Any?) {
            if (value is FailureResult) throw value.exception
        }

        /**
         * Expects the layout that encryptWithKeystore produces: a 12-byte nonce, then the
         * ciphertext with its 16-byte tag at the end. A missing alias, or an entry that is not a
         * SecretKey, raises KeyStoreAccessException with no cause. Cipher failures such as a tag
         * mismatch are wrapped with the cause attached. Input shorter than 12 bytes fails in the
         * GCMParameterSpec constructor with an IllegalArgumentException, which is not wrapped.
         */
        @Throws(KeyStoreException::class, NoSuchAlgorithmException::class, UnrecoverableKeyException::class, CertificateException::class, KeyStoreAccessException::class)
        @JvmStatic
        fun decryptWithKeystore(alias: String, data: ByteArray): ByteArray {
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            // The AndroidKeyStore instance must be loaded before any entry can be read; it takes
            // no stream or password.
            keyStore.load(null)
            val key = keyStore.getKey(alias, null)
            val secretKey = key as? SecretKey
            if (secretKey == null) {
                throw KeyStoreAccessException("Cl\u00e9 du Keystore introuvable", null)
            } else {
                try {
                    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                    // The first 12 bytes of data serve as the nonce, and the tag length is 128
                    // bits.
                    cipher.init(Cipher.DECRYPT_MODE, secretKey, GCMParameterSpec(128, data, 0, 12))
                    // Decrypts everything after the nonce. Input of exactly 28 bytes (nonce plus
                    // tag) decrypts to an empty array once the tag verifies.
                    val bytes = cipher.doFinal(data, 12, data.size - 12)
                    return bytes
                } catch (generalSecurityException: GeneralSecurityException) {
                    throw KeyStoreAccessException("Cl\u00e9 du Keystore inutilisable", generalSecurityException)
                }
            }
        }

        /**
         * Hand-written suspend state machine that gives timeout-or-null behaviour. Label 0 is the
         * first entry and label 1 is resumption after the block suspended. A timeout raised by
         * this call's own task yields null, while a timeout that belongs to another coroutine is
         * rethrown.
         */
        @JvmStatic
        fun delayCoroutine(timeMillis: Long, block: CoroutineFunction, continuation: ContinuationBase): Any? {
            // A TimeoutContinuation with its sign bit set is being resumed: the bit is cleared and
            // the frame is reused. Any other continuation gets a fresh frame that wraps it.
            val frame = if (continuation is TimeoutContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                continuation
            } else {
                TimeoutContinuation(continuation)
            }
            val result = frame.result
            val suspended = CoroutineMarker.COROUTINE_SUSPENDED
            when (frame.label) {
                0 -> {
                    throwIfFailed(result)
                    // A zero or negative timeout returns null right away and never runs the block.
                    if (timeMillis <= 0L) return null
                    // The holder is created before the task so that the catch block can tell
                    // whether a timeout came from this task.
                    val holder = TaskRef()
                    try {
                        frame.holder = holder
                        // The label is set before starting, so a later resumption of this frame
                        // goes to branch 1.
                        frame.label = 1
                        val task = TimeoutTask(timeMillis, frame)
                        holder.value = task
                        val outcome = awaitDelay(task, block)
                        if (outcome === suspended) return suspended
                        return outcome
                    } catch (e: TimeoutCancellation) {
                        // Identity comparison: only a timeout whose coroutine is this call's own
                        // task is turned into null.
                        if (e.coroutine !== holder.value) throw e
                        return null
                    }
                }
                1 -> {
                    val holder = frame.holder
                    try {
                        // On resumption the stored result is either the block's value or a
                        // failure, which is thrown here.
                        throwIfFailed(result)
                        return result
                    } catch (e: TimeoutCancellation) {
                        if (e.coroutine !== holder.value) throw e
                        return null
                    }
                }
                else -> {
                    // Any other label means the frame was resumed without a proper start; Checks
                    // reports it, and the return follows only if that call comes back.
                    Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
        }

        /**
         * The cipher draws a fresh random nonce because getOrCreateKey requires randomized
         * encryption. The output is the nonce followed by ciphertext plus tag, so 5 input bytes
         * give 12 + 5 + 16 = 33 bytes. A missing key is created here without user authentication.
         */
        @JvmStatic
        fun encryptWithKeystore(alias: String, data: ByteArray): ByteArray {
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.ENCRYPT_MODE, getOrCreateKey(alias, false))
            val iv = cipher.iv
            val doFinal = cipher.doFinal(data)
            return ByteArrays.concat(iv, doFinal)
        }

        /**
         * Emits one node built from a remembered factory. When changedFlags is 0 and the composer
         * is skipping, the whole group is skipped. The group keys must stay the same between
         * compositions, because the composer matches groups by key.
         */
        @JvmStatic
        fun ShowIconContent(changedFlags: Int, composer: UiComposer) {
            composer.startRestartGroup(1257244356)
            if (changedFlags == 0 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                // Remember pattern: the factory is stored once, at first composition, and read
                // back on later passes.
                var value = composer.rememberedValue()
                if (value === UiComposer.Empty) {
                    value = NodeFactories.emptyNode
                    composer.updateRememberedValue(value)
                }
                val factory = value as ValueFactory
                composer.startReplaceableGroup(-1115894518)
                composer.startReplaceableGroup(1886828752)
                // Nodes may be emitted only under a NodeApplier. Under any other applier an error
                // is reported, and the throw stops execution.
                if (composer.applier !is NodeApplier) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                composer.startNode()
                // A new node is created only while the composer is inserting; on recomposition the
                // existing node is reused in place.
                if (composer.inserting) {
                    composer.createNode(NodeFactoryAdapter(1, factory))
                } else {
                    composer.useNode()
                }
                // Closes the node first and then the two replaceable groups, the reverse of the
                // order in which they were opened.
                composer.end(true)
                composer.end(false)
                composer.end(false)
            }
            // A null scope means nothing in the group needs restarting. Otherwise the restart
            // lambda re-invokes this function with the same flags.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(CrossCallServer(changedFlags))
            }
        }

        /**
         * Both longs pack two 32-bit ints, x in the high half and y in the low half. For an offset
         * of (3, 4) and a size of (10, 20) the result is left 3, top 4, right 13, bottom 24. toInt
         * on the low half keeps a negative y.
         */
        @JvmStatic
        fun toIntRect(offset: Long, size: Long): PixelRect {
            val left = (offset shr 32).toInt()
            val top = (offset and 0xFFFFFFFFL).toInt()
            return PixelRect(
                left,
                top,
                left + (size shr 32).toInt(),
                top + (size and 0xFFFFFFFFL).toInt()
            )
        }

        /**
         * Builds the changed-bit mask for each parameter, fills in defaults for arguments the
         * caller left unset, and passes the resolved values and rebuilt masks to
         * ContentRendering.MakeScaledConstraints. The restart lambda captures the resolved values
         * so that a recomposition repeats the call with the same choices.
         */
        @JvmStatic
        fun RenderContent(changedFlags: Int, defaultFlags: Int, layout: LayoutSpec, colors: ContentColors, shape: ShapeSpec, surfaceState: SurfaceState, onAction: Action1, composer: UiComposer, state: ContentState, model: ContentModel, padding: PaddingSpec, enabled: Boolean) {
            var isEnabled = enabled
            composer.startRestartGroup(53695811)

            // If the caller sent no information for model (bits 1–2 clear), the composer compares
            // it: 4 when it changed, 2 when it did not. With changedFlags 0 and a changed model,
            // modelDirty becomes 4.
            val modelDirty = if ((changedFlags and 6) == 0) {
                (if (composer.changed(model)) 4 else 2) or changedFlags
            } else {
                changedFlags
            }
            var paddingDirty = modelDirty or 0x10
            val paddingDefault = defaultFlags and 4
            var currentPadding: PaddingSpec
            // A defaulted padding argument is marked as unchanged without a comparison; otherwise
            // the padding bits get 256 when it changed or 128 when it did not, unless the caller
            // already set them.
            if (paddingDefault != 0) {
                paddingDirty = modelDirty or 0x190
                currentPadding = padding
            } else if ((changedFlags and 0x180) == 0) {
                currentPadding = padding
                paddingDirty = paddingDirty or (if (composer.changed(padding)) 256 else 128)
            } else {
                currentPadding = padding
            }
            var shapeDirty = paddingDirty or 0xc00
            var currentShape: ShapeSpec
            // Shape follows the same pattern: 16384 when changed and 8192 when unchanged, and a
            // defaulted shape always counts as unchanged.
            if ((changedFlags and 0x6000) == 0) {
                val shapeBits: Int
                if ((defaultFlags and 0x10) == 0) {
                    currentShape = shape
                    shapeBits = if (composer.changed(shape)) 16384 else 8192
                } else {
                    currentShape = shape
                    shapeBits = 8192
                }
                shapeDirty = shapeDirty or shapeBits
            } else {
                currentShape = shape
            }
            // onAction is compared by instance: 536870912 when it changed, 268435456 when it did
            // not. The fixed bits mark the remaining parameters as unchanged.
            val dirty = shapeDirty or 0x2cb0000 or (if (composer.changedInstance(onAction)) 536870912 else 268435456)

            val currentLayout: LayoutSpec
            val currentColors: ContentColors
            val currentSurface: SurfaceState
            val currentState: ContentState
            // The body runs unless every masked parameter slot shows the unchanged pattern and the
            // composer allows skipping.
            if (composer.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378)) {
                composer.startDefaults()
                val passedDirty: Int
                // When the caller forced defaults to be treated as already computed and they are
                // still valid, the passed values are kept as they are; only the dirty bits of
                // defaulted parameters are cleared.
                if ((changedFlags and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    passedDirty = (if ((defaultFlags and 0x10) != 0) dirty and 0xe070.inv() else dirty and 0x70.inv()) and 0xf1c7ffff.toInt()
                    currentLayout = layout
                    currentColors = colors
                    currentSurface = surfaceState
                    currentState = state
                } else {
                    val inputs = arrayOfNulls<Any>(0)
                    val saver = ContentState.SAVER
                    // Both comparisons are against the constant 0, so in practice the factory is
                    // created only on the first composition.
                    val invalid = composer.changedInt(0) or composer.changedInt(0)
                    var factory = composer.rememberedValue()
                    if (invalid || factory === UiComposer.Empty) {
                        factory = IndexedFactory(11)
                        composer.updateRememberedValue(factory)
                    }
                    // The list state is restored through its Saver, so scroll position can survive
                    // recreation.
                    currentState = Saveables.rememberSaveable(inputs, saver, factory as ValueFactory, composer, 0) as ContentState
                    var defaultedDirty = dirty and 0x70.inv()
                    // Defaults applied here: zero padding, the default shape, a remembered surface
                    // state, theme colours, the standard layout and enabled set to true.
                    if (paddingDefault != 0) {
                        currentPadding = FixedPadding(0.0f, 0.0f, 0.0f, 0.0f)
                    }
                    if ((defaultFlags and 0x10) != 0) {
                        currentShape = ShapeDefaults.defaultShape
                        defaultedDirty = dirty and 0xe070.inv()
                    }
                    val defaultLayout = LayoutDefaults.standard
                    currentSurface = rememberSurfaceState(composer)
                    currentColors = ThemeDefaults.colors(composer)
                    currentLayout = defaultLayout
                    passedDirty = 0xf1c7ffff.toInt() and defaultedDirty
                    isEnabled = true
                }
                composer.endDefaults()
                // The first mask is rebuilt from the padding and model bits plus fixed bits; the
                // second moves the shape and onAction bits into the callee's slot layout.
                ContentRendering.MakeScaledConstraints(
                    (passedDirty and 0xe) or 0x6000 or (passedDirty and 0x380) or 0x30180c00,
                    ((passedDirty shr 12) and 0xe) or ((passedDirty shr 18) and 0x1c00),
                    currentLayout, currentColors, currentShape, currentSurface, onAction,
                    composer, currentState, model, currentPadding, isEnabled)
            } else {
                // Skipped composition: the arguments that were passed are kept so that the restart
                // lambda captures them.
                composer.skipToGroupEnd()
                currentColors = colors
                currentSurface = surfaceState
                currentLayout = layout
                currentState = state
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The original changedFlags and defaultFlags go into the lambda, so the restart
                // repeats the same default handling.
                scope.updateScope(RenderContentRestart(model, currentState, currentPadding, currentShape, currentLayout, currentSurface, isEnabled, currentColors, onAction, changedFlags, defaultFlags))
            }
        }

        /**
         * Binary search over an array sorted in ascending order. It returns the index of a match,
         * or -(insertion point + 1) when there is none. For [1, 3, 5] and target 4: mid 1 gives
         * low 2, mid 2 gives high 1, and the loop ends with -3. An empty array gives -1, and with
         * duplicates any matching index may be returned.
         */
        @JvmStatic
        fun binarySearchLong(values: LongArray, target: Long): Int {
            var found = 0
            var low = 0
            var high = values.size - 1
            while (low <= high) {
                // The unsigned shift keeps the midpoint correct even when low + high is larger
                // than Int.MAX_VALUE.
                val mid = (low + high) ushr 1
                val midValue = values[mid]
                if (midValue < target) {
                    low = mid + 1
                } else {
                    if (midValue <= target) {
                        found = mid
                        return found
                    }
                    high = mid - 1
                }
            }
            return -(low + 1)
        }

        /**
         * True only for an unconsumed change from not pressed to pressed.
         */
        @JvmStatic
        fun isStartOnly(change: PointerChange): Boolean {
            return !change.isConsumed() && !change.previousPressed && change.pressed
        }

        /**
         * The same up-to-down transition as isStartOnly, but consumption is not checked.
         */
        @JvmStatic
        fun isEndOnly(change: PointerChange): Boolean {
            return !change.previousPressed && change.pressed
        }

        /**
         * True only for an unconsumed change from pressed to released.
         */
        @JvmStatic
        fun isStartHandleOnly(change: PointerChange): Boolean {
            val previousPressed = change.previousPressed
            return !change.isConsumed() && previousPressed && !change.pressed
        }

        /**
         * The pressed-to-released transition without the consumption check.
         */
        @JvmStatic
        fun isEndHandleOnly(change: PointerChange): Boolean {
            val previousPressed = change.previousPressed
            return previousPressed && !change.pressed
        }

        /**
         * All four edges are inclusive, so in a rect from 0 to 10 the point x = 10 counts as
         * inside. A NaN coordinate fails every comparison and gives false.
         */
        @JvmStatic
        fun containsPoint(rect: FloatRect, x: Float, y: Float): Boolean {
            val left = rect.left
            val right = rect.right
            if (right >= x && left <= x) {
                val top = rect.top
                val bottom = rect.bottom
                if (bottom >= y && top <= y) {
                    return true
                }
            }

            return false
        }

        /**
         * Counterpart of throwIfFailed: it wraps a throwable in the failure form that
         * throwIfFailed rethrows.
         */
        @JvmStatic
        fun wrapFailure(exception: Throwable): FailureResult {
            return FailureResult(exception)
        }

        @JvmStatic
        fun equalsLong(first: Long, second: Long): Boolean {
            return first == second
        }

        /**
         * C-style escaping: quotes, backslash and the named control characters get their letter
         * escapes, other bytes below 32 or above 126 become three octal digits, and printable
         * bytes are copied as they are. Bytes are signed, so 0x80–0xFF arrive negative and take
         * the octal path: byte -1 becomes \377.
         */
        @JvmStatic
        fun escapeBytes(bytes: ByteSequence): String {
            val builder = StringBuilder(bytes.size())
            for (i in 0 until bytes.size()) {
                val value = bytes.byteAt(i)
                when (value) {
                    34.toByte() -> { builder.append("\\\"") }
                    39.toByte() -> { builder.append("\\'") }
                    92.toByte() -> { builder.append("\\\\") }
                    7.toByte() -> { builder.append("\\a") }
                    8.toByte() -> { builder.append("\\b") }
                    9.toByte() -> { builder.append("\\t") }
                    10.toByte() -> { builder.append("\\n") }
                    11.toByte() -> { builder.append("\\v") }
                    12.toByte() -> { builder.append("\\f") }
                    13.toByte() -> { builder.append("\\r") }
                    else ->
                        if (value < 32 || value > 126) {
                            // Octal escape for non-printable bytes
                            builder.append('\\')
                            // Only the two low bits of the top digit are kept, so every octal
                            // escape has exactly three digits.
                            builder.append((48 + ((value.toInt() ushr 6) and 3)).toChar())
                            builder.append((48 + ((value.toInt() ushr 3) and 7)).toChar())
                            builder.append((48 + (value.toInt() and 7)).toChar())
                        } else {
                            builder.append(value.toInt().toChar())
                        }
                }

            }
            return builder.toString()
        }

        /**
         * Prepares the statement, steps it once, and always closes it. On failure the pending
         * exception is passed to closeFinally and then propagates. A statement that yields rows
         * advances only to the first one.
         */
        @JvmStatic
        fun executeStatement(connection: SQLiteConnection, sql: String) {
            val statement = connection.prepare(sql)
            try {
                statement.step()
            } catch (e: Throwable) {
                try {
                    throw e
                } finally {
                    Closeables.closeFinally(statement, e)
                }
            }
            Closeables.closeFinally(statement, null)
        }

        /**
         * Two chained remembers. The decay spec is rebuilt when the density's state key changes,
         * and the SurfaceState is rebuilt whenever that holder instance is replaced. The
         * rememberedValue calls must stay in this order, because remembered slots are matched by
         * position.
         */
        @JvmStatic
        fun rememberSurfaceState(composer: UiComposer): SurfaceState {
            val environment = composer.consume(CompositionLocals.surfaceEnvironment) as Density
            val keyChanged = composer.changedValue(environment.stateKey())
            var holder = composer.rememberedValue()
            val empty = UiComposer.Empty

            if (keyChanged || holder === empty) {
                val builder = SplineBasedFloatDecayAnimationSpec(environment)
                holder = SurfaceStateHolder(builder)
                composer.updateRememberedValue(holder)
            }
            val stateHolder = holder as SurfaceStateHolder
            val holderChanged = composer.changed(stateHolder)
            var surfaceState = composer.rememberedValue()

            if (holderChanged || surfaceState === empty) {
                surfaceState = SurfaceState(stateHolder)
                composer.updateRememberedValue(surfaceState)
            }
            return surfaceState as SurfaceState
        }

        /**
         * Built once and then served from cachedIconFormatIndentDecrease. The 24×24 viewport holds
         * six closed subpaths filled solid black: full-width bars at the top and bottom, three
         * shorter bars from x 12 to 20, and a triangle at the left edge pointing left.
         */
        @JvmStatic
        fun getFormatIndentDecreaseIcon(): VectorIcon {
            val cachedIcon = cachedIconFormatIndentDecrease
            if (cachedIcon != null) return cachedIcon

            val s = VectorIconBuilder(
                "AutoMirrored.Rounded.FormatIndentDecrease",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                true,
                96
            )

            val fill = SolidFill(ColorValues.black)
            val path = PathBuilder(17)
            path.moveTo(12.0f, 17.0f)
            path.horizontalLineToRelative(8.0f)
            path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
            path.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f)
            path.horizontalLineToRelative(-8.0f)
            path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
            path.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f)
            path.close()
            path.moveTo(3.35f, 12.35f)
            path.lineToRelative(2.79f, 2.79f)
            path.curveToRelative(0.32f, 0.32f, 0.86f, 0.1f, 0.86f, -0.35f)
            path.lineTo(7.0f, 9.21f)
            path.curveToRelative(0.0f, -0.45f, -0.54f, -0.67f, -0.85f, -0.35f)
            path.lineToRelative(-2.79f, 2.79f)
            path.curveToRelative(-0.2f, 0.19f, -0.2f, 0.51f, -0.01f, 0.7f)
            path.close()
            path.moveTo(4.0f, 21.0f)
            path.horizontalLineToRelative(16.0f)
            path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
            path.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f)
            path.lineTo(4.0f, 19.0f)
            path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
            path.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f)
            path.close()
            path.moveTo(3.0f, 4.0f)
            path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
            path.horizontalLineToRelative(16.0f)
            path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
            path.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f)
            path.lineTo(4.0f, 3.0f)
            path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
            path.close()
            path.moveTo(12.0f, 9.0f)
            path.horizontalLineToRelative(8.0f)
            path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
            path.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f)
            path.horizontalLineToRelative(-8.0f)
            path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
            path.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f)
            path.close()
            path.moveTo(12.0f, 13.0f)
            path.horizontalLineToRelative(8.0f)
            path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
            path.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f)
            path.horizontalLineToRelative(-8.0f)
            path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
            path.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f)
            path.close()

            // The collected path nodes become the single path of the icon; the icon is built after
            // it is added.
            VectorIconBuilder.addPath(s, path.nodes as ArrayList<*>, 0, fill)
            val icon = s.build()
            cachedIconFormatIndentDecrease = icon
            return icon
        }

        /**
         * Returns the existing secret key for the alias. If there is none, it generates a 256-bit
         * AES key restricted to GCM, no padding and randomized encryption, which is why callers
         * never supply their own nonce when encrypting. requireAuthentication takes effect only
         * when the key is created; an existing key keeps the setting it was created with.
         */
        @Throws(IOException::class, InvalidAlgorithmParameterException::class, KeyStoreException::class, NoSuchAlgorithmException::class, NoSuchProviderException::class, UnrecoverableKeyException::class, CertificateException::class)
        @JvmStatic
        fun getOrCreateKey(alias: String, requireAuthentication: Boolean): SecretKey {
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)
            val key = keyStore.getKey(alias, null)
            if (key is SecretKey) return key

            // The key encrypts and decrypts. GCM with no padding and a 256-bit
            // key must match the cipher transformation used above.
            val parameterSpecBuild = KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(*arrayOf("GCM"))
                .setEncryptionPaddings(*arrayOf("NoPadding"))
                .setKeySize(256)
                .setRandomizedEncryptionRequired(true)
                .setUserAuthenticationRequired(requireAuthentication)
                .build()

            // Generating through the AndroidKeyStore provider stores the new key under the alias,
            // so later calls find it at the lookup above.
            val keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
            keyGenerator.init(parameterSpecBuild)
            return keyGenerator.generateKey()
        }

        /**
         * Returns null when the component declares no parent. When the parent has no parent of its
         * own, the intent is built with Intent.makeMainActivity, which targets it as a task root;
         * otherwise it is a plain intent naming that component. Either lookup can throw if the
         * named component is not declared.
         */
        @JvmStatic
        fun getParentIntent(context: Context, name: ComponentName): Intent? {
            val str = getParentActivityName(context, name)
            if (str == null) return null

            val name2 = ComponentName(name.packageName, str)
            return if (getParentActivityName(context, name2) == null) Intent.makeMainActivity(
                name2
            ) else Intent().setComponent(name2)
        }

        /**
         * Prefers the manifest parentActivityName and falls back to the
         * android.support.PARENT_ACTIVITY meta-data entry. The query flags depend on the SDK
         * level.
         */
        @JvmStatic
        fun getParentActivityName(context: Context, name: ComponentName): String? {
            val activityInfo = context.packageManager.getActivityInfo(name, if (Build.VERSION.SDK_INT >= 29) 269222528 else 787072)
            val str = activityInfo.parentActivityName
            if (str != null) return str

            val bundle = activityInfo.metaData
            if (bundle == null) return null

            val string = bundle.getString("android.support.PARENT_ACTIVITY")
            // A leading dot means the name is relative to the application package
            return if (string == null) null else if (string[0] == '.') context.packageName + string else string
        }

        /**
         * Built once and then served from cachedIconPushPin. It is a single closed path in a 24×24
         * viewport: a bar across the top near y 2–4, a body widening down to y 14, and a narrow
         * shaft around x 11–13 that ends near y 22.
         */
        @JvmStatic
        fun getPushPinIcon(): VectorIcon {
            val cachedIcon = cachedIconPushPin
            if (cachedIcon != null) return cachedIcon

            val s = VectorIconBuilder(
                "Rounded.PushPin",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                96
            )

            val fill = SolidFill(ColorValues.black)
            val path = PathBuilders.startAt(19.0f, 12.87f)
            path.curveToRelative(0.0f, -0.47f, -0.34f, -0.85f, -0.8f, -0.98f)
            path.curveTo(16.93f, 11.54f, 16.0f, 10.38f, 16.0f, 9.0f)
            path.verticalLineTo(4.0f)
            path.lineToRelative(1.0f, 0.0f)
            path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
            path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
            path.horizontalLineTo(7.0f)
            path.curveTo(6.45f, 2.0f, 6.0f, 2.45f, 6.0f, 3.0f)
            path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
            path.lineToRelative(1.0f, 0.0f)
            path.verticalLineToRelative(5.0f)
            path.curveToRelative(0.0f, 1.38f, -0.93f, 2.54f, -2.2f, 2.89f)
            path.curveTo(5.34f, 12.02f, 5.0f, 12.4f, 5.0f, 12.87f)
            path.verticalLineTo(13.0f)
            path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
            path.horizontalLineToRelative(4.98f)
            path.lineTo(11.0f, 21.0f)
            path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
            path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
            path.lineToRelative(-0.02f, -7.0f)
            path.horizontalLineTo(18.0f)
            path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
            path.verticalLineTo(12.87f)
            path.close()

            VectorIconBuilder.addPath(s, path.nodes as ArrayList<*>, 1, fill)
            val icon = s.build()
            cachedIconPushPin = icon
            return icon
        }

        /**
         * Only the presence of the attribute matters: an empty value still counts as present, and
         * only the Android resource namespace is searched.
         */
        @JvmStatic
        fun hasAndroidAttribute(parser: XmlPullParser, attribute: String): Boolean {
            return parser.getAttributeValue("http://schemas.android.com/apk/res/android", attribute) != null
        }

        @JvmStatic
        fun getInfiniteDuration(value: Long): Duration {
            // Picks the infinity by sign alone, so zero maps to positive infinity.
            return if (value < 0L) DurationValue.NEG_INFINITE else DurationValue.INFINITE
        }

        /**
         * Position and extent pack two floats, while size packs two ints. Touch pointers get a
         * margin of the extent on every side; other pointer types get none. For a size of 100×50
         * and an extent of 10, a touch at x = 105 counts as inside but a mouse at x = 105 counts
         * as outside. Points exactly on the widened edge count as inside.
         */
        @JvmStatic
        fun isOutsideBounds(change: PointerChange, size: Long, extent: Long): Boolean {
            val touchFactor = if (change.type == PointerType.Touch) 1 else 0
            val position = change.position.packedValue
            val positionX = java.lang.Float.intBitsToFloat(((position shr 32).toInt()))
            val positionY = java.lang.Float.intBitsToFloat((position and 4294967295L).toInt())
            val extentX = java.lang.Float.intBitsToFloat(((extent shr 32).toInt()))
            val factor = touchFactor.toFloat()
            val marginX = extentX * factor
            val marginY = java.lang.Float.intBitsToFloat((extent and 4294967295L).toInt()) * factor
            return positionX > ((size shr 32).toInt() + marginX) || positionX < -marginX || positionY < -marginY || positionY > ((size and 4294967295L).toInt() + marginY)
        }

        /**
         * The coroutine is created without being started or intercepted, with the flow object as
         * both receiver and completion. It is stored in nextStep, so nothing in the block runs
         * until that step is resumed.
         */
        @JvmStatic
        fun createStateFlow(block: CoroutineFunction): StateFlow {
            val iterator = StateFlow()
            iterator.nextStep = CoroutineStarts.createCoroutineUnintercepted(iterator, iterator, block)
            return iterator
        }

        @JvmStatic
        fun enqueueKeepAliveWorker(context: Context, configure: Action1): Boolean {
            // Returns false without enqueuing anything unless the force flag is set, or the
            // manufacturer string matches the one checked here and the SDK level is below 35.
            if (!WorkerFlags.forceEnabled.get() && (!TextUtil.equalsText(Build.MANUFACTURER, "vivo") || Build.VERSION.SDK_INT >= 35)) {
                return false
            }
            val builder = WorkerRequest.newBuilder()

            // The caller fills in the request message through the builder before it is frozen by
            // build.
            configure.invoke(builder)
            val message = builder.build() as WorkerRequest
            val scheduler = WorkScheduler.getInstance(context)
            val requestBuilder = WorkRequestBuilder(AsyncRequestWorker::class.java)
            val inputMap = HashMap<String, Any?>()
            val size: Int
            val bytes: ByteArray
            try {
                // Serialization goes into an array of exactly the computed size. Space left over
                // afterwards means the size and the written bytes disagree, and that is reported
                // as an exception.
                size = message.serializedSize(null)
                bytes = ByteArray(size)
                val output = CodedOutput(size, bytes)
                message.writeTo(output)
                if (output.spaceLeft() != 0) throw IllegalStateException("Did not write as much data as expected.")
            } catch (e: IOException) {
                throw RuntimeException("Serializing " + WorkerRequest::class.java.name + " to a byte array threw an IOException (should never happen).", e)
            }
            // Each byte is boxed into an array of Byte before it is stored under the "request" key
            // of the work input.
            val boxedBytes = arrayOfNulls<Byte>(size)
            for (index in 0 until size) {
                boxedBytes[index] = bytes[index]
            }
            inputMap["request"] = boxedBytes
            val inputData = WorkData(inputMap)
            WorkData.toByteArrayInternal(inputData)
            (requestBuilder.workSpec as WorkSpec).input = inputData
            // The first one-time request carries the serialized message and is enqueued on its
            // own.
            scheduler.enqueue(requestBuilder.build())

            // A second request to the same worker class is configured with constraints, including
            // requiring charging, and enqueued as unique work under a fixed name; the policy code
            // 2 goes to WorkContinuation.
            val keepAliveBuilder = WorkRequestBuilder(AsyncRequestWorker::class.java)
            keepAliveBuilder.prepare()
            val networkRequirement = NetworkRequirement()
            val constraints = WorkConstraints(0)
            constraints.networkType = 1
            constraints.triggerUpdateDelay = -1L
            constraints.triggerMaxDelay = -1L
            HashSet<Any>()
            constraints.requiresCharging = true
            constraints.requiresDeviceIdle = false
            constraints.networkType = 1
            constraints.requiresBatteryNotLow = false
            constraints.requiresStorageNotLow = false
            constraints.networkRequest = networkRequirement
            constraints.triggerUpdateDelay = -1L
            constraints.triggerMaxDelay = -1L
            (keepAliveBuilder.workSpec as WorkSpec).constraints = constraints
            val requests = Collections.singletonList(keepAliveBuilder.build())
            WorkContinuation(scheduler, "updateRequestWorkerKeepEnabled", 2, requests).enqueue()
            return true
        }

        @JvmStatic
        fun getMoodLabel(label: String, composer: UiComposer): String {
            when (label) {
                "@mood_1" -> {
                    composer.startReplaceGroup(-1266493461)
                    return StringResources.stringResource(2131755277, composer).also { composer.end(false) }
                }
                "@mood_2" -> {
                    composer.startReplaceGroup(-1266491893)
                    return StringResources.stringResource(2131755278, composer).also { composer.end(false) }
                }
                "@mood_3" -> {
                    composer.startReplaceGroup(-1266490325)
                    return StringResources.stringResource(2131755279, composer).also { composer.end(false) }
                }
                "@mood_4" -> {
                    composer.startReplaceGroup(-1266488757)
                    return StringResources.stringResource(2131755280, composer).also { composer.end(false) }
                }
                "@mood_5" -> {
                    composer.startReplaceGroup(-1266487189)
                    return StringResources.stringResource(2131755281, composer).also { composer.end(false) }
                }
                else -> {
                    composer.startReplaceGroup(-1266485807)
                    return label.also { composer.end(false) }
                }
            }
        }

        /**
         * Returns the packed Offset from previousPosition to position. When the change is consumed
         * and ignoreConsumed is false it returns 0L, which unpacks to the offset (0, 0).
         */
        @JvmStatic
        fun getSelectionLength(change: PointerChange, ignoreConsumed: Boolean): Long {
            val previousPosition = change.previousPosition
            val delta = OffsetMath.minus(change.position, previousPosition)
            return if (ignoreConsumed || !change.isConsumed()) delta else 0L
        }
    }
}
