package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text helpers under the editor's names. */
public final class TextKt {
    private TextKt() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** String.trim('#'): the character removed from both ends. */
    public static CharSequence trimChar(String text, char c) {
        return StringsKt.trim(text, new char[]{c});
    }
}
