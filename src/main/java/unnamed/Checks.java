package unnamed;

import androidx.core.util.Preconditions;

/** androidx.core's Preconditions under the code's name. */
public final class Checks {
    private Checks() {
    }

    public static Object requireNonNull(Object value, String message) {
        return Preconditions.checkNotNull(value, message);
    }
}
