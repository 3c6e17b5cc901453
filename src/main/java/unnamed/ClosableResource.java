/*
 * Base for resources usable in try-with-resources: close is final and only calls release, which
 * does nothing unless a subclass overrides it.
 */
package unnamed;

import unnamed.internals.OtherNames.ResourceOwner;

public abstract class ClosableResource implements AutoCloseable {

    public final ResourceOwner parent;
    public Object tracker;
    public final NoteWidgetHandler payload;

    public ClosableResource(ResourceOwner parent, long size) {
        this.parent = parent;
        NoteWidgetHandler noteWidgetHandler;
        noteWidgetHandler = new NoteWidgetHandler(13);
        this.payload = noteWidgetHandler;
    }

    public void release() {
    }

    @Override
    public final void close() {
        release();
    }
}
