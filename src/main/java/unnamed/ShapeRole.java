/*
 * Holds one material3 shape token under this name; CornerFull carries the fully rounded corner
 * token.
 */
package unnamed;

import androidx.compose.material3.tokens.ShapeKeyTokens;

/** material3's ShapeKeyTokens under AppComposeUtilsKt's name. */
public final class ShapeRole {
    public static final ShapeRole CornerFull = new ShapeRole(ShapeKeyTokens.CornerFull);

    public final ShapeKeyTokens token;

    public ShapeRole(ShapeKeyTokens token) {
        this.token = token;
    }
}
