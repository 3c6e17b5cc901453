/*
 * Takes a modifier and a float and returns a modifier built from them.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface ValueInterpolator {
    Modifier interpolate(Modifier modifier, float f);
}
