package unnamed;

/** Stands for foundation's Handle in NoteDbOperation kind 5, which no job reaches. */
public enum o01 {
    Cursor
}
