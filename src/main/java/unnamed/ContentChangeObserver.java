/*
 * Completes the owner with Unit each time a content change is reported, ignoring both the
 * self-change flag and the URI; the Handler given to the constructor decides where onChange runs.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import kotlin.Unit;
import unnamed.internals.KotlinNames.Completion;

public final class ContentChangeObserver extends ContentObserver {
    public final Completion owner;

    @Override // android.database.ContentObserver
    public final void onChange(boolean z, Uri uri) {
        this.owner.complete(Unit.INSTANCE);
    }

    public ContentChangeObserver(Completion completion, Handler handler) {
        super(handler);
        this.owner = completion;
    }
}
