package unnamed;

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
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.graphics.drawscope.DrawScope;

/**
 * One callback type whose behaviour is picked by type. Values 0, 2, 6, 7, 9 to 11 and 13 to 22 select a
 * case, and any other value throws IllegalArgumentException.
 */
public final class DaoQueryFunction implements Function1 {
    public final int type;

    public DaoQueryFunction(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection sQLiteConnection;
        SQLiteStatement sQLiteStatementPrepare;
        boolean result = true;
        int i = this.type;
        // Every throwable, checked ones included, leaves invoke unchanged and unwrapped through
        // sneakyThrow.
        try {
            switch (i) {
                case 0:
                    // Appends a single asterisk, so "abc" becomes "abc*".
                    return ((String) obj).concat("*");
                case 2:
                    return Unit.INSTANCE;
                case 6:
                    // Returns TRUE only for a null argument.
                    if (obj != null) {
                        result = false;
                    }
                    return Boolean.valueOf(result);
                case 7:
                    MutablePreferences preferenceEditor = (MutablePreferences) obj;
                    preferenceEditor.getClass();
                    preferenceEditor.set(PreferencesKeys.booleanKey("templates_seeded"), Boolean.TRUE);
                    return Unit.INSTANCE;
                case 9:
                    ((Boolean) obj).getClass();
                    return Unit.INSTANCE;
                case 10:
                    return Unit.INSTANCE;
                case 11:
                    DrawScope drawScope = (DrawScope) obj;
                    return Unit.INSTANCE;
                case 13:
                    return Unit.INSTANCE;
                case 14:
                    sQLiteConnection = (SQLiteConnection) obj;
                    sQLiteConnection.getClass();
                    // Tags come back sorted by name without regard to case. An empty table gives
                    // an empty list.
                    sQLiteStatementPrepare = sQLiteConnection.prepare("SELECT * FROM tags ORDER BY name COLLATE NOCASE");
                    try {
                        // Throws if the result has no such column. Both indexes are resolved once,
                        // before stepping.
                        int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "id");
                        int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "name");
                        ArrayList arrayList = new ArrayList();
                        while (sQLiteStatementPrepare.step()) {
                            arrayList.add(new Tag(sQLiteStatementPrepare.getLong(idColumn), sQLiteStatementPrepare.getText(nameColumn)));
                        }
                        return arrayList;
                    } finally {
                        // The statement is closed whether the loop finishes, returns or throws.
                        sQLiteStatementPrepare.close();
                    }
                case 15:
                    sQLiteConnection = (SQLiteConnection) obj;
                    sQLiteConnection.getClass();
                    // Rows come back in no stated order, since the query has no ORDER BY.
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
                        // One step runs the whole DELETE, and every row in the table is removed.
                        sQLiteStatementPrepare.step();
                        return Unit.INSTANCE;
                    } finally {
                        sQLiteStatementPrepare.close();
                    }
                case 17:
                    sQLiteConnection = (SQLiteConnection) obj;
                    sQLiteConnection.getClass();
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
                    // Removes every template row. Nothing here resets other state, such as a
                    // seeded flag.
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
                    // Ties on sortOrder are broken by id, so rows with equal sortOrder keep a
                    // fixed order.
                    sQLiteStatementPrepare = sQLiteConnection.prepare("SELECT * FROM templates ORDER BY sortOrder, id");
                    try {
                        int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "id");
                        int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "name");
                        int bodyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "body");
                        int sortOrderColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "sortOrder");
                        ArrayList arrayList5 = new ArrayList();
                        while (sQLiteStatementPrepare.step()) {
                            // sortOrder is read as a long and narrowed to int, so values outside
                            // the int range wrap.
                            arrayList5.add(new JournalTemplate(sQLiteStatementPrepare.getLong(idColumn), sQLiteStatementPrepare.getText(nameColumn), sQLiteStatementPrepare.getText(bodyColumn), (int) sQLiteStatementPrepare.getLong(sortOrderColumn)));
                        }
                        return arrayList5;
                    } finally {
                        sQLiteStatementPrepare.close();
                    }
                case 21:
                    sQLiteConnection = (SQLiteConnection) obj;
                    sQLiteConnection.getClass();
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
                        // COUNT(*) always yields one row. The 0 is used only if step reports no
                        // row, and the count is narrowed to int.
                        return Integer.valueOf(sQLiteStatementPrepare.step() ? (int) sQLiteStatementPrepare.getLong(0) : 0);
                    } finally {
                        sQLiteStatementPrepare.close();
                    }
                default:
                    throw new IllegalArgumentException("DaoQueryFunction kind " + i);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
