package unnamed;

/** Stands for kotlin's Continuation in NoteDbOperation kind 4, which no job reaches; h is resumeWith. */
public interface bt {
    void h(Object result);
}
