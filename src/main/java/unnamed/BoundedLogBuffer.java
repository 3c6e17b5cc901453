/*
 * Holds log entries together with a size limit: 50 by default, or Integer.MAX_VALUE when flag bit
 * 1 is set. toIndentedString joins the entries with a comma and newline and then indents every
 * line by two spaces.
 */
package unnamed;

import java.util.ArrayList;
import unnamed.internals.GlanceNames.LogSink;
import unnamed.internals.KotlinNames.Indent;

public abstract class BoundedLogBuffer implements LogSink {
    public int maxSize;
    public final ArrayList entries;

    public BoundedLogBuffer(int flags) {
        // Flag bit 1 lifts the size limit
        int limit = (flags & 1) != 0 ? Integer.MAX_VALUE : 50;
        maxSize = limit;
        entries = new ArrayList<>();
    }

    public final String toIndentedString() {
        // Example: entries a and b give "  a,\n  b".
        return Indent.prependIndent(CollectionJoinKt.joinToString(entries, ",\n", null, null, null, 62), "  ");
    }
}
