/*
 * Memoizes one position calculation. calculatePosition returns the previous result when bounds,
 * start, direction and end all match the last call. Otherwise it asks the delegate, records every
 * input and the result, and returns that result. lastResult stays null until the first delegate
 * call, so the first call always goes to the delegate.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import java.util.Objects;
import unnamed.internals.ComposeNames.PositionProvider;
import unnamed.internals.ComposeNames.PositionCalculator;
import unnamed.internals.ComposeNames.AnchorBounds;
import unnamed.internals.ComposeNames.PackedValue;
import unnamed.internals.ComposeNames.PackedResult;

public final class CachingDurationResolver implements PositionProvider {
    public final PositionCalculator delegate;
    public AnchorBounds lastBounds;
    public PackedValue lastStart;
    public LayoutDirection lastDirection;
    public PackedValue lastEnd;
    public PackedResult lastResult;

    public CachingDurationResolver(PositionCalculator delegate) {
        this.delegate = delegate;
    }

    @Override
    public final long calculatePosition(AnchorBounds bounds, long start, LayoutDirection direction, long end) {
        // A hit needs the same bounds, start, direction and end as the last call.
        PackedResult cached = this.lastResult;
        // Bounds are compared with Objects.equals, but direction is compared by identity.
        if (cached != null && Objects.equals(this.lastBounds, bounds)) {
            PackedValue lastStart = this.lastStart;
            // The raw long arguments are compared against the wrapped longs through
            // PackedValue.areEqual; a null lastStart counts as a miss.
            if ((lastStart == null ? false : PackedValue.areEqual(lastStart.value, start))
                    && this.lastDirection == direction) {
                PackedValue lastEnd = this.lastEnd;
                if (lastEnd != null && PackedValue.areEqual(lastEnd.value, end)) {
                    return cached.value;
                }
            }
        }
        // Only a miss rewrites the cache, and it rewrites all five fields together, so they always
        // describe the same call.
        long result = this.delegate.calculatePosition(bounds, start, direction, end);
        this.lastBounds = bounds;
        this.lastStart = new PackedValue(start);
        this.lastDirection = direction;
        this.lastEnd = new PackedValue(end);
        this.lastResult = new PackedResult(result);
        return result;
    }
}
