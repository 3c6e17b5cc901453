package unnamed.internals;

import static unnamed.internals.Names.standIn;

import java.util.Random;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/** Names of kotlin-stdlib and kotlinx-coroutines internals (EmptyCoroutineContext, TaskEventLoop, the Random copies...). */
public final class KotlinNames {
    private KotlinNames() {
    }

    /** kotlin's String.prependIndent (BoundedLogBuffer). */
    public static final class Indent {
        public static String prependIndent(String text, String indent) {
            return StringsKt.prependIndent(text, indent);
        }
    }

    /** kotlin's Unit under StateTransitionAction's name. */
    public static final class Done {
        public static final Unit INSTANCE = Unit.INSTANCE;
    }

    /** kotlin's COROUTINE_SUSPENDED marker. */
    public static final class CoroutineMarker {
        public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    /** kotlin's Function0 under LockedExecutor's name (its reportFullyDrawn callback). */
    public interface TaskScheduler extends Function0<Object> {
    }

    /**
     * kotlin's CoroutineContext as EmptyCoroutineContext writes it: fold takes the operation first (kotlin's takes the
     * initial value first), so the copy cannot implement kotlin's interface.
     */
    public interface CoroutineContext {
        ContextElement get(ContextKey key);

        Object fold(unnamed.BiSuspendFunction operation, Object initial);

        CoroutineContext minusKey(ContextKey key);

        CoroutineContext plus(CoroutineContext context);
    }

    /** CoroutineContext.Element. */
    public interface ContextElement extends CoroutineContext {
    }

    /** CoroutineContext.Key. */
    public interface ContextKey {
    }

    /** kotlin's ArrayDeque, TaskEventLoop's queue of unconfined tasks. */
    public static final class TaskDeque {
        public void addLast(QueuedTask task) {
            throw standIn();
        }

        public boolean isEmpty() {
            throw standIn();
        }

        public Object removeFirst() {
            throw standIn();
        }
    }

    /** kotlinx's DispatchedTask (a Runnable). */
    public interface QueuedTask extends Runnable {
    }

    /** kotlin.random.Random, DispatcherSelector's type. */
    public abstract static class Dispatcher {
    }

    /** kotlin's AbstractPlatformRandom (RandomProvider's base): a Random over a java.util.Random. */
    public abstract static class PlatformRandomBase extends Dispatcher {
        public abstract Random currentRandom();
    }

    /** kotlin's PlatformThreadLocalRandom (jdk8). */
    public static final class ModernDispatcher extends Dispatcher {
    }

    /** kotlin's ReflectSdkVersion: the Android SDK level, null when unknown. */
    public static final class BuildInfo {
        public static final Integer sdkInt = null;
    }

    /** Merged ThreadLocal; kind 1 (RandomProvider's) starts each thread with its own java.util.Random. */
    public static final class IndexedThreadLocal extends ThreadLocal<Object> {
        public final int kind;

        public IndexedThreadLocal(int kind) {
            this.kind = kind;
        }

        @Override
        protected Object initialValue() {
            return new Random();
        }
    }

    /** kotlinx's CompletableDeferred under ContentChangeObserver's name. */
    public interface Completion {
        boolean complete(Object value);
    }
}
