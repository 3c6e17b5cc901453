/*
 * A callback that receives a single primitive long value.
 */
package unnamed;

import unnamed.internals.OtherNames.BaseCallback;

public interface LongCallback extends BaseCallback {
    void onValue(long value);
}
