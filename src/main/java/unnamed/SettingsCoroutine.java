/*
 * Runs one of seven suspend bodies chosen by caseIndex. The bodies cover editor navigation from a
 * launcher action, wiping key, keystore, database and file data, and completing dialog entries.
 * They also cover registering a provider in preferences, starting two cache coroutines, restoring
 * typed preferences from JSON, and updating an animator. invoke calls create, which builds a fresh
 * instance from first, second and third plus the incoming argument, and then runs invokeSuspend on
 * it with Unit. Every body passes its input to AppUtils.throwIfFailed before its main work, and
 * any throwable leaves through sneakyThrow unchanged.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.security.KeyStore;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Seven suspend bodies share this class and are selected by caseIndex. create copies the captured
 * fields into a fresh instance bound to a continuation, and invokeSuspend runs the body.
 */
public final class SettingsCoroutine extends SuspendLambda implements BiSuspendFunction {
    /**
     * Fixed per instance and copied unchanged into every instance that create builds, so an
     * instance only ever runs one body.
     */
    public final int caseIndex;
    /**
     * first and second are not final because create assigns the incoming receiver to one of them
     * after construction in cases 3, 4 and 5.
     */
    public Object first;
    public Object second;
    /**
     * Always supplied at construction, and create passes it on as is.
     */
    public final Object third;

    /**
     * Used by cases 0, 1, 2 and 6, whose three values are all captured before invoke.
     */
    public SettingsCoroutine(Object first, Object second, Object third, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * first is the receiver (a CoroutineScope, a PrefsMap or a MutablePreferences) and second is
     * the continuation. Cases 1, 3 and 4 return the body's result, while cases 0, 2, 5 and 6
     * discard it and return Unit.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 0:
                CoroutineScope scope = (CoroutineScope) first;
                ((SettingsCoroutine) create(scope, (Continuation) second)).invokeSuspend(unit);
                return unit;
            case 1:
                CoroutineScope scope2 = (CoroutineScope) first;
                // Case 1 passes back the Boolean from the final recursive delete.
                return ((SettingsCoroutine) create(scope2, (Continuation) second)).invokeSuspend(unit);
            case 2:
                CoroutineScope scope3 = (CoroutineScope) first;
                ((SettingsCoroutine) create(scope3, (Continuation) second)).invokeSuspend(unit);
                return unit;
            case 3:
                PrefsMap prefs = (PrefsMap) first;
                // Case 3 passes back the new preferences copy built by the body.
                return ((SettingsCoroutine) create(prefs, (Continuation) second)).invokeSuspend(unit);
            case 4:
                CoroutineScope scope4 = (CoroutineScope) first;
                return ((SettingsCoroutine) create(scope4, (Continuation) second)).invokeSuspend(unit);
            case 5:
                MutablePreferences prefs2 = (MutablePreferences) first;
                ((SettingsCoroutine) create(prefs2, (Continuation) second)).invokeSuspend(unit);
                return unit;
            default:
                CoroutineScope scope5 = (CoroutineScope) first;
                ((SettingsCoroutine) create(scope5, (Continuation) second)).invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * The incoming obj is ignored for cases 0, 1, 2 and 6, which run on their captured values
     * alone; cases 3, 4 and 5 keep obj as the receiver their body reads.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int caseIndex = this.caseIndex;
        Object obj2 = this.third;
        switch (caseIndex) {
            case 0:
                return new SettingsCoroutine((String) this.first, (NavController) this.second, (Provider) obj2, continuation, 0);
            case 1:
                return new SettingsCoroutine((DatabaseFiles) this.first, (Context) this.second, (VaultStore) obj2, continuation, 1);
            case 2:
                return new SettingsCoroutine((ActionHandler) this.first, (ModalNavigator) this.second, (TrackedSet) obj2, continuation, 2);
            case 3:
                // The receiver goes into second because case 3 reads the source preferences from
                // there, while first and third keep the provider id and value.
                SettingsCoroutine coroutine = new SettingsCoroutine((String) this.first, (String) obj2, continuation);
                coroutine.second = obj;
                return coroutine;
            case 4:
                // The two-value constructor puts the captured second and third back in place, and
                // first takes the CoroutineScope that the jobs are launched in.
                SettingsCoroutine coroutine2 = new SettingsCoroutine((CacheHolder) this.second, (CacheTarget) obj2, continuation, 4);
                coroutine2.first = obj;
                return coroutine2;
            case 5:
                // The MutablePreferences receiver lands in first, which case 5 wraps as the
                // restore target; third holds the JSON to read.
                SettingsCoroutine coroutine3 = new SettingsCoroutine((SettingsStore) this.second, (JSONObject) obj2, continuation, 5);
                coroutine3.first = obj;
                return coroutine3;
            default:
                return new SettingsCoroutine((FlagHolder) this.first, (ProgressAnimator) this.second, (AnimationTargets) obj2, continuation, 6);
        }
    }

