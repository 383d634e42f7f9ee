package app.bridge;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Runs the given SQL statements on the database one by one, in order. The three names are used by
 * different Room schema classes; they do the same thing.
 */
public final class MigrationUtil {
    private MigrationUtil() {
    }

    public static void execute(SupportSQLiteDatabase db, String... sqls) {
        for (String sql : sqls) {
            db.execSQL(sql);
        }
    }

    public static void executeAll(SupportSQLiteDatabase db, String... sqls) {
        execute(db, sqls);
    }

    public static void execSql(SupportSQLiteDatabase db, String... sqls) {
        execute(db, sqls);
    }
}
