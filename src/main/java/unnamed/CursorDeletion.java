package unnamed;

/**
 * Stands for compose-ui-text's DeleteSurroundingTextCommand(before, after), a final class, in
 * DaoQueryFunction's delete kinds, which the app never reaches.
 */
public final class CursorDeletion {
    public CursorDeletion(int lengthBeforeCursor, int lengthAfterCursor) {
    }
}
