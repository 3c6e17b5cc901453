/*
 * Bundles many small actions behind one Provider: the kind field picks a branch of invoke, and
 * first and second hold that branch's two operands, cast back to the types the branch expects. The
 * constructors only store values, and the work happens when invoke is called. The branches cover
 * list callbacks and filters, back-stack trimming and navigation info, a biometric vault unlock,
 * link opening, a text-classification intent and a packed text position. Throwables that escape a
 * branch, checked ones included, are rethrown unchanged.
 */
package unnamed;

import fr.sydetia.plume.data.db.Folder;
import fr.sydetia.plume.data.db.JournalTemplate;
import fr.sydetia.plume.data.db.Tag;
import kotlinx.coroutines.CoroutineScope;

import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.textclassifier.TextClassification;

import fr.sydetia.plume.MainActivity;
import fr.sydetia.plume.R;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import javax.crypto.Cipher;

import androidx.biometric.BiometricPrompt;
import androidx.collection.ScatterSet;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionRunnable implements Provider {
    /**
     * Selects the branch of invoke. Kinds 0 to 24 have their own cases, and any other value falls
     * to the default case, which expects a ProgressState and a Provider.
     */
    public final int kind;
    /**
     * Meaning depends on kind. Each case casts it, so a mismatched object fails with
     * ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;

    /**
     * General form. The caller must pair kind with operands of the types that case casts to.
     */
    public ActionRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind 1, the back-stack trim. The flag is accepted but not stored, so it has no effect.
     */
    public ActionRunnable(BackStackState state, StackEntry entry, boolean flag) {
        this.kind = 1;
        this.first = state;
        this.second = entry;
    }

    /**
     * Stores the scope in second and the callback in first, the reverse of the parameter order,
     * because case 21 reads them that way round.
     */
    public ActionRunnable(CoroutineScope scope, ActionCallback callback) {
        this.kind = 21;
        this.second = scope;
        this.first = callback;
    }

    /**
     * Fixes kind 23. The owner is not stored; only the link state and opener are used later.
     */
    public ActionRunnable(LinkOwner owner, LinkState linkState, UrlOpener urlOpener) {
        this.kind = 23;
        this.first = linkState;
        this.second = urlOpener;
    }

    /**
     * Returns Unit.INSTANCE for most kinds; kind 9 returns the resolver result, kind 22 a
     * PackedOffset, and kind 22 returns null after Check.failNoBranch for an unmapped handle.
     */
    @Override
    public Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    ((ActionCallback) this.first).invoke(Long.valueOf(((ListEntry) this.second).id));
                    return Unit.INSTANCE;
                case 1:
                    BackStackState state = (BackStackState) this.first;
                    StackEntry entry = (StackEntry) this.second;
                    // Fails with NullPointerException before the lock is taken if no entry was
                    // given.
                    entry.getClass();
                    // Reading the list and writing the trimmed copy both happen under the state's
                    // lock, so they form one step with respect to other holders of that lock.
                    synchronized (state.lock) {
                        StateFlowValue entries = state.entries;
                        Iterable iterable = (Iterable) entries.getValue();
                        ArrayList kept = new ArrayList();
                        // Keeps every entry up to, but not including, the given one
                        for (Object item : iterable) {
                            if (Intrinsics.areEqual((StackEntry) item, entry)) {
                                // If the entry is not in the list, the loop never breaks and every
                                // entry is kept. For [A, B, C] with B, the result is [A].
                                break;
                            }
                            kept.add(item);
                        }
                        entries.updateState(null, kept);
                    }
                    return Unit.INSTANCE;
                case 2:
                    Source source = (Source) this.first;
                    State entriesState = (MutableState) this.second;
                    // Enabled only when there is more than one entry, that is, something behind
                    // the current one.
                    source.setEnabled(((List) entriesState.getValue()).size() > 1);
                    StackEntryInfo currentInfo = new StackEntryInfo((StackEntry) CollectionJoinKt.last((List) entriesState.getValue()));
                    List entryList = (List) entriesState.getValue();
                    entryList.getClass();
                    int lastIndex = entryList.size() - 1;
                    // Takes all entries but the last, clamping the count at zero. For [A, B, C],
                    // current is C and previous is [A, B].
                    List previous = CollectionJoinKt.toList(CollectionJoinKt.take(lastIndex < 0 ? 0 : lastIndex, entryList));
                    ArrayList previousInfos = new ArrayList(previous.size());
                    int previousCount = previous.size();
                    for (int index = 0; index < previousCount; index++) {
                        previousInfos.add(new StackEntryInfo((StackEntry) previous.get(index)));
                    }
                    EmptyCollection empty = EmptyCollection.INSTANCE;
                    // All three fields are assigned before the owner is notified, so update sees a
                    // complete state. With no owner set, the fields change silently.
                    source.current = currentInfo;
                    source.previous = previousInfos;
                    source.extras = empty;
                    ObjectHolder owner = source.owner;
                    if (owner != null) {
                        ((SourceHandler) owner.value).update(source);
                    }
                    return Unit.INSTANCE;
                case 3:
                    ConfigReader configReader = (ConfigReader) this.first;
                    PendingAction pendingAction = (PendingAction) this.second;
                    // The pending action runs only while the counter reads zero. Otherwise nothing
                    // happens and it is not queued.
                    if (((AtomicCount) configReader.counter).get() == 0) {
                        pendingAction.run();
                    }
                    return Unit.INSTANCE;
                case 4:
                    ListViewModel listViewModel = (ListViewModel) this.first;
                    // Sends the negation of the current gridView setting, so each call flips the
                    // view mode.
                    boolean enabled = !((SettingsUiModel) ((State) this.second).getValue()).gridView;
                    AppComposeUtilsKt.launchCoroutineDefault(ComposeUtils.scopeOf(listViewModel), null, new ToggleTask(listViewModel, enabled, null, 1), 3);
                    return Unit.INSTANCE;
                case 5:
                    ((ActionCallback) this.first).invoke(Long.valueOf(((DayEntry) this.second).id));
                    return Unit.INSTANCE;
                case 6:
                    ((ListViewModel) this.first).setFilter(new FolderFilter(((Folder) this.second).getId()));
                    return Unit.INSTANCE;
                case 7:
                    ((ListViewModel) this.first).setFilter(new TagFilter(((Tag) this.second).getId()));
                    return Unit.INSTANCE;
                case 8:
                    ActionCallback filterCallback = (ActionCallback) this.first;
                    Filter value = (Filter) ((State) this.second).getValue();
                    // Any filter that is not a FolderFilter, including null, reports folder id 0.
                    filterCallback.invoke(Long.valueOf(value instanceof FolderFilter ? ((FolderFilter) value).folderId : 0L));
                    return Unit.INSTANCE;
                case 9:
                    // The only case besides 22 that returns something other than Unit.
                    return Resolver.resolve((Context) this.first, ((ResolveRequest) this.second).value);
                case 10:
                    ScatterSet completer = (ScatterSet) this.first;
                    Function1 sink = (Function1) this.second;
                    Object[] elements = completer.elements;
                    long[] metadata = completer.metadata;
                    // Metadata holds one long per group of eight slots. With fewer than two words
                    // there is nothing to scan and the set yields nothing.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        // Walks the metadata words eight slots at a time and passes every occupied slot on
                        while (true) {
                            long word = metadata[group];
                            // A group is skipped whole when the bit test shows no occupied slot in
                            // it.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // Evaluates to 8 for every group before the last and to 7 on the
                                // last. For three words, group 0 scans 8 slots and group 1 scans 7
                                // and then stops.
                                int slots = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    // Each slot is one byte of the word, lowest byte first. A byte
                                    // below 128 marks an occupied slot, whose element sits at
                                    // index group*8 + slot, so group 1 slot 2 reads elements[10].
                                    if ((0xffL & word) < 128L) {
                                        sink.invoke(elements[(group << 3) + slot]);
                                    }
                                    // Although the shift is arithmetic, the 0xff mask above looks
                                    // only at the low byte, so sign fill does not matter.
                                    word >>= 8;
                                }
                                if (slots != 8) {
                                    break;
                                }
                            }
                            // Ends the scan after the last group when that group was skipped by
                            // the bit test.
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    return Unit.INSTANCE;
                case 11:
                    ((FilterController) this.first).setCondition((ConditionFilter) this.second);
                    return Unit.INSTANCE;
                case 12:
                    ((ResultState) this.first).dismissSignal.complete(null);
                    ((MutableState) this.second).setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                case 13:
                    ((ActionCallback) this.first).invoke(this.second);
                    return Unit.INSTANCE;
                case 14:
                    ((ProgressState) this.first).post(new DeferredLambda((MutableState) this.second, 19));
                    return Unit.INSTANCE;
                case 15:
                    ((ActionCallback) this.first).invoke(Objects2.stateOf((TrackedSet) this.second).value);
                    return Unit.INSTANCE;
                case 16:
                    ((VaultStore) this.first).clearKey();
                    ((SettingsViewModel) this.second).setEnabled(false);
                    return Unit.INSTANCE;
                case 17:
                    ((MutableState) this.second).setValue((JournalTemplate) this.first);
                    return Unit.INSTANCE;
                case 18:
                    Context context = (Context) this.first;
                    VaultStore vaultStore = (VaultStore) this.second;
                    // A null context fails here with NullPointerException.
                    context.getClass();
                    Context current = context;
                    // Unwraps ContextWrapper layers until a MainActivity turns up. A context that
                    // is not a wrapper ends the search with null, and then no prompt is shown.
                    while (true) {
                        if (!(current instanceof ContextWrapper)) {
                            current = null;
                            break;
                        }
                        if (current instanceof MainActivity) {
                            break;
                        }
                        current = ((ContextWrapper) current).getBaseContext();
                    }
                    MainActivity mainActivity = (MainActivity) current;
                    if (mainActivity != null) {
                        Cipher cipher = null;
                        // A cipher is prepared only when the store holds a cached key. Otherwise
                        // there is nothing to protect and the prompt is skipped.
                        if (vaultStore.cachedKey != null) {
                            try {
                                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                                keyStore.load(null);
                                // Any existing key under the alias is deleted first, so the cipher
                                // is always initialised with a freshly created key.
                                if (keyStore.containsAlias("plume_vault_bio")) {
                                    keyStore.deleteEntry("plume_vault_bio");
                                }
                                Cipher encryptCipher = Cipher.getInstance("AES/GCM/NoPadding");
                                encryptCipher.init(Cipher.ENCRYPT_MODE, AppUtils.getOrCreateKey("plume_vault_bio", true));
                                cipher = encryptCipher;
                            } catch (GeneralSecurityException ignored) {
                            }
                        }
                        int handlerKind = 2;
                        if (cipher != null) {
                            Executor executor = ContextCompat.getMainExecutor(context);
                            // The callback runs on the main executor and receives the store. The
                            // cipher is wrapped in a CryptoObject so a successful authentication
                            // hands back a cipher unlocked for use.
                            BiometricPrompt promptRunner = new BiometricPrompt(mainActivity, executor, new BiometricCallback(vaultStore));
                            PromptInfoBuilder promptInfo = new PromptInfoBuilder();
                            promptInfo.title = context.getString(R.string.unlock_vault);
                            promptInfo.description = context.getString(R.string.vault_biometric_message);
                            promptInfo.authenticators = 15;
                            // BIOMETRIC_STRONG alone requires a negative button, or build() throws.
                            promptInfo.negativeText = context.getString(android.R.string.cancel);
                            promptRunner.authenticate(promptInfo.build(), new BiometricPrompt.CryptoObject(cipher));
                        }
                    }
                    return Unit.INSTANCE;
                case 19:
                    ((ActionCallback) this.first).invoke(Long.valueOf(((JournalTemplate) this.second).getId()));
                    return Unit.INSTANCE;
                case 20:
                    Context classifierContext = (Context) this.first;
                    TextClassification textClassification = (TextClassification) this.second;
                    String text = textClassification.getText();
                    // The request code is the text's hash, or 0 for null text, so different texts
                    // get separate PendingIntents unless their hashes collide. FLAG_UPDATE_CURRENT
                    // refreshes the extras of a matching one, and FLAG_IMMUTABLE is the mutability
                    // flag newer Android versions demand.
                    StringFallbacksKt.sendPendingIntent(PendingIntent.getActivity(classifierContext, text != null ? text.hashCode() : 0, textClassification.getIntent(), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
                    return Unit.INSTANCE;
                case 21:
                    // Fire-and-forget: the launched job is not kept, so it cannot be cancelled
                    // from here.
                    AppComposeUtilsKt.launchCoroutineDefault((CoroutineScope) this.second, null, new CallbackTask((ActionCallback) this.first, null, 19), 1);
                    return Unit.INSTANCE;
                case 22:
                    NoteDocument noteDocument = (NoteDocument) this.first;
                    // The size's width sits in the upper 32 bits and is used below as a distance
                    // limit.
                    long sizePacked = ((PackedSize) ((MutableState) this.second).getValue()).packed;
                    PackedOffset dragPosition = noteDocument.dragPosition();
                    // Packed value returned when no position can be computed
                    long center = 9205357640488583168L;
                    if (dragPosition != null) {
                        long position = dragPosition.packed;
                        StyledText displayed = noteDocument.displayedText();
                        if (displayed != null && displayed.text.length() != 0) {
                            HandleKind handle = (HandleKind) noteDocument.activeHandle.getValue();
                            // A null handle maps to -1, which keeps the fallback position.
                            int branch = handle == null ? -1 : HandleKindMappings.ORDINAL_MAP[handle.ordinal()];
                            if (branch != -1) {
                                long rawOffset;
                                if (branch == 1 || branch == 2) {
                                    // Branches 1 and 2 read the offset from the upper 32 bits of
                                    // the packed selection, and branch 3 from the lower 32 bits.
                                    rawOffset = noteDocument.fieldValue().selection >> 32;
                                } else if (branch != 3) {
                                    Check.failNoBranch();
                                    return null;
                                } else {
                                    rawOffset = noteDocument.fieldValue().selection & 4294967295L;
                                }
                                int offset = (int) rawOffset;
                                Flags flags = noteDocument.fieldState;
                                if (flags != null) {
                                    LayoutProxy layoutProxy = flags.layoutResult();
                                    if (layoutProxy != null) {
                                        Flags flags2 = noteDocument.fieldState;
                                        if (flags2 != null) {
                                            StyledText sourceText = (StyledText) flags2.delegate.text;
                                            if (sourceText != null) {
                                                // The offset is mapped to display coordinates and
                                                // then clamped into [0, text length], so a stale
                                                // selection cannot index past the text.
                                                int clamped = RangeUtils.clampInt(noteDocument.offsetMapping.toDisplayOffset(offset), 0, sourceText.text.length());
                                                // Only the x coordinate of the drag position is
                                                // used. The upper 32 bits of the packed position
                                                // hold the float bits of x.
                                                float x = Float.intBitsToFloat((int) (layoutProxy.toInnerPosition(position) >> 32));
                                                TextLayout layout = layoutProxy.layout;
                                                ParagraphSet paragraphs = layout.paragraphs;
                                                int line = paragraphs.lineForOffset(clamped);
                                                float lineLeft = layout.lineLeft(line);
                                                float lineRight = layout.lineRight(line);
                                                // Using min and max of lineLeft and lineRight makes
                                                // the bounds valid whichever side is larger.
                                                float clampedX = RangeUtils.clampFloat(x, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight));
                                                // The position is kept only when the size is zero,
                                                // or when x lies no more than half the width from
                                                // the line. Half the width uses integer division, so
                                                // a width of 41 allows 20. For a line from 10 to 200
                                                // and x = 230, clampedX is 200, and a width of 40
                                                // rejects the position because 30 > 20.
                                                if (PackedSize.sameValue(sizePacked, 0L) || !(Math.abs(x - clampedX) > ((int) (sizePacked >> 32)) / 2)) {
                                                    float top = paragraphs.lineTop(line);
                                                    float centerY = ((paragraphs.lineBottom(line) - top) / 2.0f) + top;
                                                    // Packs the float bits of clampedX into the upper
                                                    // half and those of the line's vertical middle into
                                                    // the lower half. A line from top 100 to bottom 140
                                                    // gives centerY 120.
                                                    center = ((long) Float.floatToRawIntBits(clampedX) << 32) | (Float.floatToRawIntBits(centerY) & 4294967295L);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return new PackedOffset(center);
                case 23:
                    LinkState linkState = (LinkState) this.first;
                    UrlOpener urlOpener = (UrlOpener) this.second;
                    LinkTarget target = (LinkTarget) linkState.target;
                    // A URL target with a listener hands off to the listener. Without one, it
                    // opens the URL with an ACTION_VIEW intent.
                    if (target instanceof UrlLinkTarget) {
                        LinkListener listener = ((UrlLinkTarget) target).listener;
                        if (listener != null) {
                            LinkActions.dispatch((Context) listener.context, (String) listener.argument);
                        } else {
                            try {
                                String url = ((UrlLinkTarget) target).url;
                                urlOpener.getClass();
                                try {
                                    urlOpener.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                                } catch (ActivityNotFoundException e) {
                                    // The missing-activity failure is wrapped here and then
                                    // dropped by the outer catch, so a URL no installed app can
                                    // open is silently ignored.
                                    throw new IllegalArgumentException(ObjectHelpers.concat("Can't open ", url, "."), e);
                                }
                            } catch (IllegalArgumentException ignoredOpen) {
                            }
                        }
                    } else if (target instanceof ClickableLinkTarget) {
                        LinkListener clickListener = ((ClickableLinkTarget) target).listener;
                        // A clickable target without a listener does nothing.
                        if (clickListener != null) {
                            LinkActions.dispatch((Context) clickListener.context, (String) clickListener.argument);
                        }
                    }
                    return Unit.INSTANCE;
                case 24:
                    DetailViewModel detailViewModel = (DetailViewModel) this.first;
                    ((MutableState) this.second).setValue(Boolean.FALSE);
                    AppComposeUtilsKt.launchCoroutineDefault(ComposeUtils.scopeOf(detailViewModel), null, new DetailTask(detailViewModel, null, 1), 3);
                    return Unit.INSTANCE;
                default:
                    ((ProgressState) this.first).current.setValue(null);
                    ((Provider) this.second).invoke();
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Lets checked exceptions, such as PendingIntent.CanceledException from case 20, leave
            // invoke, which declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original throwable is thrown unchanged. The
        // declared RuntimeException return lets callers write throw, although it never returns.
        throw (T) thrown;
    }

    // Stand-ins for the library internals of kinds 1, 2, 3, 9, 15, 20, 21, 22 and 23: navigation's
    // NavigatorState back stack (private lock and flow), a navigation-event source, foundation's
    // TextFieldSelectionManager magnifier and TextLinkScope link handling (internal members), and
    // pieces that were not identified. Java cannot reach the real members, nothing constructs
    // these kinds, and the app never reaches them; the declarations only let the copies compile.
    abstract static class BackStackState { Object lock; StateFlowValue entries; }
    abstract static class StackEntry { }
    abstract static class StateFlowValue { abstract Object getValue(); abstract boolean updateState(Object expected, Object value); }
    abstract static class Source { Object current; Object previous; Object extras; ObjectHolder owner; abstract void setEnabled(boolean enabled); }
    static final class StackEntryInfo { final StackEntry entry; StackEntryInfo(StackEntry entry) { this.entry = entry; } }
    abstract static class ObjectHolder { Object value; }
    interface SourceHandler { void update(Source source); }
    abstract static class EmptyCollection { static EmptyCollection INSTANCE; }
    abstract static class ConfigReader { Object counter; }
    interface AtomicCount { int get(); }
    interface PendingAction { void run(); }
    abstract static class ResolveRequest { Object value; }
    static final class Resolver { static Object resolve(Context context, Object value) { throw new UnsupportedOperationException(); } }
    abstract static class TrackedSet { Object value; }
    static final class Objects2 {
        static TrackedSet stateOf(TrackedSet set) { throw new UnsupportedOperationException(); }
    }
    /**
     * send throws PendingIntent.CanceledException when the intent has been cancelled.
     */
    static final class StringFallbacksKt { static void sendPendingIntent(PendingIntent intent) throws PendingIntent.CanceledException { intent.send(); } }
    static final class CallbackTask implements BiSuspendFunction {
        CallbackTask(ActionCallback callback, Object continuation, int kind) { }
        public Object invoke(Object scope, Object continuation) { throw new UnsupportedOperationException(); }
    }
    abstract static class NoteDocument {
        State activeHandle; Flags fieldState; OffsetMapping offsetMapping;
        abstract PackedOffset dragPosition(); abstract StyledText displayedText(); abstract FieldValue fieldValue();
    }
    abstract static class FieldValue { long selection; }
    interface OffsetMapping { int toDisplayOffset(int offset); }
    /**
     * Compares the raw packed bits, so two sizes match only when both halves are identical.
     */
    static final class PackedSize { long packed; static boolean sameValue(long first, long second) { return first == second; } }
    static final class PackedOffset { final long packed; PackedOffset(long packed) { this.packed = packed; } }
    abstract static class StyledText { String text; }
    enum HandleKind { }
    static final class HandleKindMappings { static final int[] ORDINAL_MAP = new int[0]; }
    /**
     * Always throws, so the return after its call in case 22 is never reached.
     */
    static final class Check { static void failNoBranch() { throw new kotlin.NoWhenBranchMatchedException(); } }
    abstract static class Flags { Delegate delegate; abstract LayoutProxy layoutResult(); }
    abstract static class Delegate { Object text; }
    abstract static class LayoutProxy { TextLayout layout; abstract long toInnerPosition(long position); }
    abstract static class TextLayout { ParagraphSet paragraphs; abstract float lineLeft(int line); abstract float lineRight(int line); }
    abstract static class ParagraphSet { abstract int lineForOffset(int offset); abstract float lineTop(int line); abstract float lineBottom(int line); }
    static final class RangeUtils {
        /**
         * Kotlin's coerceIn throws IllegalArgumentException when min exceeds max. Case 22 passes 0
         * and a length, which cannot be negative.
         */
        static int clampInt(int value, int min, int max) { return kotlin.ranges.RangesKt.coerceIn(value, min, max); }
        static float clampFloat(float value, float min, float max) { return kotlin.ranges.RangesKt.coerceIn(value, min, max); }
    }
    abstract static class LinkOwner { }
    abstract static class LinkState { Object target; }
    abstract static class UrlOpener { Context context; }
    abstract static class LinkTarget { }
    abstract static class UrlLinkTarget extends LinkTarget { String url; LinkListener listener; }
    abstract static class ClickableLinkTarget extends LinkTarget { LinkListener listener; }
    abstract static class LinkListener { Object context; Object argument; }
    static final class LinkActions { static void dispatch(Context context, String argument) { throw new UnsupportedOperationException(); } }
    /**
     * Gives, for example, "Can't open " + url + ".", the message of the wrapped failure in case
     * 23.
     */
    static final class ObjectHelpers { static String concat(String first, String second, String third) { return first + second + third; } }
}
