package unnamed;

/**
 * Stands for foundation's text-boundary helpers in DaoQueryFunction kinds 24 and 25, which the app never
 * reaches: getBreakFinder is the internal "EmojiCompat if loaded" lookup, nextCharOffset(i, s) the
 * internal s.findFollowingBreak(i).
 */
public final class TextBoundaries {
    private TextBoundaries() {
    }

    public static BreakFinder getBreakFinder() {
        throw new UnsupportedOperationException();
    }

    public static int nextCharOffset(int index, String text) {
        throw new UnsupportedOperationException();
    }
}
