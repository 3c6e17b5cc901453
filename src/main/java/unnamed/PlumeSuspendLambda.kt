/*
 * Lays out journal entries as text on fixed-size PDF pages, and holds one coroutine class that
 * carries many unrelated suspend bodies, chosen by an integer variant. drawParagraph and
 * startNewPage share three mutable holders: the open page in a FlowState, and the page number and
 * vertical cursor in IntRefs. Because they share these holders, a paragraph can continue across
 * pages, and variant 24 creates the holders and drives both functions. PlumeSuspendLambda keeps up
 * to two captured values, and create copies them into a new instance for each run. invokeSuspend
 * then switches on variant and label, and every body stores its next label before each suspending
 * call. The private extensions at the end map view-model and vault members to the names the bodies
 * use.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")
@file:OptIn(InternalTextApi::class)

package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.graphics.Canvas
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import androidx.glance.appwidget.AsyncRequestWorker
import fr.sydetia.plume.reminders.BootReceiver
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import java.io.File
import java.io.IOException
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import androidx.compose.foundation.MutatePriority as InputPriority
import androidx.compose.foundation.interaction.HoverInteraction.Enter as EnterEvent
import androidx.compose.foundation.interaction.HoverInteraction.Exit as ExitEvent
import androidx.compose.foundation.interaction.MutableInteractionSource as InteractionSink
import androidx.compose.foundation.relocation.BringIntoViewRequester as ViewRequester
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.MutableLongState as Countdown
import androidx.compose.ui.input.pointer.PointerInputScope as PointerScope
import androidx.compose.ui.platform.InfiniteAnimationPolicy.Key as GuardKey
import androidx.compose.ui.text.InternalTextApi
import androidx.glance.appwidget.GlanceAppWidgetManager as WidgetRefresher
import androidx.glance.appwidget.action.ActionCallback as WidgetActionCallback
import androidx.work.Data as WorkData
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda as SuspendBlock
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope as TaskScope
import kotlinx.coroutines.Job as TaskHandle
import unnamed.EditorStateEdit as EditAction
import unnamed.MarkdownParser as MarkdownText
import unnamed.NoteDbOperation as DeleteAttachmentQuery
import unnamed.NoteEditorState
import unnamed.NoteEditorViewModel as NoteEditorModel
import unnamed.VaultStore as CountdownSource
import unnamed.suspendlambda.SuspendMarker
import fr.sydetia.plume.data.db.Attachment
import fr.sydetia.plume.data.db.Folder as Label
import fr.sydetia.plume.data.db.Note as JournalEntry
import fr.sydetia.plume.data.db.db
import unnamed.ExportSource as PdfExporter
import unnamed.suspendlambda.loadEntries
import unnamed.suspendlambda.rescheduleAll
import unnamed.suspendlambda.ResultChecks
import unnamed.suspendlambda.Errors
import unnamed.suspendlambda.NothingValueError
import unnamed.suspendlambda.Interception
import unnamed.suspendlambda.CancellableWaiter
import unnamed.suspendlambda.init
import unnamed.suspendlambda.onCancel
import unnamed.suspendlambda.result
import unnamed.suspendlambda.Suspends
import unnamed.suspendlambda.ScopeUtils
import unnamed.suspendlambda.Coroutines
import unnamed.suspendlambda.BackgroundDispatcher
import unnamed.suspendlambda.join
import unnamed.suspendlambda.ListOps
import unnamed.suspendlambda.TextOps
import unnamed.suspendlambda.Ranges
import unnamed.suspendlambda.CloseOps
import unnamed.suspendlambda.ValueSink
import unnamed.suspendlambda.StreamSink
import unnamed.suspendlambda.FlowSource
import unnamed.suspendlambda.EventSource
import unnamed.suspendlambda.SharedSource
import unnamed.suspendlambda.Producer
import unnamed.suspendlambda.Consumer
import unnamed.suspendlambda.EventData
import unnamed.suspendlambda.collectInto
import unnamed.suspendlambda.collectWith
import unnamed.suspendlambda.StateListener
import unnamed.suspendlambda.FlowOwner
import unnamed.suspendlambda.ListSource
import unnamed.suspendlambda.ResultCallback
import unnamed.suspendlambda.emit
import unnamed.suspendlambda.FrameClocks
import unnamed.suspendlambda.awaitFrame
import unnamed.suspendlambda.INSTANCE
import unnamed.suspendlambda.CompositionErrors
import unnamed.suspendlambda.FloatingWindowLayout
import unnamed.suspendlambda.EmitterScope
import unnamed.suspendlambda.ListeningSource
import unnamed.suspendlambda.bringIntoView
import unnamed.suspendlambda.currentValue
import unnamed.suspendlambda.layoutHolder
import unnamed.suspendlambda.layoutResult
import unnamed.suspendlambda.layout
import unnamed.suspendlambda.toTransformed
import unnamed.suspendlambda.cursorRect
import unnamed.suspendlambda.input
import unnamed.suspendlambda.annotated
import unnamed.suspendlambda.shr
import unnamed.suspendlambda.Gestures
import unnamed.suspendlambda.CursorBlink
import unnamed.suspendlambda.set
import unnamed.suspendlambda.remaining
import unnamed.suspendlambda.update
import unnamed.suspendlambda.MutateLambda
import unnamed.suspendlambda.SwipeState
import unnamed.suspendlambda.AnimSpec
import unnamed.suspendlambda.state
import unnamed.suspendlambda.SheetState
import unnamed.suspendlambda.animateBy
import unnamed.suspendlambda.InsetsAnimator
import unnamed.suspendlambda.animateInsets
import unnamed.suspendlambda.handle
import unnamed.suspendlambda.EdgeInsets
import unnamed.suspendlambda.InsetsEvent
import unnamed.suspendlambda.DataUpdate
import unnamed.suspendlambda.ReadyState
import unnamed.suspendlambda.ReadErrorState
import unnamed.suspendlambda.FinalState
import unnamed.suspendlambda.UninitializedState
import unnamed.suspendlambda.UnreadState
import unnamed.suspendlambda.ScopeHandle
import unnamed.suspendlambda.error
import unnamed.suspendlambda.StoreCore
import unnamed.suspendlambda.readAndInit
import unnamed.suspendlambda.handleUpdate
import unnamed.suspendlambda.lock
import unnamed.suspendlambda.TransformLambda
import unnamed.suspendlambda.DbRunner
import unnamed.suspendlambda.e
import unnamed.suspendlambda.n
import unnamed.suspendlambda.hasUpdateRequest
import unnamed.suspendlambda.updateRequest
import unnamed.suspendlambda.hasDeleteRequest
import unnamed.suspendlambda.deleteRequest
import unnamed.suspendlambda.hasActionRequest
import unnamed.suspendlambda.actionRequest
import unnamed.suspendlambda.hasCallbackRequest
import unnamed.suspendlambda.callbackRequest
import unnamed.suspendlambda.hasRefreshAll
import unnamed.suspendlambda.optionsChanged
import unnamed.suspendlambda.className
import unnamed.suspendlambda.widgetIds
import unnamed.suspendlambda.widgetId
import unnamed.suspendlambda.actionKey
import unnamed.suspendlambda.parameters
import unnamed.suspendlambda.options
import unnamed.suspendlambda.copyTo
import unnamed.suspendlambda.ByteArrays
import unnamed.suspendlambda.TypeChecks
import unnamed.suspendlambda.onUpdate
import unnamed.suspendlambda.onDeleted
import unnamed.suspendlambda.onAction
import unnamed.suspendlambda.onOptionsChanged
import unnamed.suspendlambda.refreshAll
import unnamed.suspendlambda.WorkResultSuccess
import unnamed.suspendlambda.Resumable
import unnamed.suspendlambda.AsyncFunction2
import unnamed.suspendlambda.FlowState
import unnamed.suspendlambda.value
import unnamed.suspendlambda.ValuePair

fun drawParagraph(
    state: FlowState,
    cursorY: Ref.IntRef,
    pdf: PdfDocument,
    pageIndex: Ref.IntRef,
    text: String,
    paint: TextPaint,
    spaceAfter: Int,
) {
    // Empty text draws nothing and also skips spaceAfter, so the cursor stays where it was.
    if (text.isEmpty()) return

    // 499 is the 595-point page width minus the 48-point margin on each side; the line spacing
    // adds 2 pixels per line with a multiplier of 1.
    val layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, 499)
        .setAlignment(Layout.Alignment.ALIGN_NORMAL)
        .setLineSpacing(2f, 1f)
        .build()

    // Index of the first layout line not yet drawn; it advances by one whole slice per pass.
    var lineIdx = 0
    // Each pass of this loop draws one slice on one page.
    while (lineIdx < layout.lineCount) {
        // Ensure we have a page with room for at least one line
        if (state.value == null ||
            layout.getLineBottom(lineIdx) + cursorY.value - layout.getLineTop(lineIdx) > 794
        ) {
            // This also runs on the very first call, when no page is open yet. On a fresh page the
            // slice still takes at least the line at lineIdx, even a line taller than the page, so
            // every pass advances and the loop ends.
            startNewPage(state, pdf, pageIndex, cursorY)
        }

        // The check above guarantees that a page is open here.
        val canvas: Canvas = (state.value as PdfDocument.Page).canvas
        // 794 is the 842-point page height minus the 48-point bottom margin.
        val availableHeight = 794 - cursorY.value

        // Take as many following lines as still fit below the cursor on this page
        var lastLine = lineIdx
        // Heights are measured from the top of lineIdx, so the test works no matter how far into
        // the layout this slice starts.
        while (lastLine + 1 < layout.lineCount &&
            layout.getLineBottom(lastLine + 1) - layout.getLineTop(lineIdx) <= availableHeight
        ) {
            // lastLine only grows while the slice still fits; it starts at lineIdx, so a slice
            // always has at least one line.
            lastLine++
        }

        // Saving and restoring keeps the translation and clip from leaking into later paragraphs
        // drawn on the same page canvas.
        canvas.save()
        // Maps layout y getLineTop(lineIdx) onto cursorY and x 0 onto the 48-point left margin.
        canvas.translate(48f, cursorY.value.toFloat() - layout.getLineTop(lineIdx))
        // The clip is in layout coordinates, so layout.draw renders only the chosen lines. Lines
        // already drawn on an earlier page and lines left for the next page are hidden.
        canvas.clipRect(
            0f,
            layout.getLineTop(lineIdx).toFloat(),
            499f,
            layout.getLineBottom(lastLine).toFloat()
        )
        // Draws the whole layout, but only the clipped slice reaches the page.
        layout.draw(canvas)
        canvas.restore()
        // Moves the cursor down by the slice height, which is the bottom of lastLine minus the top
        // of lineIdx.
        cursorY.value = layout.getLineBottom(lastLine) - layout.getLineTop(lineIdx) + cursorY.value
        // The next pass starts on the first line that did not fit, normally on a new page.
        lineIdx = lastLine + 1
    }
    // The gap is added once per paragraph and may push the cursor past 794. In that case the next
    // paragraph's first check opens a new page, so the gap never spills over.
    cursorY.value += spaceAfter
}

/**
 * Closes the open page, if there is one, and opens the next 595 by 842 page (A4 in PDF points)
 * numbered one past the last. It then puts the cursor at the 48-point top margin. A PdfDocument
 * allows only one started page at a time, so the finish must come before startPage.
 */
