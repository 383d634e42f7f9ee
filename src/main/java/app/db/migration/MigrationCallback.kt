/*
 * Hook called after migration; the empty default makes overriding optional.
 */
package app.db.migration

import androidx.sqlite.db.SupportSQLiteDatabase

interface MigrationCallback {

    fun onPostMigrate(db: SupportSQLiteDatabase) {}
}
