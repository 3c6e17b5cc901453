/*
 * Stores every argument of one KeyWrapper.RenderContent call and replays it when the Compose
 * runtime restarts that call's scope. A recomposition therefore sees the same list state, padding,
 * arrangement, alignment, fling behaviour, overscroll effect and callback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.DefaultFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The restart lambda of KeyWrapper.RenderContent: composes it again with the values it resolved. */
class RenderContentRestart(
    private val model: Modifier,
    private val state: LazyListState,
    private val padding: PaddingValues,
    private val shape: Arrangement.Vertical,
    private val layout: Alignment.Horizontal,
    private val surface: DefaultFlingBehavior,
    private val enabled: Boolean,
    private val colors: OverscrollEffect,
    private val onAction: ActionCallback,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The arguments go back in RenderContent's own parameter order, which differs from the
        // constructor's. changedFlags | 1 forces the rerun, updateChangedFlags adapts the saved
        // flags, and defaultFlags passes as saved.
        KeyWrapper.RenderContent(
            updateChangedFlags(changedFlags or 1), defaultFlags, layout, colors, shape, surface, onAction, composer,
            state, model, padding, enabled,
        )
    }
}
