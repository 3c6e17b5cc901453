package unnamed;

import unnamed.g7.ComposeNames.StateBase;

/**
 * Mutable millisecond value that reads 0 until it is first assigned.
 */
public final class TimestampHolder extends StateBase {
    public long timestampMillis;
}
