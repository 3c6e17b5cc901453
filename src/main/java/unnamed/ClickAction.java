package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionBase;

/**
 * Merged lambdas named ClickAction. Editor kinds (the decompiled calls lost the kind; each constructor sets its
 * own): 20 = the folder dialog's list, 21 = the templates dialog's list (composable slots). Kind 1 (ListItemContent)
 * = onClick.invoke(entry), a Provider as ListItemContent casts it.
 */
public final class ClickAction implements Provider, Function2<Object, Object, Object>, FunctionBase<Object> {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ClickAction(int kind, Object onClick, Object entry) {
        this(kind, onClick, entry, null);
    }

    /** The folder dialog's text: (view model, quick action, folders). */
    public ClickAction(NoteEditorViewModel viewModel, ActionHandler quickAction, ActionHandler folders) {
        this(20, viewModel, quickAction, folders);
    }

    /** The templates dialog's text: (templates, view model, quick action). */
    public ClickAction(ActionHandler templates, NoteEditorViewModel viewModel, ActionHandler quickAction) {
        this(21, templates, viewModel, quickAction);
    }

    private ClickAction(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /** Kotlin's checked casts ask the arity (ComposableLambdaImpl casts its block to Function2): the dialogs' lists take 2. */
    @Override
    public int getArity() {
        return kind >= 20 ? 2 : 0;
    }

    @Override
    public Object invoke() {
        return ((kotlin.jvm.functions.Function1) first).invoke(second);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute(((Integer) changed & 3) != 2, (Integer) changed & 1)) {
            if (kind == 20) {
                EditorParts.folderChoices((NoteEditorViewModel) first, (ActionHandler) second, (ActionHandler) third, c, 0);
            } else {
                EditorParts.templateChoices((ActionHandler) first, (NoteEditorViewModel) second, (ActionHandler) third, c, 0);
            }
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
