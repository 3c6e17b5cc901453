/*
 * Gathers thin static forwards to Compose runtime, Compose UI and kotlinx.coroutines helpers, plus
 * one shared icon field, so Java callers reach them under one class.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.internal.ThreadContextKt;

/** Runtime and ui helpers under AppComposeUtilsKt's name. */
public final class RuntimeHelpers {
    /** Icons.Rounded.CheckBoxOutlineBlank, built once by RenderBlockContent (the icon's lazy cache). */
    public static ImageVector checkBoxOutlineIcon;

    private RuntimeHelpers() {
    }

    /**
     * Expands any composed modifiers in the chain against the given composer, which must be the
     * one currently composing.
     */
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /**
     * Installs the context's thread-local elements on the current thread and returns the previous
     * state. Pass that state to restoreThreadContext with the same context afterwards.
     */
    public static Object updateThreadContext(CoroutineContext context, Object countOrElement) {
        return ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    public static void restoreThreadContext(CoroutineContext context, Object oldState) {
        ThreadContextKt.restoreThreadContext(context, oldState);
    }

    public static Modifier drawBehind(Modifier modifier, Function1 onDraw) {
        return DrawModifierKt.drawBehind(modifier, onDraw);
    }
}
