package unnamed;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

/** The editor view model's Koin parameters: parametersOf(noteId, day, folderId) (the navigation arguments). */
public final class EditorStateKey implements Provider {
    public final long noteId;
    public final long second;
    public final long third;

    public EditorStateKey(long noteId, long second, long third) {
        this.noteId = noteId;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object invoke() {
        return ParametersHolderKt.parametersOf(noteId, second, third);
    }
}
