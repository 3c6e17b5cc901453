/*
 * Returns the Column measure policy narrowed to ColumnMeasurePolicy, for callers that need the
 * concrete type rather than the MeasurePolicy interface.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** foundation-layout's columnMeasurePolicy (a ColumnMeasurePolicy in every case). */
public final class Columns {
    private Columns() {
    }

    /**
     * The cast holds only while the library returns a ColumnMeasurePolicy; any other MeasurePolicy
     * would raise ClassCastException here.
     */
    public static ColumnMeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