fun startNewPage(
    state: FlowState,
    pdf: PdfDocument,
    pageIndex: Ref.IntRef,
    cursorY: Ref.IntRef,
) {
    (state.value as PdfDocument.Page?)?.let { pdf.finishPage(it) }
    // A fresh IntRef starts at 0, so the first page created is page 1.
    pageIndex.value += 1
    // The new page replaces the old one in the shared holder; callers read its canvas from there.
    state.value = pdf.startPage(
        PdfDocument.PageInfo.Builder(595, 842, pageIndex.value).create()
    )
    // Every page starts drawing at the top margin, matching the 48-point side margins.
    cursorY.value = 48
}

/**
 * Coroutine body shared by many call sites: [variant] selects the body that runs,
 * [first] and [second] hold the values it captured.
 */
class PlumeSuspendLambda : SuspendBlock, AsyncFunction2 {
    /**
     * Resume point of the running body. It is 0 on a new instance, and each body sets it before a
     * suspending call so the next invokeSuspend continues just after that call. Any value a body
     * never sets reaches its else branch and raises the illegal-state error.
     */
    @JvmField
    var label: Int = 0

    /**
     * Picks which body invokeSuspend runs; create passes it unchanged to every copy.
     */
    @JvmField
    val variant: Int

    /**
     * Mutable because create fills it after construction for some variants. Variants 3 and 4 write
     * the scope back into it before suspending, and 10, 11 and 27 clear it to null once read, so
     * the suspended object no longer holds the sink.
     */
    @JvmField
    var first: Any?

