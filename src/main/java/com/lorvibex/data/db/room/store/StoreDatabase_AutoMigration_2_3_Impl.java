/*
 * Upgrades the store schema from version 2 to 3 by dropping the browsed tables along with their
 * rows. It then creates opened_store_book_titles with an integer key, and opened_store_books keyed
 * by contentId, whose bookTitleId cascades deletes from its title. The spec's onPostMigrate then
 * runs on the same database.
 */
package com.lorvibex.data.db.room.store;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import app.bridge.MigrationUtil;

import androidx.annotation.NonNull;

import androidx.sqlite.db.SupportSQLiteDatabase;

final class StoreDatabase_AutoMigration_2_3_Impl extends Migration {
  /**
   * Created once for each migration object; its onPostMigrate hook runs only after every schema
   * statement above it has succeeded.
   */
  private final AutoMigrationSpec callback;

  public StoreDatabase_AutoMigration_2_3_Impl() {
    super(2, 3);
    this.callback = new StoreDatabaseMigrations.AutoMigrationSpec2To3();
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    MigrationUtil.execSql(db, "DROP TABLE `browsed_store_book_titles`", "DROP TABLE `browsed_store_books`", "CREATE TABLE IF NOT EXISTS `opened_store_book_titles` (`bookTitleId` INTEGER NOT NULL, `titleName` TEXT NOT NULL, PRIMARY KEY(`bookTitleId`))", "CREATE TABLE IF NOT EXISTS `opened_store_books` (`contentId` TEXT NOT NULL, `bookTitleId` INTEGER NOT NULL, `fullName` TEXT NOT NULL, `volume` INTEGER NOT NULL, `permitStart` INTEGER NOT NULL, `permitEnd` INTEGER NOT NULL, `imageUrl` TEXT NOT NULL, `browsedAt` INTEGER NOT NULL, PRIMARY KEY(`contentId`), FOREIGN KEY(`bookTitleId`) REFERENCES `opened_store_book_titles`(`bookTitleId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    // Indexes the foreign-key column, so cascading deletes and per-title lookups do not have to
    // scan the whole table.
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_opened_store_books_bookTitleId` ON `opened_store_books` (`bookTitleId`)");
    callback.onPostMigrate(db);
  }
}
