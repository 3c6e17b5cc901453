package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stands for compose-runtime's private BroadcastFrameClock.FrameAwaiter in NoteDbOperation kind 4,
 * which no job reaches: b is onFrame, a the continuation; both may be null.
 */
public final class xq {
    public Function1 b;
    public bt a;
}