    @JvmField
    val second: Any?

    constructor(first: Any?, second: Any?, completion: Resumable?, variant: Int) : super(2, completion) {
        // Fixed for the life of the instance; invoke and create both switch on it.
        this.variant = variant
        this.first = first
        this.second = second
    }

    /**
     * Used by create for variants whose first value arrives as the invocation argument; first
     * stays null until create sets it. The arity passed to the superclass is 2, matching invoke's
     * two parameters.
     */
    constructor(second: Any?, completion: Resumable?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.first = null
        this.second = second
    }

    /**
     * Builds a fresh copy bound to completion, with value as its argument, and runs it at once
     * from label 0. For variants other than 3 and 18, the body's return value, either a result or
     * the suspension marker, goes straight back to the caller. For those two the body's return
     * value is discarded.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val unit = Unit
        return when (variant) {
            // These bodies never complete normally, so the caller always sees a suspension
            3, 18 -> {
                (create(completion as Resumable, value) as PlumeSuspendLambda).invokeSuspend(unit)
                SuspendMarker.COROUTINE_SUSPENDED
            }
            else -> (create(completion as Resumable, value) as PlumeSuspendLambda).invokeSuspend(unit)
        }
    }

    /**
     * The new instance is bound to completion with label 0, so its body runs from the start.
     */
    // The library creates a coroutine from the lambda through this override (launch, LaunchedEffect...).
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        create(completion as Resumable, value) as Continuation<Unit>

    /**
     * Each call yields a new instance with label 0, so one lambda object can be started many times
     * without runs sharing label or first. Example: a variant 10 lambda invoked with sink s gets a
     * copy with first = s and second unchanged. Other variants copy both captured values as they
     * are.
     */
    fun create(completion: Resumable, value: Any?): Resumable = when (variant) {
        // Variants whose first value is the argument the lambda is invoked with
        3, 4, 5, 10, 11, 19, 22, 27 -> PlumeSuspendLambda(second, completion, variant).also { it.first = value }
        else -> PlumeSuspendLambda(first, second, completion, variant)
    }

    /**
     * Dispatches on variant, then on label. A resumed body calls throwOnFailure first, so a failed
     * suspension rethrows right after the call that suspended.
     */
    // The library resumes through this override; the body below reads the raw resume value, as compiled code does.
    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(result.value)

