package unnamed;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** The mixed library statics the code reaches through Objects2 (editor's members; others add theirs). */
public final class Objects2 {
    /** Markers for thenInsets: the navigation-bar and the IME insets padding. */
    public static final int navigationInsetsPadding = 1;
    public static final int imeInsetsPadding = 2;

    private Objects2() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static List asList(Object[] values) {
        return CollectionsKt.listOf(values);
    }

    public static List listOf(Object value) {
        return CollectionsKt.listOf(value);
    }

    /** Modifier.navigationBarsPadding() or Modifier.imePadding(). */
    public static Modifier thenInsets(Modifier modifier, int insets) {
        return insets == imeInsetsPadding ? WindowInsetsPadding_androidKt.imePadding(modifier) : WindowInsetsPadding_androidKt.navigationBarsPadding(modifier);
    }

    /** material3 IconButton(onClick) { content }; the shape argument (dropped in the call) is defaulted. */
    public static void Button(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        IconButtonKt.IconButton(onClick, modifier, enabled, null, null, null, content, composer, changed, defaults | 0x20);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwCountOverflow();
    }

    public static void throwLoopIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
