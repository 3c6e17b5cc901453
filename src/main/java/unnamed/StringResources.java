/*
 * Static Java entry points for creating Compose state and looking up string resources. The
 * composer is passed in explicitly and the changed flags are always 0.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.res.StringResources_androidKt;

/** mutableStateOf and stringResource as the code calls them. */
public final class StringResources {
    private StringResources() {
    }

    /** mutableStateOf(value) with the structural policy. */
    public static ActionHandler mutableStateOf(Object value) {
        // Under the structural policy, writing a value equal to the current one does not notify
        // readers.
        return ActionHandler.of(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }

    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String formattedStringResource(int id, Object[] args, Composer composer) {
        // args fill the resource's format placeholders in order.
        return StringResources_androidKt.stringResource(id, args, composer, 0);
    }
}
