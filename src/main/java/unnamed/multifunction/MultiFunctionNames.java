/*
 * Declares library-shaped types grouped under the kind numbers that MultiFunction uses, each with
 * only the fields, constructors and methods those kinds touch. Fields are plain public ones that
 * start at Java defaults, since nothing here assigns them except ModifierPair's constructor. Every
 * other constructor ignores its arguments. Every method apart from standIn throws
 * UnsupportedOperationException, so any call from MultiFunction fails at once instead of acting.
 */
package unnamed.multifunction;

import java.util.ArrayList;

/**
 * Stand-ins for the library types that MultiFunction's library kinds name, with only the members their lines use. The
 * app never reaches those kinds: the libraries run their own copies (Glance normalises its tree itself, navigation
 * walks its own graph), and kinds 0, 4, 6 to 8, 15 to 20 and 28 were not identified. MultiFunction.java imports them
 * one by one, so they neither clash with nor hide the names that other files of package unnamed give other things.
 * Their methods throw.
 */
public final class MultiFunctionNames {
    /**
     * Private and never called, so the class serves only as a namespace for its nested types.
     */
    private MultiFunctionNames() {
    }

    /**
     * Returns the exception instead of throwing it, so call sites write throw standIn() and the
     * compiler accepts methods with non-void returns without a dummy value.
     */
    static UnsupportedOperationException standIn() {
        return new UnsupportedOperationException("stand-in for library code that the app never reaches");
    }

    // Kind 0 (not identified): ends a session's completer.
    public static final class Session {
        /**
         * Public and unset here, so reading it yields null until a caller assigns it.
         */
        public SessionKey key;
        public Store store;

        public boolean isActive() {
            throw standIn();
        }
    }

    public static final class SessionKey {
    }

    public static final class Store {
        /**
         * Registry looks values up by SessionKey and listener releases by SessionKey; both are
         * null on a new Store.
         */
        public Registry registry;
        public Listener listener;

        public void removeCompleter(Completer completer) {
            throw standIn();
        }
    }

    public static final class Registry {
        public Object get(SessionKey key) {
            throw standIn();
        }
    }

    public static final class Completer {
        public void complete() {
            throw standIn();
        }
    }

    public static final class Listener {
        public void release(SessionKey key) {
            throw standIn();
        }
    }

    // Kind 4 (not identified): a half-open range.
    public static final class Span {
        /**
         * Both ends start at 0, which is an empty range, and nothing enforces start <= end.
         */
        public int start;
        public int end;
    }

    // Kind 6: a protobuf-lite builder (copyOnWrite, then a setter on its message) of an unidentified message.
    public static class MessageBuilder {
        /**
         * Inherited by ConfigBuilder, which adds no members of its own.
         */
        public Object handler;

        public void prepare() {
            throw standIn();
        }
    }

    public static final class ConfigBuilder extends MessageBuilder {
    }

    public static final class Config {
        public static Config instance() {
            throw standIn();
        }

        public Object get() {
            throw standIn();
        }
    }

    public static final class Dispatcher {
        public void dispatch(Config config) {
            throw standIn();
        }
    }

    // Kinds 7 and 8 (not identified): read a source whole and wrap it.
    public static final class Source {
    }

    public static final class SourceReader {
        public static Object readAll(Source source) {
            throw standIn();
        }
    }

    public static final class Wrapped {
        public Wrapped(Object value) {
        }
    }

    public static final class Boxed {
        public Boxed(Object value) {
        }
    }

    // Kinds 10 to 17: a destination graph (navigation's NavDestination/NavGraph walks, likely) and its holders.
    public static class Tree {
        /**
         * Static, so one value is shared by every Tree and Branch instead of being held per node.
         */
        public static int flags;
        public NodeId node;
        public Branch branch;
    }

    public static final class NodeId {
        public int id;
    }

    /**
     * Extends Tree, so a Branch also carries node and branch, which lets branches chain through
     * the branch field.
     */
    public static class Branch extends Tree {
        public Anchor anchor;
    }

    public static final class Anchor {
        /**
         * The stored key is separate from the key argument that resolve takes.
         */
        public int key;

        public Tree resolve(int key) {
            throw standIn();
        }
    }

    public interface Parent {
    }

    public static final class TreeWalk {
        public static Iterable<Object> children(Parent parent) {
            throw standIn();
        }
    }

    public static final class NodeRef {
        public Object get() {
            throw standIn();
        }
    }

    public static final class NodeHost {
        /**
         * Both root and content start null, and content is an untyped Object.
         */
        public Tree root;
        public Object content;
    }

    public static final class AnchoredNode {
    }

    // Kinds 18 to 20 (not identified): effect, attach/detach and disposal holders.
    public static final class EffectHolder {
        public Effect effect;
    }

    public static final class Effect {
        public void run() {
            throw standIn();
        }
    }

    public static final class Node {
        public NodeInit init;
        /**
         * Typed as Disposable, which declares no members, so calling dispose needs a cast to
         * DisposableImpl.
         */
        public Disposable job;

        public boolean isAttached() {
            throw standIn();
        }

        public void detach(boolean force) {
            throw standIn();
        }
    }

    public static final class NodeInit {
        public void fail(Throwable error) {
            throw standIn();
        }
    }

    public interface Disposable {
    }

    public static final class DisposableImpl implements Disposable {
        public void dispose() {
            throw standIn();
        }
    }

