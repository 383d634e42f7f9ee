/*
 * Upgrades the store schema from version 1 to 2 by rebuilding browsed_store_books so that
 * bookTitleId becomes a foreign key into browsed_store_book_titles with cascading deletes, keeping
 * every existing row.
 */
package com.lorvibex.data.db.room.store;

import androidx.room.migration.Migration;

import app.bridge.MigrationUtil;

import androidx.room.util.DBUtil;

import androidx.annotation.NonNull;

import androidx.sqlite.db.SupportSQLiteDatabase;

final class StoreDatabase_AutoMigration_1_2_Impl extends Migration {
  public StoreDatabase_AutoMigration_1_2_Impl() {
    super(1, 2);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // SQLite's ALTER TABLE cannot add a foreign key, so the table is created under a temporary
    // name, filled from the old one, and then swapped in by a drop and a rename.
    MigrationUtil.execSql(db, "CREATE TABLE IF NOT EXISTS `_new_browsed_store_books` (`bookId` TEXT NOT NULL, `bookTitleId` TEXT NOT NULL, `fullName` TEXT NOT NULL, `volume` INTEGER NOT NULL, `permitStart` INTEGER NOT NULL, `permitEnd` INTEGER NOT NULL, `imageUrl` TEXT NOT NULL, `browsedAt` INTEGER NOT NULL, PRIMARY KEY(`bookId`), FOREIGN KEY(`bookTitleId`) REFERENCES `browsed_store_book_titles`(`bookTitleId`) ON UPDATE NO ACTION ON DELETE CASCADE )", "INSERT INTO `_new_browsed_store_books` (`bookId`,`bookTitleId`,`fullName`,`volume`,`permitStart`,`permitEnd`,`imageUrl`,`browsedAt`) SELECT `bookId`,`bookTitleId`,`fullName`,`volume`,`permitStart`,`permitEnd`,`imageUrl`,`browsedAt` FROM `browsed_store_books`", "DROP TABLE `browsed_store_books`", "ALTER TABLE `_new_browsed_store_books` RENAME TO `browsed_store_books`");
    // Dropping the old table also dropped its index, so the index is recreated on the renamed
    // table.
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_browsed_store_books_bookTitleId` ON `browsed_store_books` (`bookTitleId`)");
    // Throws, which fails the migration, if any copied row names a bookTitleId that has no
    // matching title row.
    DBUtil.foreignKeyCheck(db, "browsed_store_books");
  }
}
