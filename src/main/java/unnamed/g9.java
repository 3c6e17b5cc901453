package unnamed;

/** Stands for compose-ui-graphics' ImageBitmap in NoteDbOperation kind 0, which no job reaches. */
public interface g9 {
}
