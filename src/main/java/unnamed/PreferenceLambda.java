package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

import java.util.Collections;

import kotlin.Unit;

/**
 * Callbacks with a side effect, chosen by kind. Kind 10, the editor's camera result (TakePicture's success flag):
 * on success the photo written to the pending Uri is imported as an attachment (onFailure when it cannot be); the
 * pending Uri is cleared either way. Kind 20, the settings' biometric unlock: on, the gate asks for the PIN (the vault
 * key must be open), then the biometric prompt enrols the key (ActionRunnable 18); off, the biometric key is removed.
 */
public final class PreferenceLambda implements ActionCallback {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /** Kind 10: (the editor's view model, onFailure, the pending camera Uri); the flag is not stored. */
    public PreferenceLambda(NoteEditorViewModel viewModel, Provider onFailure, MutableState pendingUri, int kind, boolean flag) {
        this(viewModel, onFailure, pendingUri, kind);
    }

    public PreferenceLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 10:
                MutableState pendingUri = (MutableState) this.third;
                Uri uri = (Uri) pendingUri.getValue();
                if ((Boolean) value && uri != null) {
                    ((NoteEditorViewModel) this.first).dispatchEvents(Collections.singletonList(uri), (Provider) this.second);
                }
                pendingUri.setValue(null);
                return Unit.INSTANCE;
            case 20:
                ProgressState gate = (ProgressState) this.first;
                VaultStore vault = (VaultStore) this.second;
                if ((Boolean) value) {
                    gate.post(new ActionRunnable(18, (Context) this.third, vault));
                } else {
                    vault.removeBiometricKey();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("PreferenceLambda kind " + this.kind);
        }
    }
}
