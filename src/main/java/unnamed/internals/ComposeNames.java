package unnamed.internals;

import static unnamed.internals.Names.standIn;

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ActionCallback;
import unnamed.LayoutFactory;

/**
 * Names of Compose ui/foundation internals: the layout and modifier-node copies (ZIndexModifierNode, MeasuredBox,
 * BlockMeasurePolicy, ScaleOneNodeFactory, TraversablePrefetchStateModifierElement, LayoutDelegateNode, LayoutModifierNode, NodeInvalidator,
 * RangeMaxFunction...). Java cannot implement compose's real node interfaces (their measure methods have mangled
 * names), so the copies' nodes are these. Several names below are one compose type under the copies' different
 * names; Java has no type aliases, so each alias is declared as a subtype of the name it stands beside.
 */
public final class ComposeNames {
    private ComposeNames() {
    }

    /** compose-runtime's StateRecord (TimestampHolder's base). */
    public abstract static class StateBase {
    }

    /** foundation's BringIntoViewSpec.Companion (OffsetDefaults). */
    public static final class DefaultOffsets {
        public static final DefaultOffsets a = new DefaultOffsets();
    }

    // ---- layout: MeasureScope, Measurable, Placeable, MeasureResult ----

    /** ui's IntrinsicMeasureScope/MeasureScope as the copies call it (LayoutFactory's base). */
    public interface MeasureBase {
        boolean isLookingAhead();

        /** isLookingAhead under RangeMaxFunction's name. */
        boolean isVertical();

        /** MeasureScope.layout (LayoutFactory calls it createLayout). */
        MeasureResult layout(int width, int height, Map alignmentLines, ActionCallback placementBlock);
    }

    /** ui's MeasureResult under RangeMaxFunction's and SharedTransitionModifier's name. */
    public interface LayoutResult {
    }

    /** ui's MeasureResult. */
    public interface MeasureResult extends LayoutResult {
    }

    /** ui's Placeable (width and height read as fields). */
    public static class Placeable {
        public int width;
        public int height;
    }

    /** ui's Measurable. */
    public interface Measurable {
        Placeable measure(long constraints);
    }

    /** kotlin's emptyMap(), the alignment-lines map of the copies' layouts. */
    public static class EmptyMarker extends AbstractMap {
        public static final EmptyMarker INSTANCE = new EmptyMarker();
        public static final EmptyMarker EMPTY = INSTANCE;

        @Override
        public Set entrySet() {
            return Collections.emptySet();
        }
    }

    /** ui's LayoutNode.NoIntrinsicsMeasurePolicy (BlockMeasurePolicy's base). */
    public abstract static class IntrinsicsPolicyBase {
        public final String error;

        public IntrinsicsPolicyBase(String error) {
            this.error = error;
        }

        public abstract MeasureResult measure(LayoutFactory scope, List measurables, long constraints);
    }

    /** ui's Constraints.constrainWidth/constrainHeight (the copy passes the value first). */
    public static final class ConstraintMath {
        public static int clampWidth(int width, long constraints) {
            throw standIn();
        }

        public static int clampHeight(int height, long constraints) {
            throw standIn();
        }
    }

    /** ui's Constraints.minWidth/minHeight. */
    public static final class ConstraintBounds {
        public static int minWidth(long constraints) {
            throw standIn();
        }

        public static int minHeight(long constraints) {
            throw standIn();
        }
    }

    /** Merged placement block; kind 2 places every placeable at (0, 0) with a layer. */
    public static final class PlaceablesBlock implements ActionCallback {
        public PlaceablesBlock(List placeables, int kind) {
        }

        @Override
        public Object invoke(Object scope) {
            throw standIn();
        }
    }

    /** Merged placement block; kind 9 places one placeable at (0, 0) with a layer. */
    public static final class PlaceableBlock implements ActionCallback {
        public PlaceableBlock(Placeable placeable, int kind) {
        }

        @Override
        public Object invoke(Object scope) {
            throw standIn();
        }
    }

    /** Merged placement block; kind 18 places nothing. */
    public static final class EmptyBlock implements ActionCallback {
        public EmptyBlock(int kind) {
        }

        @Override
        public Object invoke(Object scope) {
            throw standIn();
        }
    }

    // ---- modifier nodes ----

    /** ui's DelegatableNode. */
    public interface DelegatableNode {
    }

    /** ui's Modifier.Node (node = the node itself, isAttached). */
    public abstract static class LayoutModifierBase implements DelegatableNode {
        public LayoutModifierBase node;
        public boolean isAttached;
    }

    /** ui's LayoutModifierNode. */
    public interface LayoutModifier {
        MeasureResult measure(LayoutFactory scope, Measurable measurable, long constraints);
    }

