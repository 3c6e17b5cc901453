package unnamed.internals;

import static unnamed.internals.Names.standIn;

import kotlin.coroutines.Continuation;

/** Names of library pieces that could not be identified (callers and owners are not part of the copy). */
public final class OtherNames {
    private OtherNames() {
    }

    /** LongCallback's base. */
    public interface BaseCallback {
    }

    /** EmptyState's base (perhaps DataStore's UnInitialized state). */
    public abstract static class UiState {
    }

    /** LinkedMapStore's base (perhaps lifecycle's CreationExtras). */
    public abstract static class StoreBase {
    }

    /** ItemCallback's message. */
    public static final class ItemMessage {
    }

    /** CompositeKey's kind. */
    public enum KeyKind {
    }

    /** ClosableResource's parent. */
    public interface ResourceOwner {
    }

    /** The suspend function whose continuation SuspendContinuation3 is. */
    public static final class SuspendFunctions {
        public static Object s(Object receiver, Continuation continuation) {
            throw standIn();
        }
    }

    /** CancelableAction's target. */
    public interface ConfirmListener {
        void onConfirm();

        void onCancel();
    }

    /** ScaleFactors' interface (perhaps a unit Density). */
    public interface ScaleSource {
        float getScaleX();

        float getScaleY();
    }

    /** LabelledRange's interface. */
    public interface LabelledKey {
    }

    /** LabelledRange's keys (perhaps compose SemanticsPropertyKey). */
    public static final class SemanticsKey {
        public final String name;

        public SemanticsKey(String name) {
            this.name = name;
        }
    }

    /** ScopedNode's scheduler. */
    public static final class Scheduler {
        public int activeCount;
        public boolean dispatching;

        public void onNodeActivated(Object node) {
            throw standIn();
        }
    }

    /** ScopedNode's parent. */
    public static final class Node {
    }

    /** ListItemNode's interface. */
    public interface Sized {
        boolean isInList();
    }

    /** ListItemNode's anchors. */
    public static final class AnchorPoint {
    }

    /**
     * SharedDefaults' merged holder of a default (probably compose's ProvidableCompositionLocal, kind 1), made from
     * a factory. The copy calls it AnimationSpec; SharedConfigHolder calls the same holder ValueHolder.
     */
    public static class AnimationSpec {
        public AnimationSpec(int kind, Object defaultFactory) {
        }
    }

    public static final class ValueHolder extends AnimationSpec {
        public ValueHolder(int kind, Object defaultFactory) {
            super(kind, defaultFactory);
        }
    }

    /** Merged Function0 of a default value (SharedDefaults' kind 29); its body is not part of the copy. */
    public static final class SpringConfig {
        public SpringConfig(int kind) {
        }
    }

    /** Merged Function0 of a default value (SharedConfigHolder's kind 15); its body is not part of the copy. */
    public static final class DefaultValueFactory {
        public DefaultValueFactory(int kind) {
        }
    }
}
