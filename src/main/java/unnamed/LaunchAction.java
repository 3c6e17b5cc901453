/*
 * A no-argument callback that first sets the action handler's boolean state to false and then
 * launches an ActionCoroutine, carrying the provider, in the NoteEditorViewModel's coroutine
 * scope. variant picks the coroutine kind: 0 launches kind 0, and any other value launches kind 1.
 */
package unnamed;

import kotlin.Unit;

public final class LaunchAction implements Provider {
    public final int variant;
    public final ActionHandler $close;
    public final Provider $lambda;
    public final NoteEditorViewModel this$0;

    public LaunchAction(NoteEditorViewModel syncStateHolder, Provider provider, ActionHandler actionHandler, int i) {
        this.variant = i;
        this.this$0 = syncStateHolder;
        this.$lambda = provider;
        this.$close = actionHandler;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        ActionHandler actionHandler = this.$close;
        Provider provider = this.$lambda;
        NoteEditorViewModel syncStateHolder = this.this$0;
        switch (i) {
            case 0:
                // The state is cleared before the launch, so it is already false by the time the
                // coroutine starts.
                EditorComposablesKt.setBooleanState(actionHandler, false);
                // getClass throws NullPointerException when the provider is null, so nothing is
                // launched in that case.
                provider.getClass();
                CoroutineLauncher.launch$default(ComposeUtils.coroutineScope(syncStateHolder), null, new ActionCoroutine(syncStateHolder, provider, null, 0), 3);
                return unit;
            default:
                EditorComposablesKt.setBooleanState(actionHandler, false);
                provider.getClass();
                CoroutineLauncher.launch$default(ComposeUtils.coroutineScope(syncStateHolder), null, new ActionCoroutine(syncStateHolder, provider, null, 1), 3);
                return unit;
        }
    }
}
