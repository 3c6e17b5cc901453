package unnamed;

import unnamed.g7.OtherNames.BaseCallback;

/**
 * Callback that receives one long value.
 */
public interface LongCallback extends BaseCallback {
    void onValue(long value);
}
