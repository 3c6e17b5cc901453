package unnamed;

import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteStatement;

/**
 * The column-index lookup under the name that NoteDbOperation's generated queries use (68 calls);
 * it is room-runtime's {@code SQLiteStatementUtil.getColumnIndexOrThrow}.
 */
public final class xt0 {
    private xt0() {
    }

    public static int l(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