    // Kinds 22 and 23: Glance's emittables and modifiers as its tree normaliser
    // (transformBackgroundImageAndActionRipple) uses them.
    public static class WidgetNode {
        /**
         * The getter and setter share the name modifier. Subclasses that also declare a modifier
         * field keep it apart from these methods: node.modifier reads the field, while
         * node.modifier() calls this method.
         */
        public SnapshotState modifier() {
            throw standIn();
        }

        public void modifier(SnapshotState modifier) {
            throw standIn();
        }
    }

    public static final class ListItemNode extends WidgetNode {
    }

    public static final class ButtonNode extends WidgetNode {
        public SnapshotState modifier;
        public boolean flag;
        public Object text;
        public Object style;
        public int maxLines;
    }

    public static final class TextNode extends WidgetNode {
        public SnapshotState modifier;
        public Object text;
        public Object style;
        public int maxLines;
    }

    public static final class BoxNode extends WidgetNode {
        public SnapshotState modifier;
        public Object alignment;
        /**
         * Null until assigned, so a caller must create the list before adding children.
         */
        public ArrayList<Object> children;
    }

    public static final class Element extends WidgetNode {
        public SnapshotState modifier;
        public ResourceImage image;
        public ActionInfo action;
        public int gravity;
    }

    /**
     * Non-final because ClickAction, Clickable, Divider, Paddings and the four modifier classes
     * extend it.
     */
    public static class SnapshotState {
        public boolean has(Object predicate) {
            throw standIn();
        }

        /**
         * Takes an operation and an initial value and returns Object, but throws before using
         * either.
         */
        public Object get(Object operation, Object initial) {
            throw standIn();
        }

        public SnapshotState then(SnapshotState other) {
            throw standIn();
        }
    }

    /**
     * A marker with no members; FillModifier, Tint, ShapeModifier and FrameModifier implement it.
     */
    public interface ModifierElement {
    }

    public static final class ModifierDefaults {
        /**
         * Static and null until something assigns it, which nothing in this file does.
         */
        public static SnapshotState EMPTY;
    }

    public static final class ModifierPair {
        /**
         * Final and set once by the constructor, the only constructor here that keeps its
         * arguments.
         */
        public final Object first;
        public final Object second;

        public ModifierPair(Object first, Object second) {
            this.first = first;
            this.second = second;
        }
    }

    public static final class ModifierKeys {
        /**
         * Each IS_ name matches an EXTRACT_ name in ModifierTags, and all eight are static and
         * null unless assigned.
         */
        public static Object IS_ALIGNMENT;
        public static Object IS_HORIZONTAL_ALIGNMENT;
        public static Object IS_CLICK_ACTION;
        public static Object IS_CLICKABLE;
    }

    public static final class ModifierTags {
        public static Object EXTRACT_ALIGNMENT;
        public static Object EXTRACT_HORIZONTAL_ALIGNMENT;
        public static Object EXTRACT_CLICK_ACTION;
        public static Object EXTRACT_CLICKABLE;
    }

    public static final class Failure {
        /**
         * Throws on every call, so code after a raise() call never runs.
         */
        public static void raise() {
            throw standIn();
        }
    }

    public static final class ModifierCheck {
        /**
         * Discards all three arguments, so none of them can be read back from the object.
         */
        public ModifierCheck(boolean isButton, WidgetNode node, int kind) {
        }
    }

    public static final class ClickAction extends SnapshotState {
        public Action action;
    }

    public static final class Action {
    }

    public static final class ActionInfo {
        /**
         * Keeps neither kind nor action.
         */
        public ActionInfo(int kind, Action action) {
        }
    }

    public static final class Palette {
        public static Palette DEFAULT;
    }

    public static final class FillModifier extends SnapshotState implements ModifierElement {
    }

    public static final class Tint extends SnapshotState implements ModifierElement {
        public Tint(Palette palette) {
        }
    }

    public static final class ShapeModifier extends SnapshotState implements ModifierElement {
    }

    public static final class FrameModifier extends SnapshotState implements ModifierElement {
    }

    public static final class ResourceImage {
        public ResourceImage(int resId, int kind) {
        }
    }

    public static final class Props {
        /**
         * The byte parameter is ignored, like the int kind.
         */
        public Props(int kind, byte unused) {
        }
    }

    public static final class Clickable extends SnapshotState {
    }

    public static final class Split {
        /**
         * The constructor never sets these fields, so both halves read as null.
         */
        public SnapshotState left;
        public SnapshotState right;

        public Split(SnapshotState modifier, int mask) {
        }
    }

    public static final class Divider extends SnapshotState {
        public Divider(boolean enabled) {
        }
    }

    public static final class Keys {
        public static Object paddingFinder;
    }

    public static final class Paddings extends SnapshotState {
        public Paddings(PaddingSize start, PaddingSize top, PaddingSize end, PaddingSize bottom) {
        }
    }

    public static final class PaddingSize {
        public PaddingSize(int unit, float value) {
        }
    }

    public static final class Alignments {
        public static Object center;
    }

    // Kind 28 and the default (not identified): a holder's target value.
    public static final class Holder {
        /**
         * Target starts null, so holder.target.value throws NullPointerException until a Target is
         * assigned.
         */
        public Target target;
    }

    public static final class Target {
        public Object value;
    }
}
