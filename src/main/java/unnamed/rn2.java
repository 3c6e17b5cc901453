package unnamed;

/** Stands for compose-ui's SemanticsPropertyKey in NoteDbOperation kind 5, which no job reaches. */
public final class rn2 {
}
