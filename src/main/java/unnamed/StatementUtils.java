package unnamed;

import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteStatement;

/**
 * The column-index lookup under the name that DaoQueryFunction's generated queries use; it is
 * room-runtime's {@code SQLiteStatementUtil.getColumnIndexOrThrow} (xt0.l in NoteDbOperation).
 */
public final class StatementUtils {
    private StatementUtils() {
    }

    public static int getColumnIndexOrThrow(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