    /**
     * Every body follows one pattern. Label 0 reads the captured values, sets the next label and
     * calls a suspending function. If that call returns the marker, the body returns it; otherwise
     * the body falls through to the code that runs after a resume, without waiting.
     */
    @JvmName("invokeSuspendRaw")
    fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        // Variants 0 to 28 have their own branches; any other number runs the folder-insert body
        // in the else branch.
        when (variant) {
            // Emits a hover-enter event into the interaction source, then completes with Unit.
            0 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val sink = first as InteractionSink
                        val event = second as EnterEvent
                        label = 1
                        // When emit finishes without suspending, the body goes straight on to
                        // return Unit in the same call.
                        if (sink.emit(event, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        // A label other than 0 or 1 is never set by this body, so resuming in that
                        // state is rejected.
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Same as variant 0, but emits the hover-exit event.
            1 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val sink = first as InteractionSink
                        val event = second as ExitEvent
                        label = 1
                        if (sink.emit(event, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Waits for one frame from the frame clock in this coroutine's context. Then, if the
            // owner exposes a state flow, it collects that flow into the listener.
            2 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val callback = FrameCallback(10)
                        label = 1
                        // The frame clock is looked up from this coroutine's own context, so the
                        // wait follows whatever clock that context carries.
                        if (FrameClocks.of(context).awaitFrame(this, FrameCallbackAdapter(callback, 1)) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    // Completion of the collection is treated as unreachable: a resume at label 2
                    // never returns normally.
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        Errors.unreachable()
                        return null
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // An owner without a state flow ends the body with Unit after the frame.
                val flow = (first as FlowOwner).stateFlow() ?: return unit
                val collector = ForwardingCollector(0, second as StateListener)
                label = 2
                // The result of collectWith is not checked; the body reports suspension, and only
                // a resume at label 2 comes back here.
                flow.collectWith(collector, this)
                return suspended
            }
            // Parks the coroutine in a cancellable wait right after calling startInput on the
            // source's registry. The body never returns normally, so the handler registered on the
            // waiter is its way to react to the end of the wait.
            3 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val scope = first as EmitterScope
                        val source = second as ListeningSource
                        // Keeps the scope in the field so it remains reachable from the suspended
                        // object.
                        first = scope
                        label = 1
                        // Uses the intercepted form of this continuation, so a resume goes through
                        // the context's dispatcher instead of running inline.
                        val waiter = CancellableWaiter(1, Interception.intercepted(this))
                        waiter.init()
                        val slot = source.registry
                        // Input starts before the cancel handler is attached and before the body
                        // suspends.
                        slot.startInput()
                        // The handler receives both scope and source, so cancelling this coroutine
                        // reaches the source through it.
                        waiter.onCancel(CancelHandler(0, scope, source))
                        if (waiter.result() === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A resume with a normal value is treated as unreachable.
                Errors.unreachable()
                return null
            }
            // Keeps a floating window aligned with its anchor view. On each frame while the scope
            // is active, it compares the stored screen location with the anchor's current one and
            // repositions when either coordinate changed. Example: stored (100, 300) and anchor
            // now at (100, 320) means y differs, so updatePosition runs.
            4 -> {
                val scope: TaskScope
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        scope = first as TaskScope
                    }
                    // A resume after a frame first does that frame's check here, then goes back
                    // into the loop to wait for the next frame.
                    1 -> {
                        scope = first as TaskScope
                        ResultChecks.throwOnFailure(result)
                        val window = second as FloatingWindowLayout
                        // The array is written in place by getLocationOnScreen, so after the check
                        // it holds the new position for the next frame's comparison.
                        val location = window.locationOnScreen
                        if (window.isAttachedToWindow) {
                            val oldX = location[0]
                            val oldY = location[1]
                            window.anchorView.getLocationOnScreen(location)
                            // An unchanged anchor skips updatePosition, so a still window costs
                            // one location read per frame.
                            if (oldX != location[0] || oldY != location[1]) {
                                window.updatePosition()
                            }
                        }
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Re-check the anchor position once per frame while the scope is active
                while (true) {
                    // The loop ends with Unit only once the scope is no longer active.
                    if (!ScopeUtils.isActive(scope)) return unit
                    val callback = FrameCallback(12)
                    // The scope is saved before suspending, because a resume restores it from
                    // first.
                    first = scope
                    label = 1
                    // When the context holds an element under GuardKey, the frame wait is not
                    // attempted and CompositionErrors.fail is called instead.
                    if (context.get(GuardKey.INSTANCE) != null) {
                        CompositionErrors.fail()
                        break
                    }
                    if (FrameClocks.of(context).awaitFrame(this, callback) === suspended) return suspended
                    val window = second as FloatingWindowLayout
                    val location = window.locationOnScreen
                    // A detached window is skipped without reading the anchor, and the stored
                    // location stays as it was.
                    if (!window.isAttachedToWindow) continue
                    val oldX = location[0]
                    val oldY = location[1]
                    window.anchorView.getLocationOnScreen(location)
                    if (oldX == location[0] && oldY == location[1]) continue
                    window.updatePosition()
                }
                return null
            }
            // Handles one widget request and returns work success with empty data. The checks run
            // in a fixed order (update, delete, action, callback, refresh-all, options changed),
            // and only the first kind present is handled. Each handler that suspends has its own
            // label from 1 to 6. A request of none of these kinds still returns success.
            5 -> {
                val worker = second as AsyncRequestWorker
                val appContext: Context = worker.e
                val request = worker.n
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val scope = first as TaskScope
                        // The update branch loads the receiver and passes it the widget ids to
                        // update.
                        if (request.hasUpdateRequest()) {
                            val update = request.updateRequest()
                            // The class name comes from the request and the class must have a
                            // no-argument constructor. A class that is not a GlanceAppWidgetReceiver
                            // is skipped without error.
                            val receiver = Class.forName(update.className()).getDeclaredConstructor()
                                .newInstance() as? GlanceAppWidgetReceiver
                            if (receiver != null) {
                                // The receiver handlers take an IntArray, so the id list is
                                // converted first.
                                val ids = ListOps.toIntArray(update.widgetIds())
                                label = 1
                                // Label 1 only rethrows a failure on resume; then the body returns
                                // success.
                                if (receiver.onUpdate(scope, appContext, ids, this) === suspended) return suspended
                            }
                        } else if (request.hasDeleteRequest()) {
                            val delete = request.deleteRequest()
                            // Same reflective load as the update branch, but for deleted widgets.
                            val receiver = Class.forName(delete.className()).getDeclaredConstructor()
                                .newInstance() as? GlanceAppWidgetReceiver
                            if (receiver != null) {
                                val ids = ListOps.toIntArray(delete.widgetIds())
                                label = 2
                                if (receiver.onDeleted(scope, appContext, ids, this) === suspended) return suspended
                            }
                        } else if (request.hasActionRequest()) {
                            // The action branch targets one widget id with one action key, not an
                            // id list.
                            val action = request.actionRequest()
                            val receiver = Class.forName(action.className()).getDeclaredConstructor()
                                .newInstance() as? GlanceAppWidgetReceiver
                            if (receiver != null) {
                                val widgetId = action.widgetId()
                                val actionKey = action.actionKey()
                                label = 3
                                if (receiver.onAction(scope, appContext, widgetId, actionKey, this) === suspended) {
                                    return suspended
                                }
                            }
                        } else if (request.hasCallbackRequest()) {
                            // The callback's parameters arrive as marshalled Parcel bytes and are
                            // rebuilt into a Bundle before the class is checked.
                            val callback = request.callbackRequest()
                            val className = callback.className()
                            val parameters = callback.parameters()
                            val size = parameters.size()
                            val bytes: ByteArray
                            // A zero-length payload uses the shared empty array instead of
                            // allocating.
                            if (size == 0) {
                                bytes = ByteArrays.EMPTY
                            } else {
                                bytes = ByteArray(size)
                                parameters.copyTo(size, bytes)
                            }
                            val parcel = Parcel.obtain()
                            // unmarshall leaves the read position at the end of the data, so
                            // setDataPosition(0) is needed before createFromParcel can read the
                            // Bundle.
                            parcel.unmarshall(bytes, 0, bytes.size)
                            parcel.setDataPosition(0)
                            val bundle = Bundle.CREATOR.createFromParcel(parcel)
                            // The Parcel is recycled as soon as the Bundle has been read from it.
                            parcel.recycle()
                            Suspends.inspectBundle(bundle)
                            label = 4
                            val callbackClass = Class.forName(className)
                            // The named class must implement ActionCallback; any other class ends
                            // with an illegal-state error carrying that message.
                            if (WidgetActionCallback::class.java.isAssignableFrom(callbackClass)) {
                                val instance = callbackClass.getDeclaredConstructor().newInstance()
                                TypeChecks.fail(instance)
                                throw NullPointerException()
                            }
                            Errors.illegalState("Provided class must implement ActionCallback.")
                            return null
                        } else if (request.hasRefreshAll()) {
                            // A refresh-all request needs no class name; it goes through a widget
                            // manager built on the application context.
                            val refresher = WidgetRefresher(appContext)
                            label = 5
                            if (refresher.refreshAll(this) === suspended) return suspended
                        } else if (request.hasOptionsChanged()) {
                            // Options changes are decoded from bytes into a Bundle the same way as
                            // callback parameters, then passed to the receiver with the widget id.
                            val options = request.optionsChanged()
                            val receiver = Class.forName(options.className()).getDeclaredConstructor()
                                .newInstance() as? GlanceAppWidgetReceiver
                            if (receiver != null) {
                                val widgetId = options.widgetId()
                                val optionBytes = options.options()
                                val size = optionBytes.size()
                                val bytes: ByteArray
                                if (size == 0) {
                                    bytes = ByteArrays.EMPTY
                                } else {
                                    bytes = ByteArray(size)
                                    optionBytes.copyTo(size, bytes)
                                }
                                val parcel = Parcel.obtain()
                                parcel.unmarshall(bytes, 0, bytes.size)
                                parcel.setDataPosition(0)
                                val bundle = Bundle.CREATOR.createFromParcel(parcel)
                                parcel.recycle()
                                label = 6
                                if (receiver.onOptionsChanged(scope, appContext, widgetId, bundle, this) === suspended) return suspended
                            }
                        }
                    }
                    // Whatever handler suspended, its resume only rethrows a failure and then
                    // reaches the shared success return.
                    1, 2, 3, 4, 5, 6 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The success result carries no output data for any request kind.
                return WorkResultSuccess(WorkData.EMPTY)
            }
            // Deletes an attachment. It first removes the stored file from the store's directory,
            // then removes the attachment's database row by id through DbRunner. The body is the
            // background part of variant 23.
            6 -> {
                val attachment = second as Attachment
                val store = first as AttachmentStore
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // The result of File.delete is ignored, so a missing file does not stop
                        // the row from being deleted.
                        File(store.directory, attachment.storedName).delete()
                        val dao = store.database.attachmentDao()
                        val id = attachment.id
                        label = 1
                        val db = dao.db
                        // The row is matched only by the attachment id.
                        val outcome = DbRunner.execute(this, DeleteAttachmentQuery(1, id), db, false, true)
                        if (outcome === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Refreshes the countdown from the source once per second until it reaches zero.
            // Example: with 2500 ms remaining, the value is updated after 1 s and again after 2 s.
            // Once an update yields zero or less, the loop ends with Unit.
            7 -> {
                val countdown = second as Countdown
                when (label) {
                    // On the first run the source is not read first; a countdown already at zero
                    // or below returns at once.
                    0 -> ResultChecks.throwOnFailure(result)
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        // After each delay the fresh value is stored before the loop condition
                        // checks it again.
                        countdown.update((first as CountdownSource).currentValue())
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Refresh the remaining value once per second until it reaches zero
                while (countdown.remaining() > 0L) {
                    label = 1
                    if (Suspends.delay(1000L, this) === suspended) return suspended
                    countdown.update((first as CountdownSource).currentValue())
                }
                return unit
            }
            // Reschedules all reminders for the boot receiver and finishes the broadcast's pending
            // result on every path. On success it finishes before returning Unit; on any exception
            // it finishes before rethrowing. The receiver's async work must be finished once it is
            // done.
            8 -> {
                val pendingResult = second as BroadcastReceiver.PendingResult
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        try {
                            val receiver = first as BootReceiver
                            val scheduler = receiver.scheduler.value as ReminderScheduler
                            label = 1
                            // On success the body goes to the finish call below after the try.
                            if (scheduler.rescheduleAll(this) === suspended) return suspended
                        } catch (e: Throwable) {
                            pendingResult.finish()
                            throw e
                        }
                    }
                    // A rescheduling failure surfaces here on resume, and the pending result is
                    // still finished before the error propagates.
                    1 -> {
                        try {
                            ResultChecks.throwOnFailure(result)
                        } catch (e: Throwable) {
                            pendingResult.finish()
                            throw e
                        }
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                pendingResult.finish()
                return unit
            }
            // Passes producer and consumer to ScopeUtils.forward and completes with Unit.
            9 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val producer = first as Producer
                        val consumer = second as Consumer
                        label = 1
                        if (ScopeUtils.forward(producer, consumer, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Collects the source into the sink, which create placed in first from the invocation
            // argument.
            10 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val sink = first as ValueSink
                        val source = second as FlowSource
                        // Clears the field so the suspended object no longer references the sink;
                        // the collect call holds it instead.
                        first = null
                        label = 1
                        if (source.collectInto(sink, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Same as variant 10, with an event source and a stream sink.
            11 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val sink = first as StreamSink
                        val source = second as EventSource
                        first = null
                        label = 1
                        if (source.collectInto(sink, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Settles a swipe state on its target index. If the snapped offset already equals the
            // snapped anchor of that target, nothing animates. Otherwise the offset is animated to
            // the target anchor under the state's mutex. Example: with index 1 and an offset that
            // snaps to the end anchor, outcome is Unit at once.
            12 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val swipe = first as SwipeState
                        val spec = second as AnimSpec
                        label = 1
                        val index = swipe.targetIndex
                        val outcome: Any?
                        // Only animate when the offset is not already at the current target's anchor
                        if ((index.current() != 0 ||
                                SwipeState.snap((swipe.offsetHolder.state.value as Number).toFloat()) !=
                                SwipeState.snap(swipe.startAnchor)) &&
                            (index.current() != 1 ||
                                SwipeState.snap((swipe.offsetHolder.state.value as Number).toFloat()) !=
                                SwipeState.snap(swipe.endAnchor))
                        ) {
                            // Index 0 targets the start anchor, and every other index targets the
                            // end anchor. An index other than 0 or 1 passes both tests above, so
                            // it always animates toward the end anchor.
                            val target = if (index.current() == 0) {
                                swipe.offsetFor(swipe.startAnchor)
                            } else {
                                swipe.offsetFor(swipe.endAnchor)
                            }
                            // Running under the state's mutex orders this animation with other
                            // mutations of the same offset. The PreventUserInput priority keeps
                            // user input from interrupting it.
                            val lock = swipe.mutex
                            val animate = AnimateToLambda(swipe, target, spec, null, 0)
                            outcome = ScopeUtils.runScoped(
                                MutateLambda(InputPriority.PreventUserInput, lock, animate, null),
                                this
                            )
                        } else {
                            outcome = unit
                        }
                        if (outcome === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Animates the sheet offset back to 0, then clears the visibility flag and runs the
            // callback. Example: offset 240 gives animateBy(-240).
            13 -> {
                val sheet = first as SheetState
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val animator = sheet.offsetAnimator
                        label = 1
                        // The delta is the negative of the current offset, so the animation ends
                        // at exactly 0 whatever the starting point.
                        val outcome = animator.animateBy(0.0f - animator.offset, this)
                        if (outcome === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Reached only after the animation completes; a failed or cancelled animation is
                // rethrown on resume, so the flag and the callback are skipped.
                sheet.visibility.flag.value = false
                (second as Runnable).run()
                return unit
            }
            // Calls the captured two-argument block with the event and this as its continuation,
            // and returns the block's result as its own. If the block suspended, the later resume
            // at label 1 returns the value it was resumed with.
            14 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val block = first as AsyncFunction2
                        val event = second as EventData
                        label = 1
                        return block.invoke(event, this)
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Same forwarding as variant 14, but passes the value currently held by the captured
            // FlowState.
            15 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val block = first as AsyncFunction2
                        val value = (second as FlowState).value
                        label = 1
                        return block.invoke(value, this)
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Scrolls the text field so the cursor is visible. The selection start is mapped into
            // transformed-text offsets and clamped to the laid-out text length. Its cursor
            // rectangle is then handed to the bring-into-view requester.
            16 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val editor = first as TextFieldSelectionManager
                        val mapping = editor.offsetMapping
                        val selection = editor.currentValue().selection
                        // Takes the upper 32 bits of the packed selection, which hold its start
                        // offset.
                        val offset = mapping.toTransformed((selection shr 32).toInt())
                        // Needs a completed text layout; a missing holder or layout result throws
                        // here.
                        val layoutResult = editor.layoutHolder?.layoutResult()!!
                        val layout = layoutResult.layout
                        // Clamping keeps the offset valid for cursorRect. Example: a start mapped
                        // to 15 in text of length 10 becomes 10, giving the rectangle after the
                        // last character.
                        val cursorRect = layout.cursorRect(Ranges.clamp(offset, 0, layout.input.annotated.text.length))
                        val requester = second as ViewRequester
                        label = 1
                        if (requester.bringIntoView(cursorRect, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Runs tap detection on the pointer scope with a handler bound to the selection
            // manager, and returns Unit once detection ends.
            17 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val pointer = first as PointerScope
                        val editor = second as TextFieldSelectionManager
                        val handler = TapHandler(editor, 1)
                        label = 1
                        if (Gestures.detectTaps(pointer, null, handler, this, 7) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Blinks the cursor by writing its alpha: visible for 500 ms, then hidden for 500 ms,
            // repeating. Any previous blink job is first cancelled and joined, so two loops never
            // write the alpha at the same time. Example timeline: visible at 0 ms, hidden at 500
            // ms, visible again at 1000 ms.
            18 -> {
                val blink = second as CursorBlink
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // A null job means there is no earlier loop to stop, so the wait for it is
                        // skipped.
                        val previous = first as TaskHandle?
                        if (previous != null) {
                            label = 1
                            previous.cancel(null)
                            if (previous.join(this) === suspended) return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    // Labels 2 to 4 belong to the blink loop and are handled inside the try below,
                    // so their failures also reach the catch.
                    2, 3, 4 -> {}
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Toggle the cursor every 500 ms; it is hidden whenever the loop ends with an error
                try {
                    // Label 4 resumes after the hidden half and label 3 after the visible half;
                    // the first run takes the else branch.
                    when (label) {
                        2 -> {
                            ResultChecks.throwOnFailure(result)
                            throw NothingValueError()
                        }
                        3 -> ResultChecks.throwOnFailure(result)
                        4 -> {
                            ResultChecks.throwOnFailure(result)
                            // After the hidden half the cursor is shown again and the body waits
                            // at label 3.
                            blink.alpha.set(1.0f)
                            label = 3
                            if (Suspends.delay(500L, this) === suspended) return suspended
                        }
                        else -> {
                            blink.alpha.set(1.0f)
                            // With blinking off the cursor stays visible and the body waits until
                            // it is cancelled.
                            if (!blink.blinkEnabled) {
                                label = 2
                                // awaitCancellation never returns normally, so the marker is
                                // returned at once.
                                Suspends.awaitCancellation(this)
                                return suspended
                            }
                            label = 3
                            if (Suspends.delay(500L, this) === suspended) return suspended
                        }
                    }
                    // Each pass hides and then shows the cursor. The label set before each delay
                    // tells a resume which half just ended.
                    while (true) {
                        blink.alpha.set(0.0f)
                        label = 4
                        if (Suspends.delay(500L, this) === suspended) return suspended
                        blink.alpha.set(1.0f)
                        label = 3
                        if (Suspends.delay(500L, this) === suspended) return suspended
                    }
                } catch (e: Throwable) {
                    // Cancellation arrives as a failure that throwOnFailure rethrows on resume, so
                    // a cancelled job also leaves the cursor hidden.
                    blink.alpha.set(0.0f)
                    throw e
                }
            }
            // Passes the captured list and the scope handle to the shared runner and completes
            // with Unit.
            19 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val scope = first as ScopeHandle
                        val runner = Coroutines.runner
                        val list = second as List<*>
                        label = 1
                        if (runner.run(list, scope, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Applies a data update according to the store's current state. A ready state runs the
            // transform under the coordinator's lock. A final state rethrows its error. A read
            // error equal to the update's last state, or an uninitialized state equal to it, first
            // reads and initializes the store, then runs the transform under the lock. Example: an
            // update made when the read failed with state S1 retries the read if the state is
            // still S1, but a newer failed state S2 throws S2's error.
            20 -> {
                val update = second as DataUpdate
                val store = first as StoreCore
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val state = store.state.current()
                        if (state is ReadyState) {
                            val transform = update.transform
                            val callerContext = update.callerContext
                            label = 1
                            // The lock's result is returned directly; if it suspended, the resume
                            // at label 1 returns the resume value as the result.
                            return store.coordinator().lock(TransformLambda(store, callerContext, transform, null), this)
                        }
                        if (state !is ReadErrorState && state !is UninitializedState) {
                            if (state is FinalState) {
                                throw state.error
                            }
                            if (state is UnreadState) {
                                // An unread state is not expected at this point and ends with an
                                // illegal-state error.
                                Errors.illegalState("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                                return null
                            }
                            // Any state kind not listed above ends here.
                            Errors.noWhenBranch()
                            return null
                        }
                        // A read error that differs from the state the update last saw is thrown
                        // rather than retried.
                        if (state !== update.lastState) {
                            throw (state as ReadErrorState).error
                        }
                        label = 2
                        // After a successful read, the body falls through to run the transform
                        // under the lock at label 3.
                        if (store.readAndInit(this) === suspended) return suspended
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        return result
                    }
                    2 -> ResultChecks.throwOnFailure(result)
                    3 -> {
                        ResultChecks.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The same transform and caller context as in the ready case, now after
                // initialization; a resume at label 3 returns the lock's value.
                val transform = update.transform
                val callerContext = update.callerContext
                label = 3
                return store.coordinator().lock(TransformLambda(store, callerContext, transform, null), this)
            }
            // Same forwarding as variant 14, but passes the value of the captured ready state.
            21 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val block = first as AsyncFunction2
                        val value = (second as ReadyState).value
                        label = 1
                        return block.invoke(value, this)
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Passes the update to the store's handler and completes with Unit once it finishes.
            22 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val update = first as DataUpdate
                        val store = second as StoreCore
                        label = 1
                        if (store.handleUpdate(update, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Deletes an attachment from a note. Variant 6 runs on the background dispatcher to
            // remove the file and the row. Then every line of the note body that contains the
            // attachment's link is removed, and the result is dispatched as an edit. Example:
            // lines "intro", a line holding the link for id 7, and "end" become "intro\nend".
            23 -> {
                val attachment = second as Attachment
                val model = first as NoteEditorModel
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val store = model.attachmentStore
                        label = 1
                        // The body waits here until the file and the row are gone, and only then
                        // touches the editor state.
                        val outcome = Coroutines.withContext(
                            BackgroundDispatcher.INSTANCE,
                            PlumeSuspendLambda(store, attachment, null, 6),
                            this
                        )
                        if (outcome === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Drop the lines of the note that link to the deleted attachment
                val link = "(plume://att/${attachment.id})"
                // The body text is read after the deletion finished, so it includes any edits made
                // while waiting.
                val text = (model.uiState.value as NoteEditorState).body.text
                // A note that does not contain the link is left alone and no edit is dispatched.
                if (TextOps.contains(text, link, false)) {
                    val kept = ArrayList<Any?>()
                    for (line in TextOps.lines(text)) {
                        // A line that contains the link is dropped whole, including any other text
                        // on it; lines without the link, blank ones too, are kept in order.
                        if (!TextOps.contains(line as String, link, false)) {
                            kept.add(line)
                        }
                    }
                    // The kept lines are joined with newlines, so removing the only line gives an
                    // empty body.
                    val updated = ListOps.joinToString(kept, "\n", null, null, null, 62)
                    model.dispatch(EditAction(updated, 4))
                }
                return unit
            }
            // Exports journal entries to a PDF at the captured Uri. It loads the entries and a
            // count, then draws each entry's title, creation date and plain-text body with
            // decreasing type sizes. It writes the document, closes it, and returns the number of
            // exported entries together with the loaded count.
            24 -> {
                val exporter = first as PdfExporter
                val exportData: Any?
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        label = 1
                        // The loader's result is either the data itself or the marker; a resume at
                        // label 1 supplies the data as the resume value.
                        exportData = exporter.loadEntries(this)
                        if (exportData === suspended) return suspended
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        exportData = result
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The pair carries the entry list first and a number second; the number is only
                // passed through to the result.
                val pair = exportData as ValuePair
                val entries = pair.first as List<*>
                val count = (pair.second as Number).toInt()

                val document = PdfDocument()
                // Flag 1 is Paint.ANTI_ALIAS_FLAG, used by all three paints.
                val titlePaint = TextPaint(1)
                titlePaint.textSize = 16.0f
                // Style 1 is Typeface.BOLD, so titles are bold sans-serif at 16.
                titlePaint.typeface = Typeface.create(Typeface.SANS_SERIF, 1)
                val datePaint = TextPaint(1)
                datePaint.textSize = 9.0f
                datePaint.color = -10066330
                val bodyPaint = TextPaint(1)
                bodyPaint.textSize = 11.0f

                // These three holders are shared with drawParagraph and startNewPage; the page
                // number starts at 0, so the first page is 1.
                val pageIndex = Ref.IntRef()
                val state = FlowState()
                val cursorY = Ref.IntRef()
                cursorY.value = 48
                for (item in entries) {
                    val entry = item as JournalEntry
                    // An entry that would start below 714, 80 points above the 794 limit, begins
                    // on a fresh page so its title is not left alone at the bottom. Text that
                    // overflows within an entry is still split by drawParagraph.
                    if (state.value == null || cursorY.value > 714) {
                        startNewPage(state, document, pageIndex, cursorY)
                    }
                    val day = entry.journalDay
                    val title: String
                    if (day != null) {
                        // A journal day counts days since 1970-01-01 and prints as an ISO date.
                        // Example: day 0 prints as 1970-01-01.
                        title = LocalDate.ofEpochDay(day).toString()
                    } else {
                        // Entries without a journal day use their title, and a blank title gets a
                        // fixed placeholder.
                        title = if (TextOps.isBlank(entry.title)) "Sans titre" else entry.title
                    }
                    // Each entry is drawn as three paragraphs with gaps of 2, 8 and 22 points: a
                    // tight gap under the title and a wide one between entries.
                    drawParagraph(state, cursorY, document, pageIndex, title, titlePaint, 2)
                    // The creation time is converted in the device's time zone. Example: createdAt
                    // 0 prints 1970-01-01 in UTC but 1969-12-31 in any zone west of UTC.
                    val created = Instant.ofEpochMilli(entry.createdAt)
                        .atZone(ZoneId.systemDefault())
                        .toLocalDate()
                        .toString()
                    drawParagraph(state, cursorY, document, pageIndex, created, datePaint, 8)
                    // Markdown is reduced to plain text before layout, so no formatting is drawn.
                    drawParagraph(state, cursorY, document, pageIndex, MarkdownText.toPlainText(entry.body), bodyPaint, 22)
                }
                // An empty entry list still produces a document with one blank page.
                if (state.value == null) {
                    startNewPage(state, document, pageIndex, cursorY)
                }
                (state.value as PdfDocument.Page?)?.let { document.finishPage(it) }

                try {
                    // Mode "wt" opens the target for writing and truncates it, so a shorter export
                    // leaves none of the old bytes; a null stream becomes an IOException.
                    val stream = exporter.context.contentResolver.openOutputStream(second as Uri, "wt")
                        ?: throw IOException("Fichier inaccessible")
                    try {
                        document.writeTo(stream)
                    } catch (e: Throwable) {
                        // If writing fails, the stream is closed and any close error is attached
                        // to the write error before it is rethrown.
                        CloseOps.closeFinally(stream, e)
                        throw e
                    }
                    stream.close()
                } finally {
                    // The document is closed whether or not writing succeeded.
                    document.close()
                }
                // The entry count is the number of entries actually drawn.
                return ExportResult(entries.size, count)
            }
            // Copies the four inset values into the animator, then runs its inset animation and
            // completes with Unit.
            25 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val animator = first as InsetsAnimator
                        val insets = second as EdgeInsets
                        val start = insets.start
                        val top = insets.top
                        val bottom = insets.bottom
                        val end = insets.end
                        label = 1
                        // The targets are set before animateInsets is called, so the animation
                        // reads the new values.
                        animator.start = start
                        animator.top = top
                        animator.bottom = bottom
                        animator.end = end
                        if (animator.animateInsets(this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Passes the insets event to the animator's handler and completes with Unit once it
            // finishes.
            26 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val animator = first as InsetsAnimator
                        val event = second as InsetsEvent
                        label = 1
                        if (animator.handle(event, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Collects the shared source into the sink through a forwarding collector. The result
            // of collectWith is not checked; the body reports suspension, and a resume at label 1
            // ends with Unit.
            27 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val sink = first as ValueSink
                        val source = second as SharedSource
                        val collector = ForwardingCollector(3, sink)
                        // Once the collector holds the sink, the field is cleared so the suspended
                        // object no longer references it.
                        first = null
                        label = 1
                        source.collectWith(collector, this)
                        return suspended
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Collects the list source's flow into a new list through a collector that also holds
            // the result callback, and completes with Unit when collection ends.
            28 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // A fresh list for each run, so repeated starts never share items.
                        val items = ArrayList<Any?>()
                        val flow = (first as ListSource).flow()
                        val collector = ListCollector(3, items, second as ResultCallback)
                        label = 1
                        if (flow.collectWith(collector, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            else -> {
                // Creates a folder from the captured name: trimmed, color 0, unlocked, sort order
                // 0, inserted through DbRunner. Example: "  Work " is stored as "Work". A name
                // that is blank after trimming is stored as an empty string.
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val repository = (first as LabelService).repository
                        val name = second as String
                        label = 1
                        val dao = repository.database.folderDao()
                        // Only the name comes from the caller; the other fields always get the
                        // same starting values.
                        val entity = Label(name = TextOps.trim(name).toString(), color = 0, locked = false, sortOrder = 0)
                        val db = dao.db
                        if (DbRunner.execute(this, InsertLabelQuery(dao, entity, 0), db, false, true) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
        }
    }
}

// The editor view model and the vault under the names the merged lambda uses.
private val NoteEditorModel.attachmentStore get() = storage
/**
 * Editor state as the attachment-deletion body reads it.
 */
private val NoteEditorModel.uiState get() = stateFlow
/**
 * Sends the rebuilt note body to the view model as an update.
 */
private fun NoteEditorModel.dispatch(edit: EditAction) = applyUpdate(edit)
/**
 * Variant 7's countdown value is the vault's remaining lock time in milliseconds, refreshed once
 * per second.
 */
private fun CountdownSource.currentValue() = remainingLockMillis()
