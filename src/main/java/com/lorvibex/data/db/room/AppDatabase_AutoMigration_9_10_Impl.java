/*
 * Upgrades the schema from version 9 to 10 by rebuilding freemium_inheriting_comics with a foreign
 * key from currentKey to freemium_comics_master, so deleting a master row also deletes its rows
 * here.
 */
package com.lorvibex.data.db.room;

import app.bridge.MigrationUtil;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class AppDatabase_AutoMigration_9_10_Impl extends Migration {
  public AppDatabase_AutoMigration_9_10_Impl() {
    super(9, 10);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // SQLite cannot add a foreign key to an existing table, so the table is recreated, filled from
    // the old one, dropped and renamed, in that order.
    MigrationUtil.execute(db,
        "CREATE TABLE IF NOT EXISTS `_new_freemium_inheriting_comics` (`inheritingRevenueModelType` TEXT NOT NULL, `inheritingKey` TEXT NOT NULL, `currentKey` TEXT NOT NULL, PRIMARY KEY(`inheritingRevenueModelType`, `inheritingKey`), FOREIGN KEY(`currentKey`) REFERENCES `freemium_comics_master`(`key`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        "INSERT INTO `_new_freemium_inheriting_comics` (`inheritingRevenueModelType`,`inheritingKey`,`currentKey`) SELECT `inheritingRevenueModelType`,`inheritingKey`,`currentKey` FROM `freemium_inheriting_comics`",
        "DROP TABLE `freemium_inheriting_comics`",
        "ALTER TABLE `_new_freemium_inheriting_comics` RENAME TO `freemium_inheriting_comics`");
    // Runs after the rename so that the index is attached to the final table name.
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_freemium_inheriting_comics_currentKey` ON `freemium_inheriting_comics` (`currentKey`)");
    // Throws if any copied currentKey has no matching master key.
    DBUtil.foreignKeyCheck(db, "freemium_inheriting_comics");
  }
}
