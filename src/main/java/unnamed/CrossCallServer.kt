@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/** The restart lambda of KeyWrapper.ShowIconContent: composes it again with the same flags. */
class CrossCallServer(private val changedFlags: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        KeyWrapper.ShowIconContent(updateChangedFlags(changedFlags or 1), composer)
    }
}
