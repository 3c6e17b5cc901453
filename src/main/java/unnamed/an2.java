package unnamed;

/** Stands for foundation's SelectionHandleAnchor in NoteDbOperation kind 5, which no job reaches. */
public enum an2 {
    Middle
}
