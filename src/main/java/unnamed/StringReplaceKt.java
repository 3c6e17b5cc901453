package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text's startsWith and replace under the code's name (case-sensitive, as their defaults). */
public final class StringReplaceKt {
    private StringReplaceKt() {
    }

    public static boolean startsWith(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    /** kotlin.text's repeat(text, count), in MultiFunction's argument order. */
    public static String indent(int count, String text) {
        return StringsKt.repeat(text, count);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
