package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/**
 * Arrangement.spacedBy(space) as the code builds it (the internal SpacedAligned(space, rtlMirror, alignment) with
 * the alignment slot `Check(2)`, i.e. none). Equal when the spacing is, so remembered measure policies are kept.
 */
class SpacedArrangement private constructor(val space: Float, val arrangement: Arrangement.HorizontalOrVertical) :
    Arrangement.HorizontalOrVertical by arrangement {

    constructor(space: Float, rtlMirror: Boolean, alignment: Any?) : this(space, Arrangement.spacedBy(space.dp))

    override fun equals(other: Any?) = other is SpacedArrangement && other.arrangement == arrangement
    override fun hashCode() = arrangement.hashCode()
}
