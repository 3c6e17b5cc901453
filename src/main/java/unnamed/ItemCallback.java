/*
 * Declares a readiness check, a varargs message sink and a string submission.
 */
package unnamed;

import unnamed.internals.OtherNames.ItemMessage;

public interface ItemCallback {
    boolean isReady();

    void onMessage(ItemMessage... messages);

    void submit(String value);
}
