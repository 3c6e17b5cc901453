package unnamed;

/**
 * Callback that receives one long value.
 */
public interface LongCallback extends BaseCallback {
    void onValue(long value);
}
