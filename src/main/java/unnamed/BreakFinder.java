package unnamed;

/**
 * Stands for emoji2's EmojiCompat in DaoQueryFunction kind 24, which the app never reaches;
 * previousBoundary(offset, text) is getEmojiStart(text, offset).
 */
public interface BreakFinder {
    int previousBoundary(int offset, String text);
}
