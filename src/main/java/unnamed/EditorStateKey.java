package unnamed;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

/**
 * The editor view model's Koin parameters: parametersOf(noteId, day, folderId) (the navigation arguments), as the
 * Koin module takes them. editorScreen builds the key as (noteId, folderId, day).
 */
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
        return ParametersHolderKt.parametersOf(noteId, third, second);
    }
}
