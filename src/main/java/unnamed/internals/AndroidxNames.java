package unnamed.internals;

import static unnamed.internals.Names.standIn;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.ref.WeakReference;

import unnamed.ObjectListState;

/**
 * Names of AndroidX internals: concurrent-futures (CompleterFuture, Failure, CancellationResult), lifecycle
 * (LifecycleAttachment), loader (ObjectListState), appcompat (ItemSelectionListener), emoji2 (AllCapsTransformation).
 */
public final class AndroidxNames {
    private AndroidxNames() {
    }

    /** concurrent-futures' AbstractResolvableFuture (describePending = pendingToString). */
    public abstract static class CompletableFutureBase {
        /** GENERATE_CANCELLATION_CAUSES. */
        public static final boolean generateCauses = false;

        public abstract String describePending();
    }

    /** CallbackToFutureAdapter.SafeFuture (e = the weak reference to its completer). */
    public static final class CompleterRef {
        public WeakReference e;
    }

    /** CallbackToFutureAdapter.Completer, with its tag. */
    public static final class CompleterTag {
        public Object tag;
    }

    /** Merged Throwable of AbstractResolvableFuture.Failure's two instances (kinds 0 and 1): no stack trace. */
    public static final class FailureError extends Throwable {
        public final int kind;

        public FailureError(String message, int kind) {
            super(message);
            this.kind = kind;
        }

        @Override
        public synchronized Throwable fillInStackTrace() {
            return this;
        }
    }

    /** lifecycle's LifecycleEventObserver. */
    public interface LifecycleObserver {
        void onStateChanged(Handle owner, LifecycleEvent event);
    }

    /** savedstate's SavedStateRegistry (register = registerSavedStateProvider). */
    public static final class TaskScheduler {
        public void register(String key, Entry provider) {
            throw standIn();
        }
    }

    /** lifecycle's Lifecycle. */
    public static final class Registration {
        public void addObserver(LifecycleObserver observer) {
            throw standIn();
        }

        public void removeObserver(LifecycleObserver observer) {
            throw standIn();
        }
    }

    /** SavedStateHandle's holder (handle.provider = savedStateProvider()). */
    public static final class Holder {
        public SavedState handle;
    }

    /** SavedStateHandle. */
    public static final class SavedState {
        public Object provider;
    }

    /** SavedStateRegistry.SavedStateProvider. */
    public interface Entry {
    }

    /** lifecycle's LifecycleOwner. */
    public interface Handle {
        Registration getLifecycle();
    }

    /** Lifecycle.Event. */
    public enum LifecycleEvent {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
    }

    /** lifecycle's ViewModel under ObjectListState's name. */
    public abstract static class BaseState extends ViewModel {
    }

    /** Merged ViewModelProvider.Factory; kind 2 (ObjectListState's) makes the loader's view model. */
    public static final class StateFactory implements ViewModelProvider.Factory {
        public final int kind;

        public StateFactory(int kind) {
            this.kind = kind;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new ObjectListState();
        }
    }

    /** collection's SparseArrayCompat (count = its size field). */
    public static final class SparseList {
        public int count;
        public Object[] values;
        public boolean garbage;

        public SparseList(int capacity) {
        }

        public int size() {
            throw standIn();
        }

        public Object valueAt(int index) {
            throw standIn();
        }
    }

    /** The unreachable-throw helper. */
    public static final class Failures {
        public static void raise() {
            throw standIn();
        }
    }

    /** appcompat's ListPopupWindow (listView = mDropDownList). */
    public static final class DropDownPopup {
        public PopupListView listView;
    }

    /** appcompat's DropDownListView (setListSelectionHidden is package-private there). */
    public static final class PopupListView {
        public void setListSelectionHidden(boolean hidden) {
            throw standIn();
        }
    }

    /** emoji2's EmojiCompat, with the copy's call form of process. */
    public static final class EmojiProcessor {
        public static EmojiProcessor get() {
            throw standIn();
        }

        public int getLoadState() {
            throw standIn();
        }

        public CharSequence process(int start, int end, int maxEmojiCount, CharSequence text) {
            throw standIn();
        }
    }
}