    /**
     * Runs the body for caseIndex; obj is the value the body resumes with and goes to
     * AppUtils.throwIfFailed before use.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        Unit unit;
        try {
            switch (this.caseIndex) {
                case 0:
                    NavController ownerHolder = (NavController) this.second;
                    unit = Unit.INSTANCE;
                    AppUtils.throwIfFailed(obj);
                    str = (String) this.first;
                    // Only the two listed action strings navigate; any other value returns at once
                    // without invoking the provider.
                    if (Intrinsics.areEqual(str, "fr.sydetia.plume.NEW_NOTE")) {
                        // For the new-note action, the middle segment is -1, giving the route
                        // editor/0/-1/0.
                        ownerHolder.navigate("editor/0/" + -1L + "/0");
                    } else {
                        if (!Intrinsics.areEqual(str, "fr.sydetia.plume.TODAY_ENTRY")) {
                            return unit;
                        }
                        // Today's epoch day fills the middle segment, so epoch day 20000 gives
                        // editor/0/20000/0; after either route, the captured Provider is invoked.
                        ownerHolder.navigate("editor/0/" + LocalDate.now().toEpochDay() + "/0");
                    }
                    ((Provider) this.third).invoke();
                    return unit;
                case 1:
                    AppUtils.throwIfFailed(obj);
                    DatabaseFiles files = (DatabaseFiles) this.first;
                    Context context = (Context) this.second;
                    // While the DatabaseFiles object is locked, other code synchronized on it
                    // cannot run alongside the removal of the key, keystore entry, database files
                    // and attachments.
                    synchronized (files) {
                        // Serves only as a null check, throwing NullPointerException when context
                        // is null.
                        context.getClass();
                        // File.delete reports failure by returning false, which is not checked, so
                        // a missing key file does not stop the wipe.
                        files.keyFile.delete();
                        // The AndroidKeyStore provider has to be loaded, here with a null
                        // parameter, before its aliases can be queried.
                        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                        keyStore.load((KeyStore.LoadStoreParameter) null);
                        // Checking the alias first means deleteEntry is called only for an entry
                        // that exists.
                        if (keyStore.containsAlias("plume_db_wrap")) {
                            keyStore.deleteEntry("plume_db_wrap");
                        }
                        // Each suffix is appended to the database path, so a database at notes.db
                        // also loses notes.db-wal, notes.db-shm and notes.db-journal; delete
                        // results are ignored here too.
                        for (String suffix : (List<String>) CollectionsKt.listOf(new String[]{"", "-wal", "-shm", "-journal"})) {
                            StringBuilder sb = new StringBuilder();
                            sb.append(files.databaseFile.getPath());
                            sb.append(suffix);
                            new File(sb.toString()).delete();
                        }
                        // deleteRecursively removes the attachments folder under the app files
                        // directory together with everything in it.
                        File filesDir = context.getFilesDir();
                        FilesKt.deleteRecursively(new File(filesDir, "attachments"));
                    }
                    ((VaultStore) this.third).clearAll();
                    // The vault is cleared and the datastore folder deleted after the lock is
                    // released, so these steps run outside it.
                    File filesDir2 = ((Context) this.second).getFilesDir();
                    // The returned Boolean is false if any part of the folder could not be
                    // deleted.
                    return FilesKt.deleteRecursively(new File(filesDir2, "datastore"));
                case 2:
                    AppUtils.throwIfFailed(obj);
                    // The handler's value is walked as the collection of back-stack entries to
                    // check.
                    Iterable value = (Iterable) ((ActionHandler) this.first).getValue();
                    for (Object next : value) {
                        StackEntry entry = (StackEntry) next;
                        // An entry is completed only when it is in neither the current transitions
                        // list nor the tracked set; entries found in either are left alone.
                        if (!((List) ((ModalNavigator) this.second).state().transitions.flow.getValue()).contains(entry) && !((TrackedSet) this.third).contains(entry)) {
                            ((ModalNavigator) this.second).state().markComplete(entry);
                        }
                    }
                    return Unit.INSTANCE;
                case 3:
                    AppUtils.throwIfFailed(obj);
                    PrefsMap prefs = (PrefsMap) this.second;
                    // Edits go to a mutable copy, so the receiver preferences are not modified.
                    PrefsMap prefsCopy = new PrefsMap(new LinkedHashMap(prefs.toMap()), false);
                    String providerId = (String) this.first;
                    String providerValue = (String) this.third;
                    PrefKey prefKey = ProviderPrefs.PROVIDER_IDS;
                    // When no ids are stored yet, the lookup yields null and the empty set is used
                    // instead.
                    Set set = (Set) prefs.get(prefKey);
                    if (set == null) {
                        set = SetsKt.emptySet();
                    }
                    // Set plus keeps ids unique, so adding an id that is already present leaves
                    // the set as it was.
                    prefsCopy.put(prefKey, SetsKt.plus(set, providerId));
                    ProviderPrefsCompanion companion = ProviderPrefs.companion;
                    PropertyRef[] properties = ProviderPrefsCompanion.properties;
                    // Serves only as a null check on the companion.
                    companion.getClass();
                    // Each provider's value is stored under its own key, so id "a" gives the key
                    // "provider:a", and a repeat call overwrites it.
                    prefsCopy.put(new PrefKey("provider:".concat(providerId)), providerValue);
                    // The result is a second copy built with the flag set to true, and invoke
                    // returns it for case 3.
                    return new PrefsMap(new LinkedHashMap(prefsCopy.toMap()), true);
                case 4:
                    AppUtils.throwIfFailed(obj);
                    CoroutineScope coroutineScope = (CoroutineScope) this.first;
                    // Both jobs use CoroutineStart.UNDISPATCHED, so each runs in the calling
                    // thread until its first suspension, the kind 1 job before the kind 2 job.
                    BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new CacheCoroutine((CacheHolder) this.second, (CacheTarget) this.third, null, 1));
                    // Only the second Job is returned; the first is still a child of the same
                    // scope.
                    return BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new CacheCoroutine((CacheHolder) this.second, (CacheTarget) this.third, null, 2));
                case 5:
                    // The target wraps the receiver MutablePreferences directly, so every put
                    // below writes into it.
                    PrefsMap targetPrefs = new PrefsMap((MutablePreferences) this.first);
                    AppUtils.throwIfFailed(obj);
                    // Every top-level key becomes a preference name; its value must be a JSON
                    // object, or getJSONObject throws JSONException, which ends the restore with
                    // earlier entries already written.
                    Iterator<String> keys = ((JSONObject) this.third).keys();
                    keys.getClass();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        JSONObject entry = ((JSONObject) this.third).getJSONObject(key);
                        // getString throws JSONException when "t" is missing, so every entry needs
                        // a type tag.
                        String type = entry.getString("t");
                        if (type != null) {
                            // Each entry carries its value type under "t" and its value under "v".
                            switch (type.hashCode()) {
                                // Each case label is the hash of the tag tested just below it, and
                                // the equals check rejects other strings with the same hash; a tag
                                // that matches no case is skipped without error.
                                case 98:
                                    if (!type.equals("b")) {
                                        break;
                                    } else {
                                        key.getClass();
                                        PrefKey boolKey = new PrefKey(key);
                                        Boolean boolValue = entry.getBoolean("v");
                                        targetPrefs.getClass();
                                        targetPrefs.put(boolKey, boolValue);
                                        break;
                                    }
                                case 100:
                                    if (!type.equals("d")) {
                                        break;
                                    } else {
                                        key.getClass();
                                        PrefKey doubleKey = new PrefKey(key);
                                        Double d = entry.getDouble("v");
                                        targetPrefs.getClass();
                                        targetPrefs.put(doubleKey, d);
                                        break;
                                    }
                                case 102:
                                    if (!type.equals("f")) {
                                        break;
                                    } else {
                                        key.getClass();
                                        PrefKey floatKey = new PrefKey(key);
                                        // Float values are read as a double and then narrowed, so
                                        // a stored 0.1 comes back as the nearest float.
                                        Float f = (float) entry.getDouble("v");
                                        targetPrefs.getClass();
                                        targetPrefs.put(floatKey, f);
                                        break;
                                    }
                                case 105:
                                    if (!type.equals("i")) {
                                        break;
                                    } else {
                                        key.getClass();
                                        PrefKey intKey = new PrefKey(key);
                                        Integer intValue = entry.getInt("v");
                                        targetPrefs.getClass();
                                        targetPrefs.put(intKey, intValue);
                                        break;
                                    }
                                case 108:
                                    if (!type.equals("l")) {
                                        break;
                                    } else {
                                        key.getClass();
                                        PrefKey longKey = new PrefKey(key);
                                        Long l = entry.getLong("v");
                                        targetPrefs.getClass();
                                        targetPrefs.put(longKey, l);
                                        break;
                                    }
                                case 115:
                                    if (!type.equals("s")) {
                                        break;
                                    } else {
                                        key.getClass();
                                        PrefKey stringKey = new PrefKey(key);
                                        String stringValue = entry.getString("v");
                                        targetPrefs.getClass();
                                        targetPrefs.put(stringKey, stringValue);
                                        break;
                                    }
                                case 3680:
                                    if (!type.equals("ss")) {
                                        break;
                                    } else {
                                        // A string set arrives as a JSON array whose indexes, from
                                        // 0 up to its length, are read in order; for example,
                                        // ["x","y","x"] becomes the set {x, y}.
                                        JSONArray values = entry.getJSONArray("v");
                                        key.getClass();
                                        PrefKey stringSetKey = new PrefKey(key);
                                        IntRange range = RangesKt.until(0, values.length());
                                        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
                                        Iterator iterator = range.iterator();
                                        while (iterator.hasNext()) {
                                            list.add(values.getString(((IntIterator) iterator).nextInt()));
                                        }
                                        Set stringSet = CollectionJoinKt.toSet(list);
                                        targetPrefs.getClass();
                                        targetPrefs.put(stringSetKey, stringSet);
                                        break;
                                    }
                            }
                        }
                    }
                    // Returns Unit once every key is processed; nothing in this body suspends.
                    return Unit.INSTANCE;
                default:
                    AnimationTargets targets = (AnimationTargets) this.third;
                    ProgressAnimator progressAnimator = (ProgressAnimator) this.second;
                    unit = Unit.INSTANCE;
                    AppUtils.throwIfFailed(obj);
                    FlagHolder flag = (FlagHolder) this.first;
                    Boolean current = flag.value;
                    Boolean trueValue = Boolean.TRUE;
                    // The animator takes new start and end values only when the flag was already
                    // true, so a run that finds the flag null or false only sets the flag.
                    if (Intrinsics.areEqual(current, trueValue)) {
                        progressAnimator.setStart(targets.startValue());
                        progressAnimator.setEnd(targets.endValue());
                    }
                    // Set on every run, so each later run updates the animator.
                    flag.value = trueValue;
                    return unit;
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable with its own type, including checked exceptions from
            // KeyStore, so callers see it unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Used by cases 4 and 5, where obj is the captured second value and obj2 the third, and first
     * stays null until create assigns it.
     */
    public SettingsCoroutine(Object obj, Object obj2, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.second = obj;
        this.third = obj2;
    }

