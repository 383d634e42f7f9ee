/*
 * Base for one schema step from startVersion to endVersion, performed by migrate.
 */
package app.db.migration

import androidx.sqlite.db.SupportSQLiteDatabase

abstract class Migration(
    @JvmField val startVersion: Int,
    @JvmField val endVersion: Int
) {

    abstract fun migrate(database: SupportSQLiteDatabase)
}
