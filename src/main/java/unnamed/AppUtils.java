package unnamed;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

/**
 * The static helpers that compiled callers reach as {@code AppUtils}. Their first-commit home is
 * KeyWrapper's companion; until it compiles, each member here hands over to the library.
 */
public final class AppUtils {
    private AppUtils() {
    }

    public static void executeStatement(SQLiteConnection connection, String sql) {
        SQLite.execSQL(connection, sql);
    }
}
