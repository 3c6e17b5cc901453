/*
 * Supplies a Random per thread from an indexed thread-local. The getClass call makes a missing
 * value fail with NullPointerException instead of returning null.
 */
package unnamed;

import java.util.Random;
import unnamed.internals.KotlinNames.PlatformRandomBase;
import unnamed.internals.KotlinNames.IndexedThreadLocal;

public final class RandomProvider extends PlatformRandomBase {
    public final IndexedThreadLocal threadRandom = new IndexedThreadLocal(1);

    @Override
    public final Random currentRandom() {
        Object obj = this.threadRandom.get();
        obj.getClass();
        return (Random) obj;
    }
}
