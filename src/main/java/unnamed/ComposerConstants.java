package unnamed;

import androidx.compose.runtime.Composer;

/** Composer.Empty, the "nothing remembered yet" sentinel, under the code's names. */
public final class ComposerConstants {
    public static final Object Empty = Composer.Companion.getEmpty();
    public static final Object EMPTY = Empty;

    private ComposerConstants() {
    }
}
