/*
 * Adds one mutable millisecond timestamp to StateBase, starting at zero.
 */
package unnamed;

import unnamed.internals.ComposeNames.StateBase;

public final class TimestampHolder extends StateBase {
    public long timestampMillis;
}
