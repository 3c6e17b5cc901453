/*
 * Captures everything the editor's top bar needs and, as a composable lambda taking (composer,
 * changed flags), draws it through EditorParts.editorTopBar when recomposition is required. The
 * launchers, state holders and view model are stored at construction and passed along unchanged on
 * every call, so the bar reads current values through the holders at each recomposition.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The editor Scaffold's top bar (back, quick actions, preview, attachments menu, delete). */
public final class EditorBodyBlock implements Function2 {
    public final AttachmentStore attachments;
    public final TextStyleBundle style;
    public final NoteEditorViewModel viewModel;
    public final Provider onBack;
    public final FlowHandle imagePicker;
    public final FlowHandle filePicker;
    public final FlowHandle camera;
    public final ActionHandler uiState;
    public final ActionHandler confirmState;
    public final ActionHandler pendingUri;
    public final ActionHandler expanded;
    public final ActionHandler quickAction;
    public final Context context;
    public final boolean hasJournalDay;

    /**
     * Stores each argument as given; the holders are the caller's own objects, so writes made to
     * them elsewhere are seen by the bar.
     */
    public EditorBodyBlock(AttachmentStore attachments, TextStyleBundle style, NoteEditorViewModel viewModel, Provider onBack, FlowHandle imagePicker, FlowHandle filePicker,
            FlowHandle camera, ActionHandler uiState, ActionHandler confirmState, ActionHandler pendingUri, ActionHandler expanded, ActionHandler quickAction, Context context,
            boolean hasJournalDay) {
        this.attachments = attachments;
        this.style = style;
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.imagePicker = imagePicker;
        this.filePicker = filePicker;
        this.camera = camera;
        this.uiState = uiState;
        this.confirmState = confirmState;
        this.pendingUri = pendingUri;
        this.expanded = expanded;
        this.quickAction = quickAction;
        this.context = context;
        this.hasJournalDay = hasJournalDay;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Low two bits of 2 mean no input changed, so the bar is skipped unless bit 0 forces
        // execution.
        if (c.shouldExecute(((Integer) changed & 3) != 2, (Integer) changed & 1)) {
            // Both trailing flag words are 0, so editorTopBar treats every parameter as uncertain
            // and compares them itself rather than relying on this caller.
            EditorParts.editorTopBar(style, viewModel, onBack, imagePicker, filePicker, camera, uiState, confirmState, pendingUri, expanded, quickAction, context, c, 0, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
