/*
 * Default scroll helper that returns how far a delta carries past a limit, or 0 when it stays
 * within it.
 */
package unnamed;

import unnamed.internals.ComposeNames.DefaultOffsets;

public interface OffsetDefaults {

    DefaultOffsets defaults = DefaultOffsets.a;

    default float calculateScrollDelta(float f, float scrollingValue, float maxScrollDistance) {
        defaults.getClass();
        float newValue = f + scrollingValue;
        if ((f >= 0.0f && newValue <= maxScrollDistance) || (f < 0.0f && newValue > maxScrollDistance)) {
            return 0.0f;
        }
        float abs = Math.abs(f);
        float outsideBound = newValue - maxScrollDistance;
        // f 10, scrollingValue 95, limit 100: 105 passes the limit by 5, 10 is not below 5, so 5
        // is returned.
        return abs < Math.abs(outsideBound) ? f : outsideBound;
    }
}
