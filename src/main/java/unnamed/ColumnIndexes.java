package unnamed;

import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteStatement;

/**
 * The column-index lookup under the name that MultiFunction's generated note queries use: room-runtime's
 * SQLiteStatementUtil.getColumnIndexOrThrow, which DaoQueryFunction and NoteDbOperation call directly.
 */
public final class ColumnIndexes {
    private ColumnIndexes() {
    }

    public static int indexOf(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
