/*
 * Static forwarders to Room's schema utilities, so callers can read a table's structure and find
 * result columns by name on the same connection.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * The schema readers under the name NotesSchemaCallback uses: room-runtime's TableInfo.read and
 * SQLiteStatementUtil.columnIndexOf.
 */
public final class TableInfoReader {
    private TableInfoReader() {
    }

    public static TableInfo read(SQLiteConnection connection, String tableName) {
        return TableInfo.read(connection, tableName);
    }

    public static int columnIndex(SQLiteStatement statement, String name) {
        // Returns the position of the named column among the statement's result columns.
        return SQLiteStatementUtil.columnIndexOf(statement, name);
    }
}
