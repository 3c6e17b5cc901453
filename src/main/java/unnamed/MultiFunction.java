/*
 * Bundles many unrelated one-argument callbacks into one class, with the behaviour chosen by the
 * kind fixed at construction. invoke casts its argument to whatever type that kind expects, so an
 * argument of another type fails with ClassCastException. The kinds cover completing a session's
 * pending completer, rendering parsed text blocks and preference entries as strings, reading nodes
 * of a tree, wrapping a widget node in a box that carries its click handling, and querying or
 * clearing the notes table. Kind 28 and any kind without a case of its own read a holder's target
 * value.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.util.Log;

import androidx.datastore.preferences.core.Preferences;
import androidx.glance.appwidget.MyPackageReplacedReceiver;
import androidx.glance.appwidget.R;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import fr.sydetia.plume.data.db.Note;
import fr.sydetia.plume.data.db.NoteSummary;
import kotlin.Unit;
import unnamed.appcomposeutils.RegexPattern;
import unnamed.multifunction.MultiFunctionNames.Action;
import unnamed.multifunction.MultiFunctionNames.ActionInfo;
import unnamed.multifunction.MultiFunctionNames.Alignments;
import unnamed.multifunction.MultiFunctionNames.Anchor;
import unnamed.multifunction.MultiFunctionNames.AnchoredNode;
import unnamed.multifunction.MultiFunctionNames.Boxed;
import unnamed.multifunction.MultiFunctionNames.BoxNode;
import unnamed.multifunction.MultiFunctionNames.Branch;
import unnamed.multifunction.MultiFunctionNames.ButtonNode;
import unnamed.multifunction.MultiFunctionNames.ClickAction;
import unnamed.multifunction.MultiFunctionNames.Clickable;
import unnamed.multifunction.MultiFunctionNames.Completer;
import unnamed.multifunction.MultiFunctionNames.Config;
import unnamed.multifunction.MultiFunctionNames.ConfigBuilder;
import unnamed.multifunction.MultiFunctionNames.Dispatcher;
import unnamed.multifunction.MultiFunctionNames.Disposable;
import unnamed.multifunction.MultiFunctionNames.DisposableImpl;
import unnamed.multifunction.MultiFunctionNames.Divider;
import unnamed.multifunction.MultiFunctionNames.Effect;
import unnamed.multifunction.MultiFunctionNames.EffectHolder;
import unnamed.multifunction.MultiFunctionNames.Element;
import unnamed.multifunction.MultiFunctionNames.Failure;
import unnamed.multifunction.MultiFunctionNames.FillModifier;
import unnamed.multifunction.MultiFunctionNames.FrameModifier;
import unnamed.multifunction.MultiFunctionNames.Holder;
import unnamed.multifunction.MultiFunctionNames.Keys;
import unnamed.multifunction.MultiFunctionNames.ListItemNode;
import unnamed.multifunction.MultiFunctionNames.Listener;
import unnamed.multifunction.MultiFunctionNames.MessageBuilder;
import unnamed.multifunction.MultiFunctionNames.ModifierCheck;
import unnamed.multifunction.MultiFunctionNames.ModifierDefaults;
import unnamed.multifunction.MultiFunctionNames.ModifierElement;
import unnamed.multifunction.MultiFunctionNames.ModifierKeys;
import unnamed.multifunction.MultiFunctionNames.ModifierPair;
import unnamed.multifunction.MultiFunctionNames.ModifierTags;
import unnamed.multifunction.MultiFunctionNames.Node;
import unnamed.multifunction.MultiFunctionNames.NodeHost;
import unnamed.multifunction.MultiFunctionNames.NodeInit;
import unnamed.multifunction.MultiFunctionNames.NodeRef;
import unnamed.multifunction.MultiFunctionNames.PaddingSize;
import unnamed.multifunction.MultiFunctionNames.Paddings;
import unnamed.multifunction.MultiFunctionNames.Palette;
import unnamed.multifunction.MultiFunctionNames.Parent;
import unnamed.multifunction.MultiFunctionNames.Props;
import unnamed.multifunction.MultiFunctionNames.Registry;
import unnamed.multifunction.MultiFunctionNames.ResourceImage;
import unnamed.multifunction.MultiFunctionNames.Session;
import unnamed.multifunction.MultiFunctionNames.SessionKey;
import unnamed.multifunction.MultiFunctionNames.ShapeModifier;
import unnamed.multifunction.MultiFunctionNames.SnapshotState;
import unnamed.multifunction.MultiFunctionNames.Source;
import unnamed.multifunction.MultiFunctionNames.SourceReader;
import unnamed.multifunction.MultiFunctionNames.Span;
import unnamed.multifunction.MultiFunctionNames.Split;
import unnamed.multifunction.MultiFunctionNames.Store;
import unnamed.multifunction.MultiFunctionNames.TextNode;
import unnamed.multifunction.MultiFunctionNames.Tint;
import unnamed.multifunction.MultiFunctionNames.Tree;
import unnamed.multifunction.MultiFunctionNames.TreeWalk;
import unnamed.multifunction.MultiFunctionNames.WidgetNode;
import unnamed.multifunction.MultiFunctionNames.Wrapped;

public final class MultiFunction implements ActionCallback {
    public final int kind;

    public MultiFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // Kinds that act only for their side effects return this Unit value.
        Unit done = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Session session = (Session) obj;
                // Nothing happens unless the session is active, has a key, and its store holds a
                // registry with a completer registered for that key.
                if (session.isActive()) {
                    SessionKey key = session.key;
                    if (key != null) {
                        Store store = session.store;
                        Registry registry = store.registry;
                        Completer completer = registry == null ? null : (Completer) registry.get(key);
                        if (completer != null) {
                            Listener listener = store.listener;
                            if (listener != null) {
                                // The listener releases the key before the completer is removed
                                // from the store, and complete runs last, once the store no longer
                                // holds the completer.
                                listener.release(key);
                            }
                            store.removeCompleter(completer);
                            completer.complete();
                        }
                    }
                }
                return done;
            }
            // Only checks the argument: the cast fails on any type other than Long, and getClass
            // throws on null. Kind 21 does the same.
            case 1: {
                ((Long) obj).getClass();
                return done;
            }
            // Turns one parsed block into a single line of display text, choosing the format by
            // the block's concrete type.
            case 2: {
                Object result;
                Block blockNode = (Block) obj;
                RegexPattern headingPattern = MarkdownParser.headingPattern;
                // getClass serves only as a null check, throwing NullPointerException on a null
                // block. Later kinds use the same pattern.
                blockNode.getClass();
                if (blockNode instanceof HeadingBlock) {
                    result = MarkdownParser.normalizeText(((HeadingBlock) blockNode).text);
                } else if (blockNode instanceof ParagraphBlock) {
                    result = MarkdownParser.normalizeText(((ParagraphBlock) blockNode).text);
                } else if (blockNode instanceof ListItemBlock) {
                    ListItemBlock taskItem = (ListItemBlock) blockNode;
                    // The prefix is the indentation built from the item's indent, followed by a
                    // box glyph for task items or by the item's own marker otherwise.
                    String indent = StringReplaceKt.indent(taskItem.indent, "  ");
                    Boolean checked = taskItem.checked;
                    // A checked value of true gives "☑ ", false gives "☐ ", and null gives the
                    // marker plus a space. For example, an unchecked item with text "buy milk"
                    // becomes the indentation, then "☐ ", then the normalized text.
                    String prefix = indent + (checked != null ? checked.booleanValue() ? "☑ " : "☐ " : taskItem.marker.concat(" "));
                    String normalizeText = MarkdownParser.normalizeText(taskItem.text);
                    result = prefix + normalizeText;
                } else if (blockNode instanceof QuoteBlock) {
                    // Quotes are wrapped in « and » with a space inside each. Code blocks keep
                    // their raw text, with no normalization.
                    result = StringFormat.concat("« ", MarkdownParser.normalizeText(((QuoteBlock) blockNode).text), " »");
                } else if (blockNode instanceof CodeBlock) {
                    result = ((CodeBlock) blockNode).code;
                } else if (blockNode instanceof ImageBlock) {
                    // Images show only their alt text in brackets, so alt "cat" gives "[cat]".
                    result = StringFormat.concat("[", ((ImageBlock) blockNode).alt, "]");
                } else if (blockNode.equals(RuleBlock.INSTANCE)) {
                    result = "—";
                } else if (blockNode.equals(BlankBlock.INSTANCE)) {
                    result = "";
                } else {
                    // Any other block type fails the check, and the result stays null.
                    Check.fail();
                    result = null;
                }
                return result;
            }
            // Returns the token's text after the null check.
            case 3: {
                Token token = (Token) obj;
                token.getClass();
                return token.text;
            }
            case 4: {
                Span span = (Span) obj;
                // Formats the span as a half-open range, so start 3 and end 7 give "[3, 7)".
                return "[" + span.start + ", " + span.end + ")";
            }
            case 5: {
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                Object value = entry.getValue();
                String valueText;
                // A byte array is printed element by element as signed decimals, because
                // String.valueOf on an array would not show its contents. For example, {1, -2}
                // gives "[1, -2]".
                if (value instanceof byte[]) {
                    byte[] bytes = (byte[]) value;
                    StringBuilder sb = new StringBuilder();
                    sb.append((CharSequence) "[");
                    int length = bytes.length;
                    int count = 0;
                    for (int index = 0; index < length; index++) {
                        byte b = bytes[index];
                        // count is incremented before the test, so a separator goes before every
                        // element except the first.
                        count++;
                        if (count > 1) {
                            sb.append((CharSequence) ", ");
                        }
                        sb.append((CharSequence) String.valueOf((int) b));
                    }
                    sb.append((CharSequence) "]");
                    valueText = sb.toString();
                } else {
                    valueText = String.valueOf(entry.getValue());
                }
                // Each line is indented by two spaces and shows the preference key's name, for
                // example "  theme = dark".
                return "  " + ((Preferences.Key) entry.getKey()).getName() + " = " + valueText;
            }
            case 6: {
                MessageBuilder builder = (ConfigBuilder) obj;
                int receiverValue = MyPackageReplacedReceiver.$stable;
                // Reads the current Config, lets the builder prepare, and only then hands the
                // config to the builder's handler, which must be a Dispatcher.
                Config config = (Config) Config.instance().get();
                builder.prepare();
                ((Dispatcher) builder.handler).dispatch(config);
                return done;
            }
            case 7: {
                Source source = (Source) obj;
                source.getClass();
                // Reads the whole source and wraps the result in a Wrapped. Kind 8 does the same
                // with Boxed, but without the null check.
                return new Wrapped(SourceReader.readAll(source));
            }
            case 8: {
                Source source = (Source) obj;
                return new Boxed(SourceReader.readAll(source));
            }
            case 9: {
                Context context = (Context) obj;
                context.getClass();
                // Unwraps one level only. A wrapper yields its base context, which may itself be a
                // wrapper, and any other context yields null.
                return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
            }
            case 10: {
                Tree tree = (Tree) obj;
                tree.getClass();
                // Returns the id of the tree's node.
                return tree.node.id;
            }
            case 11: {
                Tree tree = (Tree) obj;
                tree.getClass();
                Branch branch = tree.branch;
                // Returns the branch only when its anchor key equals this tree's node id, and null
                // otherwise. Kind 12 repeats the same test.
                return branch != null && branch.anchor.key == tree.node.id ? branch : null;
            }
            case 12: {
                Tree tree = (Tree) obj;
                tree.getClass();
                Branch branch = tree.branch;
                return branch != null && branch.anchor.key == tree.node.id ? branch : null;
            }
            case 13: {
                Tree tree = (Tree) obj;
                tree.getClass();
                // Returns the branch as it is, with no anchor check.
                return tree.branch;
            }
            case 14: {
                Tree tree = (Tree) obj;
                tree.getClass();
                Tree resolved;
                // Only a Branch can resolve, by asking its anchor to resolve the anchor's own key.
                // Any other tree gives null.
                if (tree instanceof Branch) {
                    Anchor anchor = ((Branch) tree).anchor;
                    resolved = anchor.resolve(anchor.key);
                } else {
                    resolved = null;
                }
                return resolved;
            }
            case 15: {
                // Unwraps the reference to its host and treats the host's root as a Parent, so a
                // root of any other type throws ClassCastException.
                Tree root = ((NodeHost) ((NodeRef) obj).get()).root;
                root.getClass();
                Parent parent = (Parent) root;
                int flags = Tree.flags;
                // walks the children without using them
                for (Iterator iterator = TreeWalk.children(parent).iterator(); iterator.hasNext();) {
                    Tree child = (Tree) iterator.next();
                }
                return null;
            }
            case 16:
                // Returns the host's content.
                return ((NodeHost) obj).content;
            case 17: {
                AnchoredNode node = (AnchoredNode) obj;
                return done;
            }
            case 18: {
                // Runs the holder's effect only when one is set.
                Effect effect = ((EffectHolder) obj).effect;
                if (effect != null) {
                    effect.run();
                }
                return done;
            }
            case 19: {
                Node node = (Node) obj;
                NodeInit nodeInit = node.init;
                try {
                    // Detaches the node only while it is attached. Any throwable from the check or
                    // from the detach is passed to the node's init failure handler.
                    if (node.isAttached()) {
                        node.detach(true);
                    }
                    return done;
                } catch (Throwable error) {
                    nodeInit.fail(error);
                    // fail() is expected to throw
                    throw null;
                }
            }
            case 20: {
                // Disposes the node's job when one is present. The job is cast to DisposableImpl,
                // so any other implementation throws ClassCastException.
                Disposable disposable = ((Node) obj).job;
                if (disposable != null) {
                    ((DisposableImpl) disposable).dispose();
                }
                return done;
            }
            case 21: {
                ((Long) obj).getClass();
                return done;
            }
            case 22: {
                // Wraps a clickable widget in a box so that click handling, ripple and background
                // sit on the box. List items, and nodes whose modifier fails the ModifierCheck,
                // are returned unchanged.
                WidgetNode node = (WidgetNode) obj;
                WidgetNode result;
                if (!(node instanceof ListItemNode)) {
                    boolean isButton = node instanceof ButtonNode;
                    SnapshotState empty = ModifierDefaults.EMPTY;
                    // On API 31 and above, a button's modifier may not carry an alignment or a
                    // horizontal alignment. Either one makes Failure.raise run and the result
                    // null.
                    if (isButton && Build.VERSION.SDK_INT > 30) {
                        ButtonNode button = (ButtonNode) node;
                        SnapshotState buttonModifier = button.modifier;
                        // Each extraction yields a pair: first is the extracted element, or null
                        // when it is absent, and second is the modifier that is left over.
                        ModifierPair alignmentPair = buttonModifier.has(ModifierKeys.IS_ALIGNMENT) ? (ModifierPair) buttonModifier.get(ModifierTags.EXTRACT_ALIGNMENT, new ModifierPair(null, empty)) : new ModifierPair(null, buttonModifier);
                        if (alignmentPair.first != null) {
                            Failure.raise();
                            return null;
                        }
                        SnapshotState alignmentRest = (SnapshotState) alignmentPair.second;
                        SnapshotState buttonModifier2 = button.modifier;
                        ModifierPair horizontalPair = buttonModifier2.has(ModifierKeys.IS_HORIZONTAL_ALIGNMENT) ? (ModifierPair) buttonModifier2.get(ModifierTags.EXTRACT_HORIZONTAL_ALIGNMENT, new ModifierPair(null, empty)) : new ModifierPair(null, buttonModifier2);
                        if (horizontalPair.first != null) {
                            Failure.raise();
                            return null;
                        }
                        SnapshotState horizontalRest = (SnapshotState) horizontalPair.second;
                    }
                    // The ModifierCheck, built from whether the node is a button, decides whether
                    // the node needs wrapping at all.
                    if (node.modifier().has(new ModifierCheck(isButton, node, 3))) {
                        // Outer modifiers end up on the new box and inner ones on the wrapped
                        // content, so the steps below decide which styling moves outward.
                        ArrayList outerModifiers = new ArrayList();
                        ArrayList innerModifiers = new ArrayList();
                        SnapshotState modifier = node.modifier();
                        ModifierPair actionPair = modifier.has(ModifierKeys.IS_CLICK_ACTION) ? (ModifierPair) modifier.get(ModifierTags.EXTRACT_CLICK_ACTION, new ModifierPair(null, empty)) : new ModifierPair(null, modifier);
                        ClickAction clickAction = (ClickAction) actionPair.first;
                        SnapshotState afterAction = (SnapshotState) actionPair.second;
                        Palette palette = Palette.DEFAULT;
                        Element element = null;
                        // A button with a click action gets a background element that fills the
                        // box with the tinted outline image and carries the action.
                        if (clickAction != null) {
                            if (isButton) {
                                element = new Element();
                                element.modifier = new FillModifier().then(new Tint(palette));
                                element.image = new ResourceImage(R.drawable.glance_button_outline, 1);
                                if (!(clickAction instanceof ClickAction)) {
                                    clickAction = null;
                                }
                                if (clickAction != null) {
                                    Action action = clickAction.action;
                                    if (action != null) {
                                        element.action = new ActionInfo(3, action);
                                    }
                                }
                                element.gravity = 2;
                            } else if (clickAction instanceof ClickAction) {
                                innerModifiers.add(clickAction);
                            } else {
                                Check.fail();
                                return null;
                            }
                        }
                        Integer zero = 0;
                        // Props(20) counts the clickables in the remaining modifier. More than one
                        // only triggers the warning, and the extraction below keeps a single one.
                        if (((Number) afterAction.get(new Props(20, (byte) 0), zero)).intValue() > 1) {
                            Log.w("GlanceAppWidget", "More than one clickable defined on the same GlanceModifier, only the last one will be used.");
                        }
                        ModifierPair clickablePair = afterAction.has(ModifierKeys.IS_CLICKABLE) ? (ModifierPair) afterAction.get(ModifierTags.EXTRACT_CLICKABLE, new ModifierPair(null, empty)) : new ModifierPair(null, afterAction);
                        Clickable clickable = (Clickable) clickablePair.first;
                        SnapshotState afterClickable = (SnapshotState) clickablePair.second;
                        // Added even when null, because the folding loop below skips null entries.
                        outerModifiers.add(clickable);
                        Element ripple = null;
                        // A ripple overlay is added for clickables, except on buttons running API
                        // 31 or later. Buttons use the button ripple drawable, and other widgets
                        // use the generic one.
                        if (clickable != null && (!(node instanceof ButtonNode) || Build.VERSION.SDK_INT < 31)) {
                            ResourceImage rippleImage = isButton ? new ResourceImage(R.drawable.glance_button_ripple, 1) : new ResourceImage(R.drawable.glance_ripple, 1);
                            ripple = new Element();
                            ripple.modifier = new FillModifier().then(new Tint(palette));
                            ripple.image = rippleImage;
                        }
                        Split split;
                        // A new MultiFunction of kind 23 serves as the predicate, matching fill,
                        // tint, shape and frame modifiers. When any of these is present, Props(21)
                        // folds the modifier into a Split starting from Split(null, 3). Otherwise
                        // the whole modifier is wrapped in a Split.
                        if (afterClickable.has(new MultiFunction(23))) {
                            Split initialSplit = new Split(null, 3);
                            split = (Split) afterClickable.get(new Props(21, (byte) 0), initialSplit);
                        } else {
                            split = new Split(afterClickable, 1);
                        }
                        SnapshotState left = split.left;
                        SnapshotState right = split.right;
                        // The left part becomes styling for the box. The right part stays on the
                        // content, with a fill and a palette tint appended.
                        outerModifiers.add(left);
                        innerModifiers.add(right.then(new FillModifier()).then(new Tint(palette)));
                        if (node instanceof ButtonNode) {
                            ButtonNode button = (ButtonNode) node;
                            boolean flag = button.flag;
                            // A button is replaced by a text node that keeps its modifier, text,
                            // style and max lines, and a Divider carrying the button's flag is
                            // added to the box.
                            outerModifiers.add(new Divider(flag));
                            TextNode textNode = new TextNode();
                            SnapshotState textModifier = textNode.modifier = button.modifier;
                            textNode.text = button.text;
                            textNode.style = button.style;
                            textNode.maxLines = button.maxLines;
                            // The default paddings of 16, 8, 16 and 8 go on the content only when
                            // the button's modifier has no padding of its own.
                            if (textModifier.get(Keys.paddingFinder, null) == null) {
                                innerModifiers.add(new Paddings(new PaddingSize(2, 16.0F), new PaddingSize(2, 8.0F), new PaddingSize(2, 16.0F), new PaddingSize(2, 8.0F)));
                            }
                            node = textNode;
                        }
                        BoxNode box = new BoxNode();
                        result = box;
                        // Outer parts are chained onto an empty modifier in list order, skipping
                        // nulls, and the chain becomes the box modifier.
                        SnapshotState outer = empty;
                        Iterator outerIterator = outerModifiers.iterator();
                        while (outerIterator.hasNext()) {
                            SnapshotState part = (SnapshotState) outerIterator.next();
                            if (part != null) {
                                SnapshotState combined = outer.then(part);
                                if (combined != null) {
                                    outer = combined;
                                }
                            }
                        }
                        box.modifier = outer;
                        Iterator innerIterator = innerModifiers.iterator();
                        while (innerIterator.hasNext()) {
                            SnapshotState part = (SnapshotState) innerIterator.next();
                            if (part != null) {
                                // The inner chain reuses the empty variable as its accumulator, so
                                // from here on empty holds the content's modifier.
                                SnapshotState combined = empty.then(part);
                                if (combined != null) {
                                    empty = combined;
                                }
                            }
                        }
                        node.modifier(empty);
                        if (isButton) {
                            // Buttons centre their content inside the box.
                            box.alignment = Alignments.center;
                        }
                        // Children are added in the order background, content, ripple, so the
                        // background comes first and the ripple last.
                        ArrayList children = box.children;
                        if (element != null) {
                            children.add(element);
                        }
                        children.add(node);
                        if (ripple != null) {
                            children.add(ripple);
                        }
                        return result;
                    }
                }
                // Reached for list items and for nodes that need no wrapping, and the node is
                // returned as it was given.
                result = node;
                return result;
            }
            case 23: {
                ModifierElement element = (ModifierElement) obj;
                // Predicate used by kind 22: true only for fill, tint, shape and frame modifier
                // elements.
                return element instanceof FillModifier || element instanceof Tint || element instanceof ShapeModifier || element instanceof FrameModifier;
            }
            case 24: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                connection.getClass();
                // Lists notes not in the trash, pinned ones first and then the most recently
                // updated. A locked note's snippet is blank; otherwise the snippet holds the first
                // 240 characters of the body.
                SQLiteStatement statement = connection.prepare("SELECT id, title, CASE WHEN locked = 1 THEN '' ELSE substr(body, 1, 240) END AS snippet, folderId, color, pinned, archived, trashedAt, locked, createdAt, updatedAt, journalDay, mood, wordCount FROM notes WHERE trashedAt IS NULL ORDER BY pinned DESC, updatedAt DESC");
                try {
                    ArrayList list = new ArrayList();
                    while (statement.step()) {
                        // Columns are read by position, so the indexes 0 to 13 must follow the
                        // order of the SELECT list.
                        long id = statement.getLong(0);
                        String title = statement.getText(1);
                        String snippet = statement.getText(2);
                        // Nullable columns are tested with isNull first, so a NULL becomes null
                        // rather than a number. Folder, trash time and journal day may be null.
                        Long folderId = statement.isNull(3) ? null : Long.valueOf(statement.getLong(3));
                        // Integer columns come back as long and are narrowed to int, and flag
                        // columns count as true when non-zero.
                        int color = (int) statement.getLong(4);
                        boolean pinned = ((int) statement.getLong(5)) != 0;
                        boolean archived = ((int) statement.getLong(6)) != 0;
                        Long trashedAt = statement.isNull(7) ? null : Long.valueOf(statement.getLong(7));
                        boolean locked = ((int) statement.getLong(8)) != 0;
                        long createdAt = statement.getLong(9);
                        long updatedAt = statement.getLong(10);
                        Long journalDay = statement.isNull(11) ? null : Long.valueOf(statement.getLong(11));
                        int mood = (int) statement.getLong(12);
                        list.add(new NoteSummary(id, title, snippet, folderId, color, pinned, archived, trashedAt, locked, createdAt, updatedAt, journalDay, mood, (int) statement.getLong(13)));
                    }
                    // The statement is closed on both paths: here after the last row, and in the
                    // catch block before the error is rethrown.
                    statement.close();
                    return list;
                } catch (Throwable error) {
                    statement.close();
                    throw error;
                }
            }
            case 25: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                connection.getClass();
                // Same row mapping as kind 24, but only for trashed notes, ordered with the newest
                // trash time first.
                SQLiteStatement statement = connection.prepare("SELECT id, title, CASE WHEN locked = 1 THEN '' ELSE substr(body, 1, 240) END AS snippet, folderId, color, pinned, archived, trashedAt, locked, createdAt, updatedAt, journalDay, mood, wordCount FROM notes WHERE trashedAt IS NOT NULL ORDER BY trashedAt DESC");
                try {
                    ArrayList list = new ArrayList();
                    while (statement.step()) {
                        long id = statement.getLong(0);
                        String title = statement.getText(1);
                        String snippet = statement.getText(2);
                        Long folderId = statement.isNull(3) ? null : Long.valueOf(statement.getLong(3));
                        int color = (int) statement.getLong(4);
                        boolean pinned = ((int) statement.getLong(5)) != 0;
                        boolean archived = ((int) statement.getLong(6)) != 0;
                        Long trashedAt = statement.isNull(7) ? null : Long.valueOf(statement.getLong(7));
                        boolean locked = ((int) statement.getLong(8)) != 0;
                        long createdAt = statement.getLong(9);
                        long updatedAt = statement.getLong(10);
                        Long journalDay = statement.isNull(11) ? null : Long.valueOf(statement.getLong(11));
                        int mood = (int) statement.getLong(12);
                        list.add(new NoteSummary(id, title, snippet, folderId, color, pinned, archived, trashedAt, locked, createdAt, updatedAt, journalDay, mood, (int) statement.getLong(13)));
                    }
                    statement.close();
                    return list;
                } catch (Throwable error) {
                    statement.close();
                    throw error;
                }
            }
            case 26: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                connection.getClass();
                // Reads full notes, including body, cipher, weather and place. Columns are looked
                // up by name, and getColumnIndexOrThrow throws if any of them is missing.
                SQLiteStatement statement = connection.prepare("SELECT * FROM notes");
                try {
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                    int bodyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "body");
                    int folderIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "folderId");
                    int colorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "color");
                    int pinnedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pinned");
                    int archivedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "archived");
                    int trashedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trashedAt");
                    int lockedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "locked");
                    int cipherIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cipher");
                    int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
                    int updatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updatedAt");
                    int journalDayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "journalDay");
                    int moodIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mood");
                    int weatherIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "weather");
                    int placeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "place");
                    int wordCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "wordCount");
                    ArrayList list = new ArrayList();
                    while (statement.step()) {
                        // The cipher column is read as a blob, or as null when the column is NULL.
                        list.add(new Note(statement.getLong(idIndex), statement.getText(titleIndex), statement.getText(bodyIndex), statement.isNull(folderIdIndex) ? null : Long.valueOf(statement.getLong(folderIdIndex)), (int) statement.getLong(colorIndex), ((int) statement.getLong(pinnedIndex)) != 0, ((int) statement.getLong(archivedIndex)) != 0, statement.isNull(trashedAtIndex) ? null : Long.valueOf(statement.getLong(trashedAtIndex)), ((int) statement.getLong(lockedIndex)) != 0, statement.isNull(cipherIndex) ? null : statement.getBlob(cipherIndex), statement.getLong(createdAtIndex), statement.getLong(updatedAtIndex), statement.isNull(journalDayIndex) ? null : Long.valueOf(statement.getLong(journalDayIndex)), (int) statement.getLong(moodIndex), statement.getText(weatherIndex), statement.getText(placeIndex), (int) statement.getLong(wordCountIndex)));
                    }
                    statement.close();
                    return list;
                } catch (Throwable error) {
                    statement.close();
                    throw error;
                }
            }
            case 27: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                connection.getClass();
                // Deletes every row of notes with a single step, and the finally block closes the
                // statement even if the step throws.
                SQLiteStatement statement = connection.prepare("DELETE FROM notes");
                try {
                    statement.step();
                } finally {
                    statement.close();
                }
                return done;
            }
            case 28: {
                // Kind 28 and every kind not listed above return the value of the holder's target.
                Object value = ((Holder) obj).target.value;
                return value;
            }
            default: {
                Object value = ((Holder) obj).target.value;
                return value;
            }
        }
    }
}
