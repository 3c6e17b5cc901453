package unnamed;

/**
 * Stands for foundation's AndroidSelectionHandles file class in NoteDbOperation kind 0, which no job
 * reaches: u is the internal CacheDrawScope.createHandleImage(radius).
 */
public final class pr {
    private pr() {
    }

    public static g9 u(os scope, float radius) {
        throw new UnsupportedOperationException();
    }
}
