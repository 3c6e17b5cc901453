/*
 * Holds the platform's Inherit policy as a constant, so popups follow their parent window's secure
 * flag.
 */
package unnamed;

import androidx.compose.ui.window.SecureFlagPolicy;

/** SecureFlagPolicy under AppComposeUtilsKt's name. */
public final class SecureFlag {
    public static final SecureFlagPolicy Inherit = SecureFlagPolicy.Inherit;

    private SecureFlag() {
    }
}
