/*
 * Runs one of many small callback bodies behind a single ActionCallback, picked by caseId. The two
 * values each body works on are captured at construction as receiver and argument, and invoke
 * supplies a third. All three are cast to the types that branch expects. Most branches act on that
 * state, such as syncing accessibility flags, sanitising PIN text, inserting an attachment,
 * filtering notes or shutting a service down, and then return Unit. A few branches build and
 * return a new object instead. Any Throwable raised inside a branch leaves invoke unchanged
 * through rethrow.
 */
package unnamed;

import fr.sydetia.plume.data.db.Attachment;
import fr.sydetia.plume.data.db.AttachmentDao_Impl;
import fr.sydetia.plume.data.db.NoteSummary;
import fr.sydetia.plume.data.db.NoteTag;

import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Instances are immutable once built. Every cast is unchecked, so a receiver, argument or value of
 * the wrong type fails with ClassCastException only when invoke runs that branch.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class SwitchCallback implements ActionCallback {

	// Values 0 to 28 each select their own branch, and any other value, negative ones included,
	// runs the default branch.
	public final int caseId;
	// Casting null succeeds, so a null receiver or argument fails only where a branch dereferences
	// it.
	public final Object receiver;
	public final Object argument;

	public SwitchCallback(
			int caseId,
			Object receiver,
			Object argument
	) {
		this.caseId = caseId;
		this.receiver = receiver;
		this.argument = argument;
	}

	@Override
	public final Object invoke(Object value) {
		// Checked exceptions are not wrapped: rethrow lets the original Throwable escape even
		// though invoke declares none.
		try {
			switch (this.caseId) {
				case 0: {
					ActionHandler handler = (ActionHandler)this.receiver;
					PendingItem item = (PendingItem)this.argument;
					Throwable cause = (Throwable)value;
					// The item is removed whatever Throwable is passed in, including null.
					handler.remove(item);
					return Unit.INSTANCE;
				}

				case 1: {
					AccessibilityStateObserver observer = (AccessibilityStateObserver)this.receiver;
					AccessibilityManager deviceAccessibility = (AccessibilityManager)this.argument;
					// Only ON_RESUME does anything; every other lifecycle event returns Unit
					// without reading or registering.
					if ((Lifecycle.Event)value == Lifecycle.Event.ON_RESUME) {
						boolean deviceAccessibilityState = deviceAccessibility.isEnabled();
						// The current state is published before the listener is added, so the flag
						// is correct at once and later changes arrive through the listener.
						observer.enabledState.setValue(deviceAccessibilityState);
						deviceAccessibility.addAccessibilityStateChangeListener(observer);
						TouchExplorationListener touchExplorationListener = observer.touchExplorationListener;
						// With no touch-exploration listener, that state is neither read nor
						// tracked.
						if (touchExplorationListener != null) {
							boolean touchExplorationEnabled = deviceAccessibility.isTouchExplorationEnabled();
							touchExplorationListener.enabledState.setValue(touchExplorationEnabled);
							deviceAccessibility.addTouchExplorationStateChangeListener(touchExplorationListener);
						}

						// Below API 33 this block is skipped, so the primary and secondary states
						// keep whatever values they already held.
						if (Build.VERSION.SDK_INT >= 33) {
							AccessibilityFeatureState featureState = observer.featureState;
							if (featureState != null) {
								boolean isLatest = AccessibilityStateObserver.isPrimaryFeatureEnabled(deviceAccessibility);
								featureState.primaryState.setValue(isLatest);
								boolean isLatest1 = AccessibilityStateObserver.isSecondaryFeatureEnabled(deviceAccessibility);
								featureState.secondaryState.setValue(isLatest1);
								AccessibilityCallbacks.register(deviceAccessibility, ListenerFactory.create(featureState));
							}
						}
					}

					return Unit.INSTANCE;
				}
				case 2: {
					UpstreamFlow deferred = (UpstreamFlow)this.receiver;
					Scope effectFn = (Scope)this.argument;
					LaunchScope uiScope = (LaunchScope)value;
					// The returned flow pairs the captured upstream with an Effect of kind 0
					// around the captured scope.
					return new MappedFlow(deferred, new Effect(0, effectFn));
				}
				case 3: {
					PopupLayout popup = (PopupLayout)this.receiver;
					PositionProvider provider = (PositionProvider)this.argument;
					DisposeScope scope = (DisposeScope)value;
					// The provider is swapped before updatePosition, so the recomputed position
					// already uses the new provider.
					popup.setPositionProvider(provider);
					popup.updatePosition();
					return new Status(0);
				}

				case 4: {
					ActionCallback onSubmit = (ActionCallback)this.receiver;
					MutableState error = (MutableState)this.argument;
					char[] chars = (char[])value;
					// The error is cleared before onSubmit runs, so an error that onSubmit sets
					// itself is not wiped out afterwards.
					error.setValue(null);
					onSubmit.invoke(chars);
					return Unit.INSTANCE;
				}

				case 5: {
					AttachmentDao_Impl dao = (AttachmentDao_Impl)this.receiver;
					Attachment attachment = (Attachment)this.argument;
					SQLiteConnection connection = (SQLiteConnection)value;
					// The result is whatever insertAndReturnId yields for this attachment on the
					// supplied connection.
					return dao.store.insertAndReturnId(connection, attachment);
				}

				case 6: {
					MutableState text = (MutableState)this.receiver;
					MutableState error = (MutableState)this.argument;
					String input = (String)value;
					// keeps only the digits of the input, at most 12 of them
					StringBuilder builder = new StringBuilder();
					int length = input.length();
					for (int i = 0; i < length; i++) {
						char charAt = input.charAt(i);
						// Character.isDigit also accepts non-ASCII Unicode digits, which are kept
						// as well. Example: "12-34 ab5" becomes "12345".
						if (Character.isDigit(charAt)) {
							builder.append(charAt);
						}
					}
					// take keeps the first 12 characters and leaves shorter strings whole, so a
					// 15-digit paste keeps only its first 12 digits.
					text.setValue(StringsKt.take(builder.toString(), 12));
					// Every edit resets the error flag to false, even when the text does not
					// change.
					error.setValue(Boolean.FALSE);
					return Unit.INSTANCE;
				}

				case 7: {
					Controller controller = (Controller)this.receiver;
					PendingCompletion completion = (PendingCompletion)this.argument;
					Event2 event = (Event2)value;
					Unit unit = Unit.INSTANCE;
					ScheduledTask task = controller.scheduledTask;
					if (task != null) {
						// The pending task is cancelled before the field is cleared, so no
						// scheduled work outlives the reset.
						task.cancel();
					}
					controller.scheduledTask = null;
					PendingResult result = completion.result;
					if (result != null) {
						result.complete(unit);
					}
					// Both fields end up null, so a second call finds nothing to cancel or
					// complete and just returns Unit.
					completion.result = null;
					return unit;
				}

				case 8: {
					Key2 current = (Key2)this.receiver;
					ActionCallback onChange = (ActionCallback)this.argument;
					Key2 next = (Key2)value;
					// The comparison is always against the value captured at construction, not the
					// last value seen. Equality is null-safe, so a null on either side is handled.
					if (!Equality.areEqual(current, next)) {
						onChange.invoke(next);
					}
					return Unit.INSTANCE;
				}

				case 9: {
					Node2 node = (Node2)this.receiver;
					Params params = (Params)this.argument;
					RenderScope.drawNode((RenderScope)value, node, params.style);
					return Unit.INSTANCE;
				}

				case 10: {
					ShapePainter painter = (ShapePainter)this.receiver;
					ShapePath path = (ShapePath)this.argument;
					NodeDrawScope scope = (NodeDrawScope)value;
					// Content is drawn first, so the painted shape lands on top of it.
					scope.drawContent();
					DrawHelpers.drawPainted(scope, painter, path, 0.0F, null, 60);
					return Unit.INSTANCE;
				}

				case 11: {
					PainterHolder holder = (PainterHolder)this.receiver;
					ShapePath path = (ShapePath)this.argument;
					NodeDrawScope scope = (NodeDrawScope)value;
					scope.drawContent();
					// The painter is read from the holder on each call, so a replaced painter is
					// used on the next draw.
					DrawHelpers.drawPainted(scope, holder.painter, path, 0.0F, null, 60);
					return Unit.INSTANCE;
				}

				case 12: {
					Cancellable cancellable = (Cancellable)this.receiver;
					Listener listener = (Listener)this.argument;
					Throwable cause = (Throwable)value;
					// The registry is read from the cancellable at call time, and the Throwable
					// plays no part.
					cancellable.registry.unregister(listener);
					return Unit.INSTANCE;
				}

				case 13: {
					Flags flags = (Flags)this.receiver;
					ShapePath path = (ShapePath)this.argument;
					NodeDrawScope scope = (NodeDrawScope)value;
					scope.drawContent();
					// The outline is drawn when either state is true; the highlighted state is not
					// read when the active state is already true. Content is drawn in every case.
					if ((Boolean)flags.activeState.getValue() || (Boolean)flags.highlightedState.getValue()) {
						DrawHelpers.drawOutlined(scope, path, 0L, 0L, 0.0F, null, 126);
					}
					return Unit.INSTANCE;
				}

				case 14: {
					VaultStore store = (VaultStore)this.receiver;
					Provider onDone = (Provider)this.argument;
					char[] chars = (char[])value;
					// Each call draws a fresh 32-byte random value, so setting a PIN again
					// replaces the cached key rather than reusing it.
					byte[] salt = CryptoUtils.randomBytes(32);
					// The new vault key is stored under the PIN before it is cached, so if storePin
					// throws, cachedKey keeps its previous value and onDone is not called.
					store.storePin(salt, chars);
					store.cachedKey = salt;
					onDone.invoke();
					return Unit.INSTANCE;
				}

				case 15: {
					ActionHandler handler = (ActionHandler)this.receiver;
					Event event = (Event)this.argument;
					Throwable cause = (Throwable)value;
					handler.remove(event);
					return Unit.INSTANCE;
				}

				case 16: {
					AtomicBoolean resumed = (AtomicBoolean)this.receiver;
					Resumable completion = (Completion)this.argument;
					Unit unit = Unit.INSTANCE;
					// resumes only once
					if (resumed.compareAndSet(false, true)) {
						completion.resume(unit);
					}
					return unit;
				}

				case 17: {
					ViewHost host = (ViewHost)this.receiver;
					Task task = (Task)this.argument;
					Throwable cause = (Throwable)value;
					// Handler.removeCallbacks drops any posts of this task still waiting in the
					// handler's queue. A run that has already started is not affected.
					host.handler.removeCallbacks(task);
					return Unit.INSTANCE;
				}

				case 18: {
					Collector collector = (Collector)this.receiver;
					Object key = this.argument;
					DisposeScope scope = (DisposeScope)value;
					// The key is registered before the EffectLoop of kind 1 is returned for the
					// same collector and key.
					collector.keys.register(key);
					return new EffectLoop(1, collector, key);
				}

				case 19: {
					Group group = (Group)this.receiver;
					Source2 source = (Source2)this.argument;
					Map map = (Map)value;
					// The group and source come from the captured values, and the map comes from
					// this call.
					return new Collector(group, map, source);
				}

				case 20: {
					List nodes = (List)this.receiver;
					Param param = (Param)this.argument;
					RenderScope scope = (RenderScope)value;
					// A null result draws nothing.
					ArrayList pairs = NodeLookup.resolve(nodes, (NoArgCallback)param.provider);
					if (pairs != null) {
						int size = pairs.size();
						for (int i = 0; i < size; i++) {
							ItemPair pair = (ItemPair)pairs.get(i);
							Node2 node = (Node2)pair.first;
							NoArgCallback offsetSource = (NoArgCallback)pair.second;
							// A pair without an offset callback is drawn at packed offset 0.
							// Otherwise the callback runs on every draw, so the offset reflects
							// its current value.
							RenderScope.drawNodeAt(scope, node, offsetSource != null ? ((PackedPoint)offsetSource.invoke()).packed : 0L);
						}
					}
					return Unit.INSTANCE;
				}

				case 21: {
					Buffer buffer = (Buffer)this.receiver;
					Resumable resumable = (Resumable)this.argument;
					// The value is only queued together with its continuation. Nothing is resumed
					// here.
					buffer.queue.add(new QueuedItem(value, resumable));
					return Unit.INSTANCE;
				}

				case 22: {
					Tree tree = (Tree)this.receiver;
					TreeOwner owner = ((OwnerHolder)this.argument).owner;
					Accumulator accumulator = (Accumulator)value;
					Transition transition = accumulator.transition;
					// Enter and exit are reset for every tree, before the group check.
					transition.enter = 0;
					transition.exit = 0;
					// Only groups walk their ancestors. For any other tree the accumulator keeps
					// only the reset transition.
					if (tree instanceof TreeGroup) {
						int registryIndex = Tree.registryIndex;
						Iterator iterator = TreeWalker.ancestors(tree).iterator();
						Tree node;
						Tree current;
						do {
							// Reached only when no ancestor matched. The target then becomes the
							// id of the start node of the resolved root, marked inclusive.
							if (!iterator.hasNext()) {
								int groupIndex = TreeGroup.groupIndex;
								accumulator.targetId = TreeRoots.resolve(owner.rootNode()).start.id;
								accumulator.inclusive = true;
								break;
							}
							node = (Tree)iterator.next();
							current = owner.currentNode();
						} while (!Equality.areEqual(node, current != null ? current.parent : null));
					}
					return Unit.INSTANCE;
				}

				case 23: {
					Coordinator coordinator = (Coordinator)this.receiver;
					Source source = (Source)this.argument;
					DisposeScope scope = (DisposeScope)value;
					// The source is attached before the ReleaseHandle of kind 11 for it is
					// returned.
					Coordinator.attach(coordinator, source);
					return new ReleaseHandle(11, source);
				}

				case 24: {
					Store store = (Store)this.receiver;
					Provider2 provider = (Provider2)this.argument;
					DisposeScope scope = (DisposeScope)value;
					// Nothing happens here besides building the EffectLoop of kind 2.
					return new EffectLoop(2, store, provider);
				}

				case 25: {
					OwnerHolder holder = (OwnerHolder)this.receiver;
					Handle handle = (Handle)this.argument;
					DisposeScope scope = (DisposeScope)value;
					TreeOwner owner = holder.owner;
					TrackerObserver observer = owner.observer;
					// If the handle is the same, the observer stays registered once and nothing
					// changes. Otherwise it moves from the old tracker to the new one, so it is
					// never left on both.
					if (!handle.equals(owner.handle)) {
						Handle previous = owner.handle;
						// A missing previous handle, or one without a tracker, skips the removal
						// step.
						if (previous != null) {
							Tracker tracker = previous.getTracker();
							if (tracker != null) {
								tracker.removeObserver(observer);
							}
						}
						owner.handle = handle;
						handle.getTracker().addObserver(observer);
					}
					// The Status of kind 3 is returned whether or not the handle changed.
					return new Status(3);
				}

				case 26: {
					Filter filter = (Filter)this.receiver;
					List tags = (List)this.argument;
					NoteSummary state = (NoteSummary)value;
					// Archived notes pass only the hidden filter. Every other filter rejects them
					// first.
					if (Equality.areEqual(filter, VisibleFilter.INSTANCE)) {
						return !state.archived;
					}
					if (Equality.areEqual(filter, HiddenFilter.INSTANCE)) {
						return state.archived;
					}
					if (filter instanceof FolderFilter) {
						if (!state.archived) {
							Long folderId = state.folderId;
							long wanted = ((FolderFilter)filter).folderId;
							// A note with no folder (null id) never matches a folder filter.
							// Example: a note in folder 3 that is not archived matches
							// FolderFilter 3, and the same note archived does not.
							if (folderId != null && folderId.longValue() == wanted) {
								return true;
							}
						}
						return false;
					}
					if (!(filter instanceof TagFilter)) {
						// Any other filter type throws here, so the null return is never reached.
						Failures.unreachable();
						return null;
					}
					// A null or empty tag list rejects the note. Otherwise the note matches if any
					// link pairs its id with the filter's tag id.
					if (!state.archived && tags != null && !tags.isEmpty()) {
						Iterator iterator = tags.iterator();
						while (iterator.hasNext()) {
							NoteTag tag = (NoteTag)iterator.next();
							if (tag.noteId == state.id && tag.tagId == ((TagFilter)filter).tagId) {
								return true;
							}
						}
					}
					return false;
				}

				case 27: {
					Style style = (Style)this.receiver;
					Node2 node = (Node2)this.argument;
					RenderScope scope = (RenderScope)value;
					boolean symmetric = style.symmetric;
					float horizontal = style.horizontal;
					if (symmetric) {
						// Both offsets are converted with toPixels at draw time, so the result
						// follows the scope's current density.
						RenderScope.drawSymmetric(scope, node, scope.toPixels(horizontal), scope.toPixels(style.vertical));
					} else {
						// The non-symmetric path passes 0 as the z-index.
						scope.drawWithOffset(node, scope.toPixels(horizontal), scope.toPixels(style.vertical), 0.0F);
					}
					return Unit.INSTANCE;
				}

				case 28: {
					Writer writer = (Writer)this.receiver;
					Completer completer = (Completer)this.argument;
					// The value is written first. If write throws, the completer is not called.
					writer.write(value);
					// The completer is optional and, when present, receives the same value that
					// was written.
					if (completer != null) {
						completer.accept(value);
					}
					return Unit.INSTANCE;
				}

				// This branch runs for any caseId outside 0 to 28.
				default: {
					ExportContext context = (ExportContext)this.receiver;
					Throwable cause = (Throwable)this.argument;
					Throwable error = (Throwable)value;
					// The failure and the state change happen under one lock, so other code that
					// takes the same lock never sees one without the other.
					synchronized (context.lock) {
						// cancellations are not attached to the original failure
						if (cause != null && error != null && !(error instanceof CancellationException)) {
							ErrorUtils.addSuppressed(cause, error);
						}
						// The captured cause becomes the failure even when it is null, and the
						// state is then moved to ShutDown with null as the expected value.
						context.failure = cause;
						StateHolder state = context.state;
						ServiceState shutDown = ServiceState.ShutDown;
						state.update(null, shutDown);
					}
					return Unit.INSTANCE;
				}
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// T is inferred as RuntimeException at the call site and its cast is erased, so any Throwable,
	// checked ones included, is thrown unchanged. The return type lets callers write "throw
	// rethrow(...)" so the compiler treats the branch as ending.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	// Stand-ins for the library internals copied into the cases other than 4, 5, 6, 14 and 26:
	// material3's accessibility listeners, compose-ui Popup, drawing and placement lambdas, the
	// lazy-list saveable state holder, navigation's NavController internals, the Recomposer's
	// shutdown and pieces that were not identified. Their real members are internal or private,
	// nothing constructs these cases and the app never reaches them; the declarations only let the copies
	// compile. Equality, Failures and ErrorUtils delegate to the Kotlin functions they stand for.
	static final class Equality { static boolean areEqual(Object first, Object second) { return kotlin.jvm.internal.Intrinsics.areEqual(first, second); } }
	// This method always throws, so no statement after a call to it runs.
	static final class Failures { static void unreachable() { throw new kotlin.NoWhenBranchMatchedException(); } }
	static final class ErrorUtils { static void addSuppressed(Throwable cause, Throwable error) { kotlin.ExceptionsKt.addSuppressed(cause, error); } }
	interface ActionHandler { boolean remove(Object item); }
	interface PendingItem { }
	interface Event { }
	abstract static class AccessibilityStateObserver implements AccessibilityManager.AccessibilityStateChangeListener {
		MutableState enabledState; TouchExplorationListener touchExplorationListener; AccessibilityFeatureState featureState;
		static boolean isPrimaryFeatureEnabled(AccessibilityManager manager) { throw new UnsupportedOperationException(); }
		static boolean isSecondaryFeatureEnabled(AccessibilityManager manager) { throw new UnsupportedOperationException(); }
	}
	abstract static class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener { MutableState enabledState; }
	abstract static class AccessibilityFeatureState { MutableState primaryState; MutableState secondaryState; }
	static final class AccessibilityCallbacks { static void register(AccessibilityManager manager, Object listener) { throw new UnsupportedOperationException(); } }
	static final class ListenerFactory { static Object create(AccessibilityFeatureState state) { throw new UnsupportedOperationException(); } }
	interface UpstreamFlow { }
	interface Scope { }
	interface LaunchScope { }
	static final class Effect { final int kind; final Scope scope; Effect(int kind, Scope scope) { this.kind = kind; this.scope = scope; } }
	static final class MappedFlow { final UpstreamFlow upstream; final Effect effect; MappedFlow(UpstreamFlow upstream, Effect effect) { this.upstream = upstream; this.effect = effect; } }
	abstract static class PopupLayout { abstract void setPositionProvider(PositionProvider provider); abstract void updatePosition(); }
	interface PositionProvider { }
	interface DisposeScope { }
	static final class Status { final int kind; Status(int kind) { this.kind = kind; } }
	abstract static class Controller { ScheduledTask scheduledTask; }
	abstract static class PendingCompletion { PendingResult result; }
	interface Event2 { }
	interface ScheduledTask { void cancel(); }
	interface PendingResult { boolean complete(Object value); }
	interface Key2 { }
	interface Node2 { }
	abstract static class Params { Object style; }
	abstract static class RenderScope {
		static void drawNode(RenderScope scope, Node2 node, Object layer) { throw new UnsupportedOperationException(); }
		static void drawNodeAt(RenderScope scope, Node2 node, long offset) { throw new UnsupportedOperationException(); }
		static void drawSymmetric(RenderScope scope, Node2 node, int x, int y) { throw new UnsupportedOperationException(); }
		abstract void drawWithOffset(Node2 node, int x, int y, float zIndex);
		abstract int toPixels(float value);
	}
	interface ShapePainter { }
	interface ShapePath { }
	interface NodeDrawScope { void drawContent(); }
	static final class DrawHelpers {
		static void drawPainted(NodeDrawScope scope, ShapePainter painter, ShapePath path, float alpha, Object style, int mask) { throw new UnsupportedOperationException(); }
		static void drawOutlined(NodeDrawScope scope, ShapePath path, long topLeft, long size, float alpha, Object style, int mask) { throw new UnsupportedOperationException(); }
	}
	abstract static class PainterHolder { ShapePainter painter; }
	abstract static class Cancellable { Registry registry; }
	interface Registry { void unregister(Listener listener); }
	interface Listener { }
	abstract static class Flags { androidx.compose.runtime.State activeState; androidx.compose.runtime.State highlightedState; }
	interface Resumable { void resume(Object value); }
	interface Completion extends Resumable { }
	abstract static class ViewHost { android.os.Handler handler; }
	interface Task extends Runnable { }
	static final class Collector {
		final Group group; final Map map; final Source2 source; Keys keys;
		Collector(Group group, Map map, Source2 source) { this.group = group; this.map = map; this.source = source; }
	}
	interface Keys { void register(Object key); }
	interface Group { }
	interface Source2 { }
	static final class EffectLoop { final int kind; final Object first; final Object second; EffectLoop(int kind, Object first, Object second) { this.kind = kind; this.first = first; this.second = second; } }
	abstract static class Param { Object provider; }
	interface NoArgCallback { Object invoke(); }
	static final class NodeLookup { static ArrayList resolve(List nodes, NoArgCallback provider) { throw new UnsupportedOperationException(); } }
	abstract static class ItemPair { Object first; Object second; }
	abstract static class PackedPoint { long packed; }
	abstract static class Buffer { List queue; }
	static final class QueuedItem { final Object value; final Resumable resumable; QueuedItem(Object value, Resumable resumable) { this.value = value; this.resumable = resumable; } }
	abstract static class Tree { static int registryIndex; Tree parent; int id; }
	abstract static class TreeGroup extends Tree { static int groupIndex; }
	abstract static class TreeRoot { Tree start; }
	static final class TreeWalker { static Iterable ancestors(Tree tree) { throw new UnsupportedOperationException(); } }
	static final class TreeRoots { static TreeRoot resolve(Tree root) { throw new UnsupportedOperationException(); } }
	// handle is replaced by branch 25, which also moves observer between the old and new trackers.
	abstract static class TreeOwner { TrackerObserver observer; Handle handle; abstract Tree rootNode(); abstract Tree currentNode(); }
	abstract static class OwnerHolder { TreeOwner owner; }
	abstract static class Accumulator { Transition transition; int targetId; boolean inclusive; }
	abstract static class Transition { int enter; int exit; }
	interface Handle { Tracker getTracker(); }
	interface Tracker { void addObserver(TrackerObserver observer); void removeObserver(TrackerObserver observer); }
	interface TrackerObserver { }
	abstract static class Coordinator { static void attach(Coordinator coordinator, Source source) { throw new UnsupportedOperationException(); } }
	interface Source { }
	static final class ReleaseHandle { final int kind; final Source source; ReleaseHandle(int kind, Source source) { this.kind = kind; this.source = source; } }
	interface Store { }
	interface Provider2 { }
	abstract static class Style { boolean symmetric; float horizontal; float vertical; }
	interface Writer { void write(Object value); }
	interface Completer { void accept(Object value); }
	// The default branch reads and writes failure and state only while holding lock.
	abstract static class ExportContext { Object lock; Throwable failure; StateHolder state; }
	interface StateHolder { boolean update(Object expected, Object value); }
	enum ServiceState { ShutDown }
}
