/*
 * Measures a layout from a width, a height and a value map, routing actions to optional click and
 * touch callbacks.
 */
package unnamed;

import java.util.Map;
import unnamed.internals.ComposeNames.MeasureBase;
import unnamed.internals.ComposeNames.MeasureResult;

public interface LayoutFactory extends MeasureBase {
    default MeasureResult createLayout(int width, int height, Map values, ActionCallback callback) {
        // The single-callback form passes its callback as the touch callback and leaves the click
        // callback null.
        return createLayoutWithCallbacks(width, height, values, null, callback);
    }

    MeasureResult createLayoutWithCallbacks(int width, int height, Map values, ActionCallback onClickCallback, ActionCallback onTouchCallback);
}
