/*
 * Future whose pending description comes from its completer: it casts completer.e.get() to
 * CompleterTag and prints "tag=[...]" with String.valueOf of the tag field, or a garbage-collected
 * notice when get returns null.
 */
package unnamed;

import unnamed.internals.AndroidxNames.CompletableFutureBase;
import unnamed.internals.AndroidxNames.CompleterRef;
import unnamed.internals.AndroidxNames.CompleterTag;

public final class CompleterFuture extends CompletableFutureBase {
    public final CompleterRef completer;

    public CompleterFuture(CompleterRef completer) {
        this.completer = completer;
    }

    @Override
    public final String describePending() {
        CompleterTag tag = (CompleterTag) this.completer.e.get();

        return tag == null ? "Completer object has been garbage collected, future will fail soon" : StringFormat.concat("tag=[", String.valueOf(tag.tag), "]");
    }
}