    /**
     * Fixed to case 3; second stays null until create stores the source preferences there.
     */
    public SettingsCoroutine(String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 3;
        this.first = str;
        this.third = str2;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable passes through with no exception
        // declaration at compile time.
        throw (T) thrown;
    }

    /** A Preferences.Key under the code's name. */
    static final class PrefKey {
        /**
         * PrefKey objects built with an equal name reach the same entry, since Preferences.Key
         * compares by name.
         */
        final Preferences.Key key;
        PrefKey(String name) { key = new Preferences.Key(name); }
    }
    /** MutablePreferences under the code's name, with put for set and toMap for asMap. */
    static final class PrefsMap {
        final MutablePreferences prefs;
        PrefsMap(MutablePreferences prefs) { this.prefs = prefs; }
        /**
         * The boolean goes straight to MutablePreferences; case 3 passes false for its working
         * copy and true for the copy it returns.
         */
        PrefsMap(Map map, boolean frozen) { this(new MutablePreferences(map, frozen)); }
        Object get(PrefKey key) { return prefs.get(key.key); }
        void put(PrefKey key, Object value) { prefs.set(key.key, value); }
        Map toMap() { return prefs.asMap(); }
    }

    // Stand-ins for the library internals of cases 2, 3, 4 and 6: navigation-compose's DialogHost
    // (internal DialogNavigator members), Glance's private receiver keys and delegated properties,
    // and two coroutine bodies that were not identified. Nothing constructs these cases and the app never
    // reaches them; the declarations only let the copies compile.
    interface StackEntry { }
    /**
     * Case 2 asks this set whether an entry is tracked, and tracked entries are never completed.
     */
    interface TrackedSet { boolean contains(Object entry); }
    abstract static class ModalNavigator { abstract DialogState state(); }
    /**
     * Case 2 reads transitions.flow as a State holding a List of entries, and calls markComplete
     * on entries found in neither that list nor the tracked set.
     */
    abstract static class DialogState { Transitions transitions; abstract void markComplete(StackEntry entry); }
    abstract static class Transitions { androidx.compose.runtime.State flow; }
    abstract static class ProviderPrefs { static PrefKey PROVIDER_IDS; static ProviderPrefsCompanion companion; }
    abstract static class ProviderPrefsCompanion { static PropertyRef[] properties; }
    interface PropertyRef { }
    interface CacheHolder { }
    interface CacheTarget { }
    /**
     * Case 4 builds two of these, passing kind 1 and then kind 2 along with the captured holder
     * and target.
     */
    static final class CacheCoroutine implements kotlin.jvm.functions.Function2 {
        CacheCoroutine(CacheHolder holder, CacheTarget target, Continuation continuation, int kind) { }
        public Object invoke(Object scope, Object continuation) { throw new UnsupportedOperationException(); }
    }
    /**
     * Case 6 treats a null value as not true, the same as false.
     */
    abstract static class FlagHolder { Boolean value; }
    /**
     * Case 6 sets start before end, from the matching AnimationTargets values.
     */
    abstract static class ProgressAnimator { abstract void setStart(Object value); abstract void setEnd(Object value); }
    abstract static class AnimationTargets { abstract Object startValue(); abstract Object endValue(); }
}