    /** ui's ModifierNodeElement. */
    public abstract static class NodeElement {
        public abstract LayoutModifierBase create();

        public abstract void update(LayoutModifierBase node);
    }

    /** foundation-layout's LayoutWeightNode (scale = weight). */
    public static final class ScaleNode extends LayoutModifierBase {
        public float scale;
    }

    /** foundation's TraversablePrefetchStateNode (package-private in foundation). */
    public static final class TraversablePrefetchStateNode extends Modifier.Node {
        public LazyLayoutPrefetchState prefetchState;
    }

    // ---- values ----

    /** The equality and hash steps of kotlin data classes over Dp/Float and TransformOrigin values. */
    public static final class FloatUtils {
        public static boolean areEqual(float first, float second) {
            return Float.compare(first, second) == 0;
        }
    }

    public static final class HashUtils {
        public static int mixFloat(float value, int hash, int multiplier) {
            return (hash + Float.hashCode(value)) * multiplier;
        }

        public static int combine(long value, int hash, int multiplier) {
            return (hash + Long.hashCode(value)) * multiplier;
        }
    }

    public static final class ObjectHelpers {
        public static int hashStep(int value, int hash, int multiplier) {
            return (hash + Integer.hashCode(value)) * multiplier;
        }
    }

    /** ui-text's ResolvedTextDirection (AnchorInfo). */
    public enum Direction {
        Ltr, Rtl
    }

    /** SelectionCheck's Function0 (its method is provide). */
    public interface Provider {
        Object provide();
    }

    /** SelectionCheck's state: a key and the current selection (a compose State). */
    public static final class SelectionState {
        public ItemKey key;
        public State selection;
    }

    public static final class ItemKey {
    }

    public static final class SelectionValue {
        public SelectionEntry entry;
    }

    public static final class SelectionEntry {
        public ItemKey key;
    }

    /** ui's PopupPositionProvider (CachingDurationResolver's). */
    public interface PositionProvider {
        long calculatePosition(AnchorBounds bounds, long windowSize, LayoutDirection direction, long contentSize);
    }

    /** PopupPositionProvider under CachingDurationResolver's delegate's name. */
    public interface PositionCalculator extends PositionProvider {
    }

    /** ui's IntRect. */
    public static final class AnchorBounds {
    }

    /** A boxed IntSize (value = its packed value). */
    public static final class PackedValue {
        public final long value;

        public PackedValue(long value) {
            this.value = value;
        }

        public static boolean areEqual(long first, long second) {
            return first == second;
        }
    }

    /** A boxed IntOffset (value = its packed value). */
    public static final class PackedResult {
        public final long value;

        public PackedResult(long value) {
            this.value = value;
        }
    }

    // ---- LayoutDelegateNode (foundation's ScrollingContainerNode) ----

    /** ui's DelegatingNode. */
    public abstract static class DelegatingNode extends LayoutModifierBase {
        public void delegate(DelegatableNode node) {
            throw standIn();
        }

        public void undelegate(DelegatableNode node) {
            throw standIn();
        }

        public abstract boolean shouldAutoInvalidate();

        public abstract void onAttach();

        public abstract void onDetach();

        public abstract void onLayoutDirectionChange();
    }

    /** ui's CompositionLocalConsumerModifierNode. */
    public interface AttachAwareNode {
    }

    /** ui's ObserverModifierNode. */
    public interface ObserverNode {
        void onObservedReadsChanged();
    }

    /** foundation's OverscrollFactory. */
    public interface StateFactory {
    }

    /** foundation's ScrollableState. */
    public interface LayoutSpec {
    }

    /** foundation's FlingBehavior. */
    public interface AlignmentSpec {
    }

    /** foundation's MutableInteractionSource. */
    public interface Emitter {
    }

    /** foundation's OverscrollEffect (node = its modifier node). */
    public static final class StateHolder {
        public LayoutModifierBase node;
    }

    /** foundation's ScrollableNode. */
    public static final class InnerLayoutNode extends LayoutModifierBase {
        public InnerLayoutNode(StateHolder overscroll, unnamed.OffsetDefaults bringIntoViewSpec, AlignmentSpec flingBehavior,
                Emitter interactionSource, androidx.compose.foundation.gestures.Orientation orientation, LayoutSpec state,
                boolean enabled, boolean reverseDirection) {
        }

        public void update(StateHolder overscroll, unnamed.OffsetDefaults bringIntoViewSpec, AlignmentSpec flingBehavior,
                Emitter interactionSource, androidx.compose.foundation.gestures.Orientation orientation, LayoutSpec state,
                boolean enabled, boolean reverseDirection) {
            throw standIn();
        }
    }

