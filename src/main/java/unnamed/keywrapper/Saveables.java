/*
 * Forwards an untyped rememberSaveable call to Compose's generic overload, casting the raw Saver
 * and Function0 so callers without type arguments can use the remembered value.
 */
package unnamed.keywrapper;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import kotlin.jvm.functions.Function0;

/** runtime-saveable's rememberSaveable(inputs, saver, init) as KeyWrapper.RenderContent calls it. */
public final class Saveables {
    private Saveables() {
    }

    @SuppressWarnings("unchecked")
    public static Object rememberSaveable(Object[] inputs, Saver saver, Function0 init, Composer composer, int changed) {
        // The casts are unchecked, so a saver of another type is not rejected here.
        return RememberSaveableKt.<Object>rememberSaveable(inputs, (Saver<Object, ?>) saver, (Function0<Object>) init, composer, changed);
    }
}
