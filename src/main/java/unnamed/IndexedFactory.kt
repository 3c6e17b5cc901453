package unnamed

import androidx.compose.foundation.lazy.LazyListState

/** Merged value factories (Function0) selected by kind: 11 is rememberLazyListState's initial state. */
class IndexedFactory(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        11 -> LazyListState(0, 0)
        else -> throw IllegalArgumentException("IndexedFactory kind $kind")
    }
}
