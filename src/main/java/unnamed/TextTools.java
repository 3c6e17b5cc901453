package unnamed;

import kotlin.text.StringsKt;

/** StringsKt.take under AppComposeUtilsKt's name, in the code's (count, text) order. */
public final class TextTools {
    private TextTools() {
    }

    public static CharSequence take(int count, CharSequence text) {
        return StringsKt.take(text, count);
    }
}
