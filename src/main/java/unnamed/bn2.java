package unnamed;

/**
 * Stands for foundation's SelectionHandleInfo(handle, position, anchor, visible) in NoteDbOperation
 * kind 5, which no job reaches; position is a packed Offset.
 */
public final class bn2 {
    public bn2(o01 handle, long position, an2 anchor, boolean visible) {
    }
}
