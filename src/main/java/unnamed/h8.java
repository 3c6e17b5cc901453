package unnamed;

/**
 * Stands for the onDrawWithContent lambda of foundation's drawCursorHandle (draws the content, then
 * the rotated handle image) in NoteDbOperation kind 0, which no job reaches.
 */
public final class h8 {
    public h8(float radius, g9 handleImage, hp colorFilter) {
    }
}