    /** ui's currentValueOf(CompositionLocal). */
    public static final class LocalReader {
        public static Object currentValueOf(Object node, Object local) {
            throw standIn();
        }
    }

    /** foundation's LocalOverscrollFactory. */
    public static final class LocalKeys {
        public static final Object STATE_FACTORY = new Object();
    }

    /** ui's observeReads. */
    public static final class ReadObserver {
        public static void observeReads(Object node, Object block) {
            throw standIn();
        }
    }

    /**
     * Merged Function0 of the node copies: kind 13 (LayoutDelegateNode) re-reads the overscroll factory, kind 7
     * (LayoutModifierNode) is the layout-rect callback.
     */
    public static final class NodeCallback {
        public NodeCallback(int kind, Object node) {
        }

        public NodeCallback(int kind, Object node, Object element) {
        }
    }

    /** ui's requireLayoutNode. */
    public static final class NodeUtils {
        public static NodeInit requireLayoutNode(Object node) {
            throw standIn();
        }

        public static NodeInit requireNode(Object node) {
            throw standIn();
        }
    }

    /** ui's LayoutNode (id = semanticsId). */
    public static final class NodeInit {
        public int id;
        public int layoutState;
        public LayoutDirection layoutDirection;
    }

    // ---- LayoutModifierNode (a ModifierNodeElement awaiting layout) ----

    /** ui's ModifierNodeElement under LayoutModifierNode's method names. */
    public abstract static class ModifierElement {
        public abstract LayoutModifierBase createNode();

        public abstract void update(LayoutModifierBase node);
    }

    /** LayoutModifierNode's node. */
    public static final class Controller extends LayoutModifierBase {
        public boolean attached;
        public unnamed.LayoutModifierNode element;
        public RectCallbackEntry callbackEntry;

        public Controller(unnamed.LayoutModifierNode element) {
            this.element = element;
        }
    }

    /** ui's requireOwner. */
    public static final class OwnerLookup {
        public static Object requireOwner(NodeInit node) {
            throw standIn();
        }
    }

    /** ui's Owner (t0 = its end-apply-changes listeners). */
    public static final class NodeOwner {
        public InvalidationQueue t0;

        public RectManager getRectManager() {
            throw standIn();
        }
    }

    /** ui's spatial RectManager. */
    public static final class RectManager {
        public CallbackRegistry callbackRegistry;
        public ArrayHolder rectData;
        public boolean dirty;

        public int indexOf(NodeInit node) {
            throw standIn();
        }

        public void scheduleUpdate() {
            throw standIn();
        }
    }

    /** ui's ThrottledCallbacks. */
    public static final class CallbackRegistry {
        public IntKeyMap callbacksById;
    }

    /** collection's MutableIntObjectMap. */
    public static final class IntKeyMap {
        public Object get(int key) {
            throw standIn();
        }

        public void set(int key, Object value) {
            throw standIn();
        }
    }

    /** ThrottledCallbacks.Entry. */
    public static final class RectCallbackEntry {
        public RectCallbackEntry next;

        public RectCallbackEntry(CallbackRegistry registry, int id, Controller node, NodeCallback callback) {
        }
    }

    /** ui's RectList (array = its packed LongArray). */
    public static final class ArrayHolder {
        public Object array;
    }

    // ---- NodeInvalidator (ui's FocusInvalidationManager) ----

    /** collection's MutableScatterSet. */
    public static final class Completer {
    }

    /** collection's emptyScatterSet. */
    public static final class SetDefaults {
        public static final Completer a = new Completer();
    }

    /** ui's FocusOwner. */
    public interface NodeHost {
    }

    /** collection's MutableObjectList (e = contains, a = add). */
    public static final class InvalidationQueue {
        public boolean e(Object element) {
            throw standIn();
        }

        public void a(Object element) {
            throw standIn();
        }
    }

    // ---- TextFieldInvoker (foundation's BasicText restart lambda) ----

    /** ui's Modifier under TextFieldInvoker's name. */
    public interface ViewModifier extends androidx.compose.ui.Modifier {
    }

    /** ui-text's FontFamily.Resolver under TextFieldInvoker's name (the app's KeyboardConfig is another thing). */
    public interface KeyboardConfig extends androidx.compose.ui.text.font.FontFamily.Resolver {
    }

    /** compose's Composer under TextFieldInvoker's name. */
    public interface ComposeContext {
    }

    /** compose-runtime's updateChangedFlags. */
    public static final class StringFallbacksKt {
        public static int updateFlags(int flags) {
            return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
        }
    }
}
