package unnamed;

/**
 * Stands for compose-ui's CacheDrawScope in NoteDbOperation kind 0 (foundation's drawCursorHandle
 * cache block), which no job reaches: e is cacheParams, whose d() is the packed size, and a is
 * onDrawWithContent.
 */
public abstract class os {
    public CacheParams e;

    public abstract Object a(h8 onDrawWithContent);

    /** BuildDrawCacheParams; d() is getSize (a packed Size). */
    public interface CacheParams {
        long d();
    }
}
