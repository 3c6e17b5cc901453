package unnamed;

import kotlin.collections.CollectionsKt;

/**
 * Merged lambdas named PreferenceLambda, by kind. 10 (editor) = the camera's result: when the picture was saved to
 * the pending Uri, it is imported as an attachment; the pending Uri is cleared either way.
 */
public final class PreferenceLambda implements ActionCallback {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public PreferenceLambda(NoteEditorViewModel viewModel, Provider onFailure, ActionHandler pendingUri, int kind, boolean unused) {
        this.first = viewModel;
        this.second = onFailure;
        this.third = pendingUri;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        ActionHandler pendingUri = (ActionHandler) third;
        Object uri = pendingUri.getValue();
        if (Boolean.TRUE.equals(result) && uri != null) {
            ((NoteEditorViewModel) first).dispatchEvents(CollectionsKt.listOf(uri), (Provider) second);
        }
        pendingUri.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
