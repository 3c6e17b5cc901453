/*
 * Reads ContentScale.Fit once, when the class initializes, and keeps it in a static field for Java
 * callers.
 */
package unnamed;

import androidx.compose.ui.layout.ContentScale;

/** ContentScale.Fit, Image's default. */
public final class ImmutableDefaults {
    public static final ContentScale defaultOptions = ContentScale.Companion.getFit();

    private ImmutableDefaults() {
    }
}
