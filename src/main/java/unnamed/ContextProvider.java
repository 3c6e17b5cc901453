package unnamed;

import android.content.Context;

import fr.sydetia.plume.R;

/** The editor's merged context callbacks, by kind. 0 = an attachment could not be added: say so. */
public final class ContextProvider implements Provider {
    public final Context context;
    public final int kind;

    public ContextProvider(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        EditorParts.showAttachmentError(context, R.string.editor_import_failed);
        return kotlin.Unit.INSTANCE;
    }
}
