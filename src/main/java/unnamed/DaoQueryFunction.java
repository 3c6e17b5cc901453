/*
 * Dispatches on an int fixed at construction to one of thirty one-argument operations, all run
 * through invoke. The argument is cast to the type the chosen case expects, so a mismatched
 * argument throws ClassCastException. The cases cover field access, writing preference and
 * property values, and packing two floats into one long and back. Others read, count or clear the
 * tags, note_tags and templates tables through a SQLiteConnection, or turn a text edit state's
 * cursor and a found boundary into a CursorDeletion. No state is kept between calls apart from the
 * type.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import fr.sydetia.plume.data.db.JournalTemplate;
import fr.sydetia.plume.data.db.NoteTag;
import fr.sydetia.plume.data.db.Tag;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * Instances hold no mutable state, so one instance per type value can serve any number of calls.
 */
public final class DaoQueryFunction implements ActionCallback {
    /**
     * Selects the branch in invoke: 0 to 28 pick the matching case, and any other value, negative
     * ones included, falls to the default branch.
     */
    public final int type;

    public DaoQueryFunction(int i) {
        this.type = i;
    }

    /**
     * Returns Unit.INSTANCE for the cases that only write or check, a list, Integer, Boolean or
     * other value for the reading cases, and null from the deletion cases when no boundary is
     * found.
     */
    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection sQLiteConnection;
        SQLiteStatement sQLiteStatementPrepare;
        FloatPair floatPair;
        // Only case 6 reads this; it stays true unless the argument is non-null.
        boolean result = true;
        int i = this.type;
        // Cases 24 to 28 and the default return this null when no boundary exists, so callers get
        // null rather than an empty deletion.
        CursorDeletion deletion = null;
        // Every throwable, checked ones included, leaves invoke unchanged and unwrapped through
        // sneakyThrow.
        try {
            switch (i) {
                case 0:
                    // A null argument throws NullPointerException; "tag" becomes "tag*".
                    return ((String) obj).concat("*");
                case 1:
                    KeyedEntry keyedEntry = (KeyedEntry) obj;
                    // getClass forces a NullPointerException on a null entry before the key is
                    // read; cases 7 and 8 use the same check.
                    keyedEntry.getClass();
                    return keyedEntry.key;
                case 2:
                    ((ScopeArgument) obj).getClass();
                    return Unit.INSTANCE;
                case 3:
                    PropertyReceiver propertyReceiver = (PropertyReceiver) obj;
                    PropertyRef[] propertyRefs = PropertyAccessors.properties;
                    propertyReceiver.set(PropertyKeys.markerKey, Unit.INSTANCE);
                    return Unit.INSTANCE;
                case 4:
                    PackedFloatPair packed = (PackedFloatPair) obj;
                    long bits = packed.packedValue;
                    // If the masked bits differ from the fixed pattern, the high 32 bits become
                    // the first float and the low 32 bits the second; otherwise the shared
                    // UNSPECIFIED pair is returned. This is the inverse of case 5, e.g.
                    // 0x3F80000040000000 unpacks to (1.0f, 2.0f).
                    if ((9223372034707292159L & bits) != 9205357640488583168L) {
                        float intBitsToFloat = Float.intBitsToFloat((int) (bits >> 32));
                        float intBitsToFloat2 = Float.intBitsToFloat((int) (packed.packedValue & 4294967295L));
                        floatPair = new FloatPair(intBitsToFloat, intBitsToFloat2);
                    } else {
                        floatPair = FloatPairDefaults.UNSPECIFIED;
                    }
                    return floatPair;
                case 5:
                    FloatPair pair = (FloatPair) obj;
                    float first = pair.first;
                    float second = pair.second;
                    // First value in the high 32 bits, second in the low 32 bits.
                    long packedBits = (long) Float.floatToRawIntBits(first) << 32 | Float.floatToRawIntBits(second) & 4294967295L;
                    // The 0xFFFFFFFF mask stops sign extension: -1.0f has raw bits 0xBF800000, a
                    // negative int, which would otherwise fill the high 32 bits and overwrite the
                    // first value. Raw bits keep NaN payloads as they are, and (1.0f, 2.0f) packs
                    // to 0x3F80000040000000.
                    return new PackedFloatPair(packedBits);
                case 6:
                    // null gives TRUE; any object, an empty string included, gives FALSE.
                    if (obj != null) {
                        result = false;
                    }
                    return Boolean.valueOf(result);
                case 7:
                    MutablePreferences preferenceEditor = (MutablePreferences) obj;
                    preferenceEditor.getClass();
                    // Stores true under the templates_seeded key in the given preferences; the key
                    // object is built anew on each call.
                    preferenceEditor.set(PreferencesKeys.booleanKey("templates_seeded"), Boolean.TRUE);
                    return Unit.INSTANCE;
                case 8:
                    ValueBox valueBox = (ValueBox) obj;
                    valueBox.getClass();
                    return valueBox.value;
                case 9:
                    ((Boolean) obj).getClass();
                    return Unit.INSTANCE;
                case 10:
                    EventArgument eventArgument = (EventArgument) obj;
                    // Cast only, as in cases 11 and 13; a null argument passes and Unit is
                    // returned.
                    return Unit.INSTANCE;
                case 11:
                    DrawScope drawScope = (DrawScope) obj;
                    return Unit.INSTANCE;
                case 12:
                    PropertyReceiver propertyReceiver2 = (PropertyReceiver) obj;
                    PropertyRef[] propertyRefs2 = PropertyAccessors.properties;
                    PropertyKey flagKey = PropertyKeys.flagKey;
                    PropertyRef[] propertyRefs3 = PropertyAccessors.properties;
                    // Indexing element 5 throws ArrayIndexOutOfBoundsException if properties holds
                    // fewer than six entries.
                    PropertyRef propertyRef = propertyRefs3[5];
                    Boolean boolValueOf = Boolean.TRUE;
                    flagKey.getClass();
                    // getClass above throws first if flagKey is null; otherwise the flag is set to
                    // TRUE on the receiver.
                    propertyReceiver2.set(flagKey, boolValueOf);
                    return Unit.INSTANCE;
                case 13:
                    ResultArgument resultArgument = (ResultArgument) obj;
                    return Unit.INSTANCE;
                case 14:
                    sQLiteConnection = (SQLiteConnection) obj;
                    sQLiteConnection.getClass();
                    // Tags come back sorted by name without regard to letter case, so "apple"
                    // precedes "Banana".
                    sQLiteStatementPrepare = sQLiteConnection.prepare("SELECT * FROM tags ORDER BY name COLLATE NOCASE");
                    try {
                        // Column indices are looked up by name once before the loop, so column
                        // order in the result does not matter; a missing column throws before any
                        // row is read.
                        int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "id");
                        int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "name");
                        ArrayList arrayList = new ArrayList();
                        // step returns false after the last row, so an empty table yields an empty
                        // list, never null.
                        while (sQLiteStatementPrepare.step()) {
                            arrayList.add(new Tag(sQLiteStatementPrepare.getLong(idColumn), sQLiteStatementPrepare.getText(nameColumn)));
                        }
                        return arrayList;
                    } finally {
                        // Closing in finally releases the statement on both the return and the
                        // exception paths, a failed column lookup included.
                        sQLiteStatementPrepare.close();
                    }
                case 15:
                    sQLiteConnection = (SQLiteConnection) obj;
                    sQLiteConnection.getClass();
                    // There is no ORDER BY, so rows arrive in whatever order SQLite scans them.
                    sQLiteStatementPrepare = sQLiteConnection.prepare("SELECT * FROM note_tags");
                    try {
                        int noteIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "noteId");
                        int tagIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "tagId");
                        ArrayList arrayList2 = new ArrayList();
                        while (sQLiteStatementPrepare.step()) {
                            arrayList2.add(new NoteTag(sQLiteStatementPrepare.getLong(noteIdColumn), sQLiteStatementPrepare.getLong(tagIdColumn)));
                        }
                        return arrayList2;
                    } finally {
                        sQLiteStatementPrepare.close();
                    }
                case 16:
                    sQLiteConnection = (SQLiteConnection) obj;
                    sQLiteConnection.getClass();
                    sQLiteStatementPrepare = sQLiteConnection.prepare("DELETE FROM tags");
                    try {
                        // One step runs the whole DELETE; Unit is returned however many rows were
                        // removed, zero included.
                        sQLiteStatementPrepare.step();
                        return Unit.INSTANCE;
                    } finally {
                        sQLiteStatementPrepare.close();
                    }
                case 17:
                    sQLiteConnection = (SQLiteConnection) obj;
                    sQLiteConnection.getClass();
                    // Same query and mapping as case 15 under a different type value.
                    sQLiteStatementPrepare = sQLiteConnection.prepare("SELECT * FROM note_tags");
                    try {
                        int noteIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "noteId");
                        int tagIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "tagId");
                        ArrayList arrayList3 = new ArrayList();
                        while (sQLiteStatementPrepare.step()) {
                            arrayList3.add(new NoteTag(sQLiteStatementPrepare.getLong(noteIdColumn), sQLiteStatementPrepare.getLong(tagIdColumn)));
                        }
                        return arrayList3;
                    } finally {
                        sQLiteStatementPrepare.close();
                    }
                case 18:
                    sQLiteConnection = (SQLiteConnection) obj;
                    sQLiteConnection.getClass();
                    // Same query and mapping as case 14.
                    sQLiteStatementPrepare = sQLiteConnection.prepare("SELECT * FROM tags ORDER BY name COLLATE NOCASE");
                    try {
                        int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "id");
                        int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "name");
                        ArrayList arrayList4 = new ArrayList();
                        while (sQLiteStatementPrepare.step()) {
                            arrayList4.add(new Tag(sQLiteStatementPrepare.getLong(idColumn), sQLiteStatementPrepare.getText(nameColumn)));
                        }
                        return arrayList4;
                    } finally {
                        sQLiteStatementPrepare.close();
                    }
                case 19:
                    sQLiteConnection = (SQLiteConnection) obj;
                    sQLiteConnection.getClass();
                    // Clears every template row, returning Unit as case 16 does.
                    sQLiteStatementPrepare = sQLiteConnection.prepare("DELETE FROM templates");
                    try {
                        sQLiteStatementPrepare.step();
                        return Unit.INSTANCE;
                    } finally {
                        sQLiteStatementPrepare.close();
                    }
                case 20:
                    sQLiteConnection = (SQLiteConnection) obj;
                    sQLiteConnection.getClass();
                    // Rows with equal sortOrder fall back to id order, so the list order is fully
                    // determined.
                    sQLiteStatementPrepare = sQLiteConnection.prepare("SELECT * FROM templates ORDER BY sortOrder, id");
                    try {
                        int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "id");
                        int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "name");
                        int bodyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "body");
                        int sortOrderColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "sortOrder");
                        ArrayList arrayList5 = new ArrayList();
                        while (sQLiteStatementPrepare.step()) {
                            // sortOrder is read as a long and cast to int, so a value above
                            // Integer.MAX_VALUE wraps, e.g. 2147483648 becomes -2147483648.
                            arrayList5.add(new JournalTemplate(sQLiteStatementPrepare.getLong(idColumn), sQLiteStatementPrepare.getText(nameColumn), sQLiteStatementPrepare.getText(bodyColumn), (int) sQLiteStatementPrepare.getLong(sortOrderColumn)));
                        }
                        return arrayList5;
                    } finally {
                        sQLiteStatementPrepare.close();
                    }
                case 21:
                    sQLiteConnection = (SQLiteConnection) obj;
                    sQLiteConnection.getClass();
                    // Same query and mapping as case 20.
                    sQLiteStatementPrepare = sQLiteConnection.prepare("SELECT * FROM templates ORDER BY sortOrder, id");
                    try {
                        int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "id");
                        int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "name");
                        int bodyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "body");
                        int sortOrderColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "sortOrder");
                        ArrayList arrayList6 = new ArrayList();
                        while (sQLiteStatementPrepare.step()) {
                            arrayList6.add(new JournalTemplate(sQLiteStatementPrepare.getLong(idColumn), sQLiteStatementPrepare.getText(nameColumn), sQLiteStatementPrepare.getText(bodyColumn), (int) sQLiteStatementPrepare.getLong(sortOrderColumn)));
                        }
                        return arrayList6;
                    } finally {
                        sQLiteStatementPrepare.close();
                    }
                case 22:
                    sQLiteConnection = (SQLiteConnection) obj;
                    sQLiteConnection.getClass();
                    sQLiteStatementPrepare = sQLiteConnection.prepare("SELECT COUNT(*) FROM templates");
                    try {
                        // COUNT(*) yields one row even for an empty table, so the result is
                        // normally that count; 0 is the fallback if step reports no row. The long
                        // count is narrowed to int.
                        return Integer.valueOf(sQLiteStatementPrepare.step() ? (int) sQLiteStatementPrepare.getLong(0) : 0);
                    } finally {
                        sQLiteStatementPrepare.close();
                    }
                case 23:
                    ((Integer) obj).intValue();
                    return DefaultResult.VALUE;
                case 24:
                    TextEditState textEditState = (TextEditState) obj;
                    String str = textEditState.buffer.text;
                    long selection = textEditState.selection;
                    int rangeDefault = RangeConstants.DEFAULT;
                    // The low 32 bits of the selection hold the cursor position.
                    int cursor = (int) (selection & 4294967295L);
                    int previousOffset;
                    // At cursor 0 nothing lies before the cursor, so previousOffset is -1 and the
                    // case returns null.
                    if (cursor > 0) {
                        // Without a break finder the step back is one code point: for "a" followed
                        // by one supplementary character (length 3) at cursor 3,
                        // offsetByCodePoints gives 1, so the surrogate pair goes as a unit.
                        BreakFinder breakFinder = TextBoundaries.getBreakFinder();
                        if (breakFinder == null) {
                            if (cursor > 0) {
                                previousOffset = Character.offsetByCodePoints(str, cursor, -1);
                            } else {
                                previousOffset = -1;
                            }
                        } else {
                            // The finder searches from cursor - 1; a negative result falls back to
                            // the one-code-point step.
                            previousOffset = breakFinder.previousBoundary(cursor - 1, str);
                            if (previousOffset < 0) {
                                if (cursor > 0) {
                                    previousOffset = Character.offsetByCodePoints(str, cursor, -1);
                                } else {
                                    previousOffset = -1;
                                }
                            }
                        }
                    } else {
                        previousOffset = -1;
                    }
                    if (previousOffset != -1) {
                        // The first argument is the distance back to the boundary, e.g. cursor 3
                        // and offset 1 give CursorDeletion(2, 0).
                        deletion = new CursorDeletion((int) (textEditState.selection & 4294967295L) - previousOffset, 0);
                    }
                    return deletion;
                case 25:
                    TextEditState textEditState2 = (TextEditState) obj;
                    String str2 = textEditState2.buffer.text;
                    long selection2 = textEditState2.selection;
                    int rangeDefault2 = RangeConstants.DEFAULT;
                    // nextCharOffset yields -1 when nothing follows the cursor, and the case then
                    // returns null.
                    int nextOffset = TextBoundaries.nextCharOffset((int) (selection2 & 4294967295L), str2);
                    if (nextOffset != -1) {
                        // The second argument is the distance forward, e.g. cursor 1 and next
                        // offset 3 give CursorDeletion(0, 2).
                        deletion = new CursorDeletion(0, nextOffset - (int) (textEditState2.selection & 4294967295L));
                    }
                    return deletion;
                case 26:
                    TextEditState textEditState3 = (TextEditState) obj;
                    // A null boundary means there is no earlier word, and the case returns null.
                    Number boundary = textEditState3.previousWordOffset();
                    if (boundary != null) {
                        int boundaryValue = boundary.intValue();
                        long selection3 = textEditState3.selection;
                        int rangeDefault3 = RangeConstants.DEFAULT;
                        // e.g. cursor 10 and word boundary 4 give CursorDeletion(6, 0).
                        deletion = new CursorDeletion((int) (selection3 & 4294967295L) - boundaryValue, 0);
                    }
                    return deletion;
                case 27:
                    TextEditState textEditState4 = (TextEditState) obj;
                    Number boundary2 = textEditState4.nextWordOffset();
                    if (boundary2 != null) {
                        int boundaryValue2 = boundary2.intValue();
                        long selection4 = textEditState4.selection;
                        int rangeDefault4 = RangeConstants.DEFAULT;
                        // e.g. cursor 10 and word boundary 15 give CursorDeletion(0, 5).
                        deletion = new CursorDeletion(0, boundaryValue2 - (int) (selection4 & 4294967295L));
                    }
                    return deletion;
                case 28:
                    TextEditState textEditState5 = (TextEditState) obj;
                    // Same shape as case 26, using the previous line boundary instead of a word
                    // boundary.
                    Number boundary3 = textEditState5.previousLineOffset();
                    if (boundary3 != null) {
                        int boundaryValue3 = boundary3.intValue();
                        long selection5 = textEditState5.selection;
                        int rangeDefault5 = RangeConstants.DEFAULT;
                        deletion = new CursorDeletion((int) (selection5 & 4294967295L) - boundaryValue3, 0);
                    }
                    return deletion;
                default:
                    // Reached for type 29 and any value outside 0 to 28; it mirrors case 27 with
                    // the next line boundary.
                    TextEditState textEditState6 = (TextEditState) obj;
                    Number boundary4 = textEditState6.nextLineOffset();
                    if (boundary4 != null) {
                        int boundaryValue4 = boundary4.intValue();
                        long selection6 = textEditState6.selection;
                        int rangeDefault6 = RangeConstants.DEFAULT;
                        deletion = new CursorDeletion(0, boundaryValue4 - (int) (selection6 & 4294967295L));
                    }
                    return deletion;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; its RuntimeException return type only lets this
            // throw statement end the branch as Java requires.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and a checked
        // exception leaves without being declared.
        throw (T) thrown;
    }
}
