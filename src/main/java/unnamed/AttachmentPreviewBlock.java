/*
 * Restart lambda for attachmentPreview. Compose calls invoke when the preview's recompose scope is
 * invalidated, and it reruns the composable with the list, url, description and view model
 * captured at the first call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The editor's merged restarts of attachmentPreview (kinds 0 and 1, one per exit). */
public final class AttachmentPreviewBlock implements Function2 {
    public final List attachments;
    public final String url;
    public final String description;
    public final NoteEditorViewModel viewModel;
    public final int changed;
    public final int kind;

    public AttachmentPreviewBlock(List attachments, String url, String description, NoteEditorViewModel viewModel, int changed, int kind) {
        this.attachments = attachments;
        this.url = url;
        this.description = description;
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // The composer's own flags argument is ignored. The lowest bit ORed into the captured
        // changed forces the rerun, and updateChangedFlags turns those flags into ones fit for a
        // restart.
        EditorComposablesKt.attachmentPreview(attachments, url, description, viewModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
