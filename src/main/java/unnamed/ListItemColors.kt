/*
 * Converts between material3's ListItemColors and nine packed colour longs. of reads the values by
 * index through listItemColorValues, and toReal rebuilds the object through listItemColors.
 */
package unnamed

/**
 * material3's ListItemColors as TaskEditorPage builds it (the inlined `ListItemDefaults.colors(...)`): the nine
 * colours packed, in the library's constructor order.
 */
class ListItemColors(
    @JvmField val containerColor: Long,
    @JvmField val headlineColor: Long,
    @JvmField val leadingIconColor: Long,
    @JvmField val overlineColor: Long,
    @JvmField val supportingTextColor: Long,
    @JvmField val trailingIconColor: Long,
    @JvmField val disabledHeadlineColor: Long,
    @JvmField val disabledLeadingIconColor: Long,
    @JvmField val disabledTrailingIconColor: Long,
) {
    /**
     * The array lists the fields in declared order, the same index order that of reads. Swapping
     * two entries would swap those colours in the rebuilt object.
     */
    fun toReal(): androidx.compose.material3.ListItemColors = listItemColors(
        longArrayOf(
            containerColor, headlineColor, leadingIconColor, overlineColor, supportingTextColor, trailingIconColor,
            disabledHeadlineColor, disabledLeadingIconColor, disabledTrailingIconColor,
        )
    )

    companion object {
        @JvmStatic
        fun of(colors: androidx.compose.material3.ListItemColors): ListItemColors {
            // Indices 0 to 8 fill the constructor's parameters in declared order, from
            // containerColor to disabledTrailingIconColor.
            val c = listItemColorValues(colors)
            return ListItemColors(c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8])
        }
    }
}
