package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.round
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import androidx.compose.ui.window.SecureFlagPolicy
import unnamed.appcomposeutils.UiComposer

// foundation's text selection handles (SelectionHandle, HandlePopup, SelectionHandleIcon, drawSelectionHandle) as
// AppComposeUtilsKt's TextFieldContainer, AnimatedRow and SurfaceContainer copy them; the app shows no selection
// handle, so these stay as small as the calls allow, on the real Popup, semantics and drawing.

/** foundation's OffsetProvider: where the handle points, in the anchor layout's coordinates. */
fun interface PopupAnchorState {
    fun provide(): Offset
}

/** foundation's HandleReferencePoint. */
interface AnchorAlignment

enum class HandleAnchor : AnchorAlignment { TopLeft, TopRight, TopMiddle }

/** ResolvedTextDirection under AppComposeUtilsKt's name. */
enum class TextDirection { Ltr, Rtl }

/** Written to unused locals of the handle code; which value it was is not known. */
class CornerShape

object CornerShapes {
    @JvmField val handle = CornerShape()
}

/** foundation's HandlePositionProvider: the popup's corner named by [alignment] sits on the handle's position. */
class AnchorPositionProvider(private val alignment: AnchorAlignment, private val state: PopupAnchorState) : PopupPositionProvider {
    override fun calculatePosition(anchorBounds: IntRect, windowSize: IntSize, layoutDirection: LayoutDirection, popupContentSize: IntSize): IntOffset {
        val position = state.provide()
        val offset = if (position.isSpecified) position.round() else IntOffset.Zero
        val shift = when (alignment) {
            HandleAnchor.TopRight -> popupContentSize.width
            HandleAnchor.TopMiddle -> popupContentSize.width / 2
            else -> 0
        }
        return IntOffset(anchorBounds.left + offset.x - shift, anchorBounds.top + offset.y)
    }
}

/** The handle popup's PopupProperties: not focusable, outside the system gesture areas, unclipped. */
class PopupSettings(focusable: Boolean, securePolicy: SecureFlagPolicy, clippingEnabled: Boolean, unused: Int) {
    @JvmField val properties = PopupProperties(focusable, true, true, securePolicy, true, clippingEnabled)
}

object SemanticsHelpers {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: ActionCallback): Modifier =
        modifier.semantics(mergeDescendants, properties as (SemanticsPropertyReceiver) -> Unit)
}

/**
 * The handle's semantics block. foundation sets its internal SelectionHandleInfo key there, which only its tests read;
 * the copy sets nothing.
 */
class HandleSemantics(private val state: PopupAnchorState, private val isStartHandle: Boolean, private val isLeft: Boolean) : ActionCallback {
    override fun invoke(receiver: Any?): Any? = Unit
}

/** The handle popup's content: the handle icon with the handle's semantics, under the given ViewConfiguration. */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
class HandleContent(
    private val viewConfiguration: ViewConfiguration,
    private val minTouchTargetSize: Long,
    private val isLeft: Boolean,
    private val semanticsModifier: Modifier,
    private val state: PopupAnchorState,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            AppComposeUtilsKt.SurfaceContainer(semanticsModifier, object : Provider { override fun invoke(): Any? = true }, isLeft, UiComposer(composer), 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}

/** The handle icon's drawing: the handle shape (a circle with the corner towards the text squared), when visible. */
class HandleDrawer(private val iconVisible: Provider, private val isLeft: Boolean) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        if (iconVisible.invoke() != true) return
        val radius = scope.size.width / 2f
        scope.drawCircle(Color.Black, radius, Offset(radius, radius))
        scope.drawRect(Color.Black, Offset(if (isLeft) radius else 0f, 0f), androidx.compose.ui.geometry.Size(radius, radius))
    }
}
