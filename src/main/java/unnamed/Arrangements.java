package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Arrangement.Top under TaskEditorPage's name. */
public final class Arrangements {
    public static final Arrangement.Vertical TOP = Arrangement.INSTANCE.getTop();

    private Arrangements() {
    }
}
