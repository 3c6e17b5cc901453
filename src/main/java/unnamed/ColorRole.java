/*
 * Wraps material3 colour-scheme key tokens in a public holder. Seven fixed roles are built once at
 * class load and shared as constants, so callers can name a scheme slot through this type.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

/**
 * material3's ColorSchemeKeyTokens under AppComposeUtilsKt's name (its Switch and card token fields): each value
 * holds the real token.
 */
public final class ColorRole {
    public static final ColorRole Surface = new ColorRole(ColorSchemeKeyTokens.Surface);
    public static final ColorRole OnSurface = new ColorRole(ColorSchemeKeyTokens.OnSurface);
    public static final ColorRole SurfaceContainerHighest = new ColorRole(ColorSchemeKeyTokens.SurfaceContainerHighest);
    public static final ColorRole OnPrimary = new ColorRole(ColorSchemeKeyTokens.OnPrimary);
    public static final ColorRole OnPrimaryContainer = new ColorRole(ColorSchemeKeyTokens.OnPrimaryContainer);
    public static final ColorRole Primary = new ColorRole(ColorSchemeKeyTokens.Primary);
    public static final ColorRole Outline = new ColorRole(ColorSchemeKeyTokens.Outline);

    /**
     * The wrapped token is final, so each instance stays bound to one key. equals is not
     * overridden, so two holders of the same token compare unequal.
     */
    public final ColorSchemeKeyTokens token;

    public ColorRole(ColorSchemeKeyTokens token) {
        this.token = token;
    }
}
