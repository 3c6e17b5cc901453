package unnamed;

/**
 * Stands for compose-ui's SemanticsPropertyReceiver in NoteDbOperation kind 5 (foundation's cursor
 * handle semantics), which no job reaches; b is set.
 */
public interface sn2 {
    void b(rn2 key, Object value);
}
