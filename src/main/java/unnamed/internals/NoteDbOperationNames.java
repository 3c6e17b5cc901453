package unnamed.internals;

import static unnamed.internals.Names.standIn;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.SelectionHandleAnchor;
import androidx.compose.ui.graphics.ImageBitmap;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Stand-ins for the library names of NoteDbOperation's kinds 0, 4 and 5, copies of foundation's cursor handle drawing
 * (drawCursorHandle's cache block), compose-runtime's frame awaiter and the handle's semantics, which the app never
 * reaches. These are the names that the library keeps internal or private, or that Java cannot call as the lines have
 * them; the kinds' other names are the real library types. NoteDbOperation imports them one by one.
 */
public final class NoteDbOperationNames {
    private NoteDbOperationNames() {
    }

    // Kind 0: the cache block of foundation's drawCursorHandle.

    /** compose-ui's CacheDrawScope; cacheParams is internal, onDrawWithContent takes the block below. */
    public abstract static class CacheDrawScope {
        public BuildDrawCacheParams cacheParams;

        public abstract Object onDrawWithContent(DrawCursorHandleLambda block);
    }

    /** compose-ui's BuildDrawCacheParams; getSize (a packed Size) has a mangled name. */
    public interface BuildDrawCacheParams {
        long getSize();
    }

    /** drawCursorHandle's onDrawWithContent block: draws the content, then the rotated handle image. */
    public static final class DrawCursorHandleLambda {
        public DrawCursorHandleLambda(float radius, ImageBitmap handleImage, BlendModeColorFilter colorFilter) {
        }
    }

    /** compose-ui-graphics' BlendModeColorFilter, blend mode (5 = SrcIn) first; Java cannot call its constructor. */
    public static final class BlendModeColorFilter {
        public BlendModeColorFilter(int blendMode, long color) {
        }
    }

    /** foundation's AndroidSelectionHandles file class; createHandleImage takes the real CacheDrawScope. */
    public static final class AndroidSelectionHandles_androidKt {
        private AndroidSelectionHandles_androidKt() {
        }

        public static ImageBitmap createHandleImage(CacheDrawScope scope, float radius) {
            throw standIn();
        }
    }

    // Kind 4: the awaiter of compose-runtime's BroadcastFrameClock.

    /** BroadcastFrameClock's private FrameAwaiter: its frame callback and its continuation; both may be null. */
    public static final class FrameAwaiter {
        public Function1 onFrame;
        public Continuation continuation;
    }

    // Kind 5: the cursor handle's semantics.

    /** foundation's SelectionHandleInfo (position is a packed Offset); Java cannot call its constructor. */
    public static final class SelectionHandleInfo {
        public SelectionHandleInfo(Handle handle, long position, SelectionHandleAnchor anchor, boolean visible) {
        }
    }
}
