package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The settings screen's fixed row texts (composable singletons c to k; SettingsRowText draws them), and listOf
 * under SettingsContent's name R.
 */
public final class SettingsRows {
    /** The change-PIN row: title and summary. */
    public static final ComposableLambda c = slot(0);
    public static final ComposableLambda d = slot(1);
    /** The mood-scale row's title. */
    public static final ComposableLambda e = slot(2);
    /** The erase-all row: title and summary. */
    public static final ComposableLambda f = slot(3);
    public static final ComposableLambda g = slot(4);
    /** The reminder-time row's title. */
    public static final ComposableLambda h = slot(5);
    /** The about row: the app's name, its version, its icon. */
    public static final ComposableLambda i = slot(6);
    public static final ComposableLambda j = slot(7);
    public static final ComposableLambda k = slot(8);

    private SettingsRows() {
    }

    public static List R(Object[] values) {
        return CollectionsKt.listOf(values);
    }

    private static ComposableLambda slot(int kind) {
        return ComposableLambdaKt.composableLambdaInstance(-1106245300 + kind, false, new SettingsRowText(kind));
    }
}
