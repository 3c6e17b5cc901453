package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import kotlin.Unit;

/**
 * The settings toggles that need more than a stored value, chosen by kind. Kind 0, the app lock: turning it on needs
 * a PIN (without one, the message says so and the PIN setup runs first, then the lock is turned on); turning it off
 * needs the PIN (the gate asks for it, then ActionRunnable kind 16 turns the lock off). Kind 7, the daily reminder: from API 33 it
 * needs the notification permission, asked for first (the launcher turns the reminder on once granted).
 */
public final class ActionLambda implements ActionCallback {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /** Kind 0: (vault, message callback, view model, gate). */
    public ActionLambda(VaultStore vault, ActionCallback onMessage, SettingsViewModel viewModel, ProgressState gate) {
        this(viewModel, vault, onMessage, gate, 0);
    }

    /** Kind 7: (view model, context, permission launcher, settings state). */
    public ActionLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object value) {
        boolean enabled = (Boolean) value;
        SettingsViewModel viewModel = (SettingsViewModel) this.first;
        switch (this.kind) {
            case 0:
                VaultStore vault = (VaultStore) this.second;
                ProgressState gate = (ProgressState) this.fourth;
                if (enabled && vault.hasPin()) {
                    viewModel.setLockEnabled(true);
                } else if (enabled) {
                    ((ActionCallback) this.third).invoke(fr.sydetia.plume.R.string.settings_lock_needs_pin);
                    gate.post(new SettingsAction(viewModel, true));
                } else {
                    // ActionRunnable kind 16: once the PIN is given, the lock goes off and the vault key that the gate
                    // kept is dropped again.
                    gate.post(new ActionRunnable(16, vault, viewModel));
                }
                return Unit.INSTANCE;
            default:
                Context context = (Context) this.second;
                if (enabled && Build.VERSION.SDK_INT >= 33
                        && ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    ((ResourceProvider) this.third).launch(Manifest.permission.POST_NOTIFICATIONS);
                } else {
                    viewModel.setReminderEnabled(enabled);
                }
                return Unit.INSTANCE;
        }
    }

    /** The gated part of kind 0: set the app lock once the PIN was given (or set up). */
    private static final class SettingsAction implements Provider {
        private final SettingsViewModel viewModel;
        private final boolean enabled;

        SettingsAction(SettingsViewModel viewModel, boolean enabled) {
            this.viewModel = viewModel;
            this.enabled = enabled;
        }

        @Override
        public Object invoke() {
            this.viewModel.setLockEnabled(this.enabled);
            return Unit.INSTANCE;
        }
    }
}
