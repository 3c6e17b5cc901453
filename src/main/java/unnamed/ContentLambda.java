/*
 * Composable content for the main activity, one class serving two bodies chosen by kind. Kind 0
 * draws a full-size surface whose content is a kind 1 instance with the same activity and view
 * model. Kind 1 collects the status and lock-request flows as state, launches two effects, and
 * shows exactly one of four screens: a loading box while checking, a status screen for any status
 * other than OK, a biometric unlock section when locking is enabled and a lock is requested, or
 * else the main screen.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import fr.sydetia.plume.MainActivity;

import kotlinx.coroutines.flow.StateFlow;

public final class ContentLambda implements CoroutineFunction {
    /**
     * Chooses the body in invoke: 0 for the surface wrapper, any other value for the screen
     * content.
     */
    public final int kind;
    public final MainActivity activity;
    public final SettingsUiModel viewModel;

    public ContentLambda(MainActivity activity, SettingsUiModel viewModel, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Object onOpen;
        switch(this.kind) {
            case 0: {
                Composer composer = (Composer)first;
                int flags = (int)(((Integer)second));
                // The low bits of flags carry the caller's change information; when (flags & 3)
                // equals 2 and the composer allows it, the body is skipped and its earlier output
                // kept.
                if(composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Surfaces.surface(Colors.fullSize, null, 0L, 0L, 0.0f, ComposableLambdas.remember(-74985550, new ContentLambda(this.activity, this.viewModel, 1), composer), composer, 0xC00006, 126);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            }
            default: {
                Composer composer = (Composer)first;
                int flags = (int)(((Integer)second));
                if(composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    MainActivity activity = this.activity;
                    StateFlow statusStream = ((StatusChecker)activity.getUiState()).getStatus();
                    State status = SnapshotStateKt.collectAsState(statusStream, null, composer, 0, 1);
                    StateFlow lockStream = activity.getIdleTimer().getLockRequested();
                    State locked = SnapshotStateKt.collectAsState(lockStream, null, composer, 0, 1);
                    // The start effect is rebuilt only when the activity instance changes or
                    // nothing is remembered yet, and it is launched with the constant key
                    // VoidResult.INSTANCE.
                    boolean activityChanged = composer.changedInstance(activity);
                    Object startEffect = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if(activityChanged || startEffect == empty) {
                        startEffect = new EffectLambda(activity, null, 11);
                        composer.updateRememberedValue(startEffect);
                    }
                    UiComponents.launchEffect(((CoroutineFunction)startEffect), composer, VoidResult.INSTANCE);
                    CheckStatus currentStatus = (CheckStatus)status.getValue();
                    // The status effect is rebuilt when the status state, the activity or the view
                    // model changes, and its launch key is the current status, so a new status
                    // value restarts it.
                    boolean statusChanged = composer.changed(status) | composer.changedInstance(activity);
                    SettingsUiModel viewModel = this.viewModel;
                    boolean anyChanged = composer.changedInstance(viewModel) | statusChanged;
                    Object statusEffect = composer.rememberedValue();
                    if(anyChanged || statusEffect == empty) {
                        statusEffect = new StatusEffectLambda(activity, status, viewModel, null, 14);
                        composer.updateRememberedValue(statusEffect);
                    }
                    UiComponents.launchEffect(((CoroutineFunction)statusEffect), composer, currentStatus);
                    // Each branch opens its own replace-group key, so the composer treats
                    // switching screens as replacing one group with another.
                    if(((CheckStatus)status.getValue()) == CheckStatus.CHECKING) {
                        composer.startReplaceGroup(953351821);
                        Layouts.loadingBox(Colors.fullSize, composer, 6);
                        composer.endReplaceGroup();
                    }
                    else if(((CheckStatus)status.getValue()) != CheckStatus.OK) {
                        composer.startReplaceGroup(953354375);
                        CheckStatus failedStatus = (CheckStatus)status.getValue();
                        UiComponents.statusScreen(failedStatus, null, null, composer, 0);
                        composer.endReplaceGroup();
                    }
                    else if(viewModel.lockEnabled && ((Boolean)locked.getValue()).booleanValue()) {
                        composer.startReplaceGroup(953357155);
                        String title = StringResources.stringResource(2131755045, composer);
                        String message = StringResources.stringResource(2131755206, composer);
                        // The unlock callback is rebuilt only when the activity instance changes,
                        // so it always acts on the current activity.
                        boolean unlockChanged = composer.changedInstance(activity);
                        Object onUnlock = composer.rememberedValue();
                        if(unlockChanged || onUnlock == empty) {
                            onUnlock = new ActivityLambda(activity, 0);
                            composer.updateRememberedValue(onUnlock);
                        }
                        AppComposeUtilsKt.BiometricUnlockSection(title, message, false, ((Provider)onUnlock), null, null, composer, 384, 0x30);
                        composer.endReplaceGroup();
                    }
                    else {
                        // Fallback when the status is OK and no lock applies; the activity's
                        // launch action and an open callback, remembered per activity instance,
                        // are handed to the main screen.
                        composer.startReplaceGroup(953365920);
                        String action = (String)activity.launchAction.getValue();
                        boolean openChanged = composer.changedInstance(activity);
                        Object remembered = composer.rememberedValue();
                        if(openChanged || remembered == empty) {
                            onOpen = new ActivityLambda(activity, 1);
                            composer.updateRememberedValue(onOpen);
                        }
                        else {
                            onOpen = remembered;
                        }
                        MainScreens.mainScreen(viewModel, action, ((Provider)onOpen), composer, 0x6C00);
                        composer.endReplaceGroup();
                    }
                }
                else {
                    composer.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            }
        }
    }
}
