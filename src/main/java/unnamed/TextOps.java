/*
 * Static forwards to kotlin.text.StringsKt, so Java callers can use Kotlin string extensions by
 * passing the receiver first.
 */
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under the code's name, in kotlin's argument order. */
public final class TextOps {
    private TextOps() {
    }

    /**
     * Splits at any of the delimiters. Matching is case-sensitive (false), and a limit of 0 puts
     * no cap on the number of pieces.
     */
    public static List split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /**
     * The single character is wrapped in an array because StringsKt.trimEnd takes a vararg of
     * chars.
     */
    public static String trimEnd(String text, char trimmed) {
        return StringsKt.trimEnd(text, new char[] {trimmed});
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trimStart(CharSequence text) {
        return StringsKt.trimStart(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String removePrefix(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }
}
