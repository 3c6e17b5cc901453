package unnamed;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import javax.crypto.SecretKey;

/** The code's names for kotlin.ResultKt.throwOnFailure and the app's keystore key helper. */
public final class AppUtils {
    private AppUtils() {
    }

    public static void throwIfFailed(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static SecretKey getOrCreateKey(String alias, boolean requireAuthentication) throws Exception {
        return KeyWrapper.Companion.getOrCreateKey(alias, requireAuthentication);
    }

    /** NotesSchemaCallback's name for androidx.sqlite's execSQL. */
    public static void executeStatement(SQLiteConnection connection, String sql) {
        SQLite.execSQL(connection, sql);
    }
}
