/*
 * State holder that owns a sparse buffer, which is expected to be empty when the state is cleared.
 */
package unnamed;

import unnamed.internals.AndroidxNames.BaseState;
import unnamed.internals.AndroidxNames.StateFactory;
import unnamed.internals.AndroidxNames.SparseList;
import unnamed.internals.AndroidxNames.Failures;

public class ObjectListState extends BaseState {
    public static final StateFactory EMPTY = new StateFactory(2);
    public final SparseList buffer = new SparseList(0);

    @Override
    public final void onCleared() {
        // With an empty buffer, onCleared nulls every value slot up to count and resets count and
        // the garbage flag. If any entry remains, it reads the first value and then calls
        // Failures.raise.
        SparseList buffer = this.buffer;
        if (buffer.size() <= 0) {
            int count = buffer.count;
            Object[] objects = buffer.values;
            for (int i = 0; i < count; i++) {
                objects[i] = null;
            }
            buffer.count = 0;
            buffer.garbage = false;
            return;
        }
        buffer.valueAt(0).getClass();
        Failures.raise();
    }
}
