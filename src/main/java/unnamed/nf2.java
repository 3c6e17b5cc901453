package unnamed;

/** Stands for kotlin's internal Result.Failure in NoteDbOperation kind 4, which no job reaches. */
public final class nf2 {
    public nf2(Throwable exception) {
    }
}
