/*
 * Packs eight unrelated two-argument suspend lambdas into one SuspendLambda class, with caseIndex
 * 0 to 7 choosing the body (7 goes through default). invoke builds a fresh instance through
 * create, which either copies this instance's receiver or stores invoke's first argument as the
 * new receiver, then runs invokeSuspend with Unit. Case 0 unlocks a PIN-protected vault by
 * unwrapping a keystore-protected blob and decrypting it with a key derived from the PIN and a
 * stored salt. Case 5 sets or clears the activity window's FLAG_SECURE from a settings model. The
 * other cases work on a job slot, versioned values, preference attributes, a state message, a
 * blocking await and a session map.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.WindowManager;

import androidx.glance.session.SessionWorker;

import fr.sydetia.plume.MainActivity;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

public final class BackgroundTaskContinuation extends SuspendLambda implements BiSuspendFunction {
    /**
     * Selects the body that create and invokeSuspend run. It is fixed at construction and passed
     * on to every instance that create makes.
     */
    public final int caseIndex;
    /**
     * Not final, because create assigns it after construction in every case except 0 and 5, which
     * copy it through the four-argument constructor.
     */
    public Object receiver;
    /**
     * Value captured when the lambda was built, such as the PIN characters in case 0 or the
     * activity in case 5; each case casts it to its own type.
     */
    public final Object captured;

    public BackgroundTaskContinuation(Object receiver, Object captured, Continuation continuation, int caseIndex) {
        // Arity 2 matches the two arguments of invoke.
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object var1, Object var2) {
        // Each call gets a new continuation through create, so state is never shared between runs.
        // Case 5 discards the body's result and returns Unit; every other case returns
        // invokeSuspend's value.
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 0:
                {
                    CoroutineScope scope = (CoroutineScope) var1;
                    return ((BackgroundTaskContinuation) create((Continuation) var2, scope)).invokeSuspend(unit);
                }
            case 1:
                {
                    CoroutineScope scope = (CoroutineScope) var1;
                    return ((BackgroundTaskContinuation) create((Continuation) var2, scope)).invokeSuspend(unit);
                }
            case 2:
                {
                    ValueFlow flow = (ValueFlow) var1;
                    return ((BackgroundTaskContinuation) create((Continuation) var2, flow)).invokeSuspend(unit);
                }
            case 3:
                {
                    Attributes attributes = (Attributes) var1;
                    return ((BackgroundTaskContinuation) create((Continuation) var2, attributes)).invokeSuspend(unit);
                }
            case 4:
                {
                    StateMessage message = (StateMessage) var1;
                    return ((BackgroundTaskContinuation) create((Continuation) var2, message)).invokeSuspend(unit);
                }
            case 5:
                {
                    CoroutineScope scope = (CoroutineScope) var1;
                    ((BackgroundTaskContinuation) create((Continuation) var2, scope)).invokeSuspend(unit);
                    // Case 5's body itself ends by returning Unit, so the value returned here is
                    // the same.
                    return unit;
                }
            case 6:
                {
                    CoroutineScope scope = (CoroutineScope) var1;
                    return ((BackgroundTaskContinuation) create((Continuation) var2, scope)).invokeSuspend(unit);
                }
            default:
                {
                    SessionStore store = (SessionStore) var1;
                    return ((BackgroundTaskContinuation) create((Continuation) var2, store)).invokeSuspend(unit);
                }
        }
    }

    // The code's create, with its arguments in the reverse order of SuspendLambda's create(value,
    // completion), which the bridge below overrides.
    public final Continuation create(Continuation var1, Object var2) {
        int caseIndex = this.caseIndex;
        Object captured = this.captured;
        // Cases 0 and 5 ignore var2 and reuse this instance's receiver. Every other case stores
        // var2 as the copy's receiver.
        switch (caseIndex) {
            case 0:
                return new BackgroundTaskContinuation((VaultStore) receiver, (char[]) captured, var1, 0);
            case 1:
                {
                    BackgroundTaskContinuation copy = new BackgroundTaskContinuation((ProgressTicker) captured, var1, 1);
                    copy.receiver = var2;
                    return copy;
                }
            case 2:
                {
                    BackgroundTaskContinuation copy = new BackgroundTaskContinuation((ValueFlow) captured, var1, 2);
                    copy.receiver = var2;
                    return copy;
                }
            case 3:
                {
                    BackgroundTaskContinuation copy = new BackgroundTaskContinuation((Set) captured, var1, 3);
                    copy.receiver = var2;
                    return copy;
                }
            case 4:
                {
                    BackgroundTaskContinuation copy = new BackgroundTaskContinuation((StateSnapshot) captured, var1, 4);
                    copy.receiver = var2;
                    return copy;
                }
            case 5:
                return new BackgroundTaskContinuation((SettingsUiModel) receiver, (MainActivity) captured, var1, 5);
            case 6:
                {
                    BackgroundTaskContinuation copy = new BackgroundTaskContinuation((BiSuspendFunction) captured, var1, 6);
                    copy.receiver = var2;
                    return copy;
                }
            default:
                {
                    BackgroundTaskContinuation copy = new BackgroundTaskContinuation((SessionWorker) captured, var1, 7);
                    copy.receiver = var2;
                    return copy;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object var1) {
        int caseIndex = this.caseIndex;
        switch (caseIndex) {
            case 0:
                {
                    ResultUtils.throwOnFailure(var1);
                    VaultStore vault = (VaultStore) receiver;
                    char[] pin = (char[]) this.captured;
                    boolean unlocked = false;
                    unlock: {
                        // Unlocking is tried only when no lockout time remains and a PIN is set.
                        // Otherwise the result stays false, and neither preferences nor the
                        // failure counter are touched.
                        if (vault.remainingLockMillis() <= 0L && vault.hasPin()) {
                            byte[] key;
                            try {
                                // A missing salt or wrapped blob ends with false but does not
                                // count as a failed attempt, unlike a decryption error.
                                String saltText = vault.prefs.getString("pin_salt", null);
                                if (saltText == null) {
                                    break unlock;
                                }
                                byte[] salt = Base64.getDecoder().decode(saltText);
                                String wrappedText = vault.prefs.getString("pin_wrapped", null);
                                if (wrappedText == null) {
                                    break unlock;
                                }
                                byte[] wrapped = Base64.getDecoder().decode(wrappedText);
                                // getClass acts as a null check: calling it on null throws
                                // NullPointerException.
                                wrapped.getClass();
                                // Two layers must both succeed: first the Android keystore unwraps
                                // the stored blob, then that result is decrypted with a key
                                // derived from the PIN and salt.
                                byte[] sealed = KeyWrapper.Companion.decryptWithKeystore("plume_vault_pin", wrapped);
                                SecureRandom random = CryptoUtils.random;
                                salt.getClass();
                                key = CryptoUtils.decrypt(CryptoUtils.deriveKey(pin, salt, 150000), sealed);
                            } catch (GeneralSecurityException | IllegalArgumentException e) {
                                // A wrong PIN or corrupted data counts as a failed attempt
                                // (corrupted: bad Base64, or a blob too short for its IV).
                                vault.recordFailedAttempt();
                                break unlock;
                            }
                            // After success, the failure count and lockout time are reset before
                            // the key is cached, so the next lockout check starts from zero. apply
                            // writes the change asynchronously.
                            SharedPreferences prefs = vault.prefs;
                            prefs.getClass();
                            SharedPreferences.Editor editor = prefs.edit();
                            editor.getClass();
                            editor.putInt("fails", 0).putLong("locked_until", 0L);
                            editor.apply();
                            // The decrypted key stays in memory on the vault object.
                            vault.cachedKey = key;
                            unlocked = true;
                        }
                    }
                    // Boxed as a Boolean. It is true only when the key was decrypted.
                    return unlocked;
                }
            case 1:
                {
                    ResultUtils.throwOnFailure(var1);
                    CoroutineScope scope = (CoroutineScope) receiver;
                    ProgressTicker ticker = (ProgressTicker) this.captured;
                    // Takes the current job out of the slot and passes it to the new block as the
                    // previous job.
                    Job previous = (Job) ticker.job.getAndSet(null);
                    AtomicReference jobRef = ticker.job;
                    Job launched = BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendBlock(previous, ticker, null, 18));
                    boolean installed = false;
                    // Retries only while the slot is still empty
                    while (true) {
                        // If another caller fills the slot between getAndSet and here,
                        // compareAndSet fails and the result is false; the newly launched job is
                        // then not kept in the slot.
                        if (jobRef.compareAndSet(null, launched)) {
                            installed = true;
                        } else if (jobRef.get() == null) {
                            continue;
                        }
                        return installed;
                    }
                }
            case 2:
                {
                    ResultUtils.throwOnFailure(var1);
                    ValueFlow current = (ValueFlow) receiver;
                    // True only when the current value is a VersionedValue whose version is not
                    // newer than the captured one; captured is cast to VersionedValue. Example:
                    // current 3 against captured 5 gives true, while current 6 gives false.
                    return current instanceof VersionedValue && ((VersionedValue) current).version <= ((VersionedValue) (ValueFlow) this.captured).version;
                }
            case 3:
                {
                    ResultUtils.throwOnFailure(var1);
                    Attributes result = (Attributes) receiver;
                    // With no stored provider id set, the attributes are returned unchanged.
                    Set providerIds = (Set) result.get(ProviderPrefs.PROVIDER_IDS);
                    if (providerIds != null) {
                        Iterable ids = (Iterable) providerIds;
                        Set kept = (Set) this.captured;
                        ArrayList removed = new ArrayList<>();
                        // Collects the ids that are not in the kept set; these are the providers
                        // to drop.
                        for (Object id : ids) {
                            if (!kept.contains((String) id)) {
                                removed.add(id);
                            }
                        }
                        // A mutable copy is made only when something is dropped, so when nothing
                        // changes the same Attributes object is returned.
                        if (!removed.isEmpty()) {
                            Map current = result.asMap();
                            LinkedHashMap copy = new LinkedHashMap<>(current);
                            Attributes edited = new Attributes(copy, false);
                            PreferenceKey idsKey = ProviderPrefs.PROVIDER_IDS;
                            Collection remaining;
                            if (removed.isEmpty()) {
                                remaining = CollectionJoinKt.toSet(ids);
                            } else if (removed instanceof Set) {
                                remaining = new LinkedHashSet<>();
                                for (Object id : ids) {
                                    if (!((Set) removed).contains(id)) {
                                        remaining.add(id);
                                    }
                                }
                            } else {
                                // LinkedHashSet keeps the original id order. Example: ids {a, b,
                                // c} with kept {a, c} give remaining {a, c}.
                                Collection original = (Collection) providerIds;
                                LinkedHashSet rest = new LinkedHashSet<>(original);
                                rest.removeAll(removed);
                                remaining = rest;
                            }
                            edited.set(idsKey, remaining);
                            int size = removed.size();
                            int index = 0;
                            // Deletes each dropped provider's own entry, keyed by "provider:" plus
                            // its id. checkMutable runs before each direct map removal.
                            while (index < size) {
                                Object next = removed.get(index);
                                index++;
                                String id = (String) next;
                                ProviderKeys keys = ProviderPrefs.KEYS;
                                PropertyRef[] properties = ProviderKeys.PROPERTIES;
                                keys.getClass();
                                String keyName = "provider:" + id;
                                PreferenceKey key = new PreferenceKey(keyName);
                                edited.checkMutable();
                                edited.map.remove(key);
                            }
                            Map editedMap = edited.asMap();
                            // The edited map is copied once more into Attributes built with frozen
                            // set to true, and that object is the result.
                            LinkedHashMap frozenCopy = new LinkedHashMap<>(editedMap);
                            result = new Attributes(frozenCopy, true);
                        }
                    }
                    return result;
                }
            case 4:
                {
                    ResultUtils.throwOnFailure(var1);
                    StateMessage message = (StateMessage) receiver;
                    // Gets a builder from the message. The message is merged in only when it
                    // differs from the builder's default instance, so the builder starts from the
                    // message's contents.
                    MessageBuilder builder = (MessageBuilder) message.dynamicMethod(5);
                    if (!builder.defaultInstance.equals(message)) {
                        builder.copyOnWrite();
                        MessageBuilder.mergeFrom(builder.instance, message);
                    }
                    StateSnapshot snapshot = (StateSnapshot) this.captured;
                    MessageBuilder stateBuilder = (StateMessageBuilder) builder;
                    // The revision is read and written back unchanged, then the entries are
                    // cleared and rebuilt from the snapshot. copyOnWrite runs before every setter
                    // so the builder changes its own instance.
                    int revision = ((StateMessage) stateBuilder.instance).getRevision();
                    stateBuilder.copyOnWrite();
                    ((StateMessage) stateBuilder.instance).setRevision(revision);
                    stateBuilder.copyOnWrite();
                    ((StateMessage) stateBuilder.instance).clearEntries();
                    for (Map.Entry entry : (Set<Map.Entry>) snapshot.entries.entrySet()) {
                        EntryKey key = (EntryKey) entry.getKey();
                        int value = ((Number) entry.getValue()).intValue();
                        // Only snapshot entries whose int value is in the enabled set are written.
                        // Example: entries {k1 to 2, k2 to 7} with enabled {2} keep only k1.
                        if (snapshot.enabled.contains(new Integer(value))) {
                            MessageBuilder entryBuilder = StateEntry.newBuilder();
                            entryBuilder.copyOnWrite();
                            ((StateEntry) entryBuilder.instance).setKey(key);
                            entryBuilder.copyOnWrite();
                            ((StateEntry) entryBuilder.instance).setValue(value);
                            stateBuilder.copyOnWrite();
                            ((StateMessage) stateBuilder.instance).addEntry((StateEntry) entryBuilder.build());
                        }
                    }
                    return stateBuilder.build();
                }
            case 5:
                {
                    ResultUtils.throwOnFailure(var1);
                    // The setting is read each time the block runs, so changing it adds or clears
                    // the flag on the current window.
                    boolean secure = ((SettingsUiModel) receiver).secureScreen;
                    Activity activity = (MainActivity) this.captured;
                    // The window's secure flag blocks screenshots
                    if (secure) {
                        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
                    } else {
                        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    ResultUtils.throwOnFailure(var1);
                    // Requires the scope's context to hold a dispatcher. getClass throws
                    // NullPointerException when there is no interceptor, and the cast fails for an
                    // interceptor that is not a CoroutineDispatcher.
                    CoroutineContext.Element element = ((CoroutineScope) receiver).getCoroutineContext().get(ContinuationInterceptor.Key);
                    element.getClass();
                    CoroutineDispatcher dispatcher = (CoroutineDispatcher) element;
                    // The deferred has no parent job and is handed to the launched block together
                    // with the captured function.
                    CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred((Job) null);
                    GlobalScope scope = GlobalScope.INSTANCE;
                    CoroutineStart start = CoroutineStart.UNDISPATCHED;
                    BiSuspendFunction block = (BiSuspendFunction) this.captured;
                    // UNDISPATCHED makes the block start on the current thread until its first
                    // suspension, before the dispatcher takes over.
                    BuildersKt.launch(scope, dispatcher, start, new LaunchBlock(deferred, block, null, 22));
                    Object value;
                    // Blocks until the deferred completes; an interrupt retries the wait
                    while (deferred.isActive()) {
                        try {
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            // runBlocking waits on the same dispatcher for AwaitBlock's result and
                            // returns it as soon as one is produced.
                            value = BuildersKt.runBlocking(dispatcher, new AwaitBlock(deferred, null, 15));
                        } catch (InterruptedException e) {
                            continue;
                        }
                        return value;
                    }
                    // Reached when the deferred has already finished. getCompleted rethrows the
                    // failure if it completed exceptionally.
                    value = deferred.getCompleted();
                    return value;
                }
            default:
                {
                    ResultUtils.throwOnFailure(var1);
                    SessionStore store = (SessionStore) receiver;
                    // Looks up the session under the worker's key; the map returns null when there
                    // is none.
                    String key = ((SessionWorker) this.captured).q;
                    return (Session) store.sessions.get(key);
                }
        }
    }

    /**
     * Used by the cases whose receiver create assigns afterwards.
     */
    public BackgroundTaskContinuation(Object captured, Continuation var2, int caseIndex) {
        super(2, var2);
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Bridges SuspendLambda's create(value, completion) to the create above, which takes its
        // arguments in the reverse order.
        return create(completion, value);
    }

    // Stand-ins for the library internals of cases 1, 2, 3, 4, 6 and 7: foundation's cursor blink
    // state, datastore-core's internal State/Data, Glance's receiver preferences and layout proto
    // builders (private or generated members), Room's blocking bridge lambdas and Glance's
    // session store. Nothing constructs these cases and the app never reaches them; the declarations only
    // let the copies compile.
    abstract static class ProgressTicker { AtomicReference job; }
    static final class SuspendBlock implements kotlin.jvm.functions.Function2 {
        SuspendBlock(Job previous, ProgressTicker ticker, Continuation continuation, int kind) { }
        public Object invoke(Object scope, Object continuation) { throw new UnsupportedOperationException(); }
    }
    static final class LaunchBlock implements kotlin.jvm.functions.Function2 {
        LaunchBlock(CompletableDeferred deferred, BiSuspendFunction block, Continuation continuation, int kind) { }
        public Object invoke(Object scope, Object continuation) { throw new UnsupportedOperationException(); }
    }
    static final class AwaitBlock implements kotlin.jvm.functions.Function2 {
        AwaitBlock(CompletableDeferred deferred, Continuation continuation, int kind) { }
        public Object invoke(Object scope, Object continuation) { throw new UnsupportedOperationException(); }
    }
    interface ValueFlow { }
    abstract static class VersionedValue implements ValueFlow { int version; }
    static final class PreferenceKey { PreferenceKey(String name) { } }
    static final class Attributes {
        Map map;
        /**
         * Keeps the given map; the frozen flag is not stored by this constructor.
         */
        Attributes(Map map, boolean frozen) { this.map = map; }
        Object get(PreferenceKey key) { throw new UnsupportedOperationException(); }
        Map asMap() { throw new UnsupportedOperationException(); }
        void set(PreferenceKey key, Object value) { throw new UnsupportedOperationException(); }
        void checkMutable() { throw new UnsupportedOperationException(); }
    }
    abstract static class ProviderKeys { static PropertyRef[] PROPERTIES; }
    interface PropertyRef { }
    abstract static class ProviderPrefs { static PreferenceKey PROVIDER_IDS; static ProviderKeys KEYS; }
    abstract static class StateMessage {
        abstract Object dynamicMethod(int method); abstract int getRevision(); abstract void setRevision(int revision); abstract void clearEntries(); abstract void addEntry(StateEntry entry);
    }
    abstract static class MessageBuilder {
        Object defaultInstance; Object instance;
        static void mergeFrom(Object instance, Object message) { throw new UnsupportedOperationException(); }
        abstract void copyOnWrite(); abstract Object build();
    }
    abstract static class StateMessageBuilder extends MessageBuilder { }
    abstract static class StateEntry {
        static MessageBuilder newBuilder() { throw new UnsupportedOperationException(); }
        abstract void setKey(EntryKey key); abstract void setValue(int value);
    }
    interface EntryKey { }
    /**
     * entries maps keys to int values, and enabled lists the values that case 4 keeps.
     */
    abstract static class StateSnapshot { Map entries; Set enabled; }
    abstract static class SessionStore { Map sessions; }
    interface Session { }
    abstract static class SessionWorker { String q; }
}
