package unnamed;

/** Stands for foundation's SelectionHandles file class in NoteDbOperation kind 5; a is SelectionHandleInfoKey. */
public final class cn2 {
    public static rn2 a;

    private cn2() {
    }
}
