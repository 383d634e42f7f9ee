/*
 * Moves the purchased store book database from schema version 4 to 5 in one pass. It drops four
 * old tables outright and creates their replacements with foreign keys and indexes. It then
 * rebuilds the bookshelf table so its key becomes TEXT, and last hands the database to the spec's
 * post-migration hook. Rows in the dropped tables are not copied; only storeBookTitleBookshelf
 * keeps its data.
 */
package com.lorvibex.data.db.room.purchasedstorebook;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import app.bridge.MigrationUtil;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.annotation.NonNull;

final class PurchasedStoreBookDatabase_AutoMigration_4_5_Impl extends Migration {
  private final AutoMigrationSpec callback;

  public PurchasedStoreBookDatabase_AutoMigration_4_5_Impl() {
    super(4, 5);
    // The spec's onPostMigrate is called once, after every schema statement has run.
    this.callback = new PurchaseStoreBookDatabaseMigrations.AutoMigrationSpec4To5();
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    MigrationUtil.executeAll(db,
            "DROP TABLE `purchasedStoreBookTitles`",
            "DROP TABLE `purchasedStoreBookVolumes`",
            "DROP TABLE `downloadingBookVolumes`",
            "DROP TABLE `bookVolumeDownloadInfo`");
    // Parent tables come first: purchased_store_book_titles before purchased_store_contents, which
    // the download tables then reference. Every foreign key uses ON DELETE CASCADE. Deleting a
    // title therefore removes its contents, and through them their downloading and download info
    // rows.
    MigrationUtil.executeAll(db,
            "CREATE TABLE IF NOT EXISTS `purchased_store_book_titles` (`bookTitleId` INTEGER NOT NULL, `bookTitleName` TEXT NOT NULL, `bookTitleHiragana` TEXT NOT NULL, `authorName` TEXT NOT NULL, `imageUrl` TEXT, `readAt` INTEGER NOT NULL, PRIMARY KEY(`bookTitleId`))",
            "CREATE TABLE IF NOT EXISTS `purchased_store_contents` (`contentId` TEXT NOT NULL, `bookTitleId` INTEGER NOT NULL, `title` TEXT NOT NULL, `volume` INTEGER NOT NULL, `price` INTEGER NOT NULL, `imageUrl` TEXT, `readPeriodContentFlag` INTEGER NOT NULL, `publishEndDate` INTEGER NOT NULL, `hasExpiredRentalLimitDate` INTEGER NOT NULL, `purchasedDate` INTEGER NOT NULL, `issueForm` TEXT NOT NULL, PRIMARY KEY(`contentId`), FOREIGN KEY(`bookTitleId`) REFERENCES `purchased_store_book_titles`(`bookTitleId`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_purchased_store_contents_bookTitleId` ON `purchased_store_contents` (`bookTitleId`)",
            "CREATE TABLE IF NOT EXISTS `downloading_contents` (`contentId` TEXT NOT NULL, `operationId` TEXT, `isOperationError` INTEGER NOT NULL, PRIMARY KEY(`contentId`), FOREIGN KEY(`contentId`) REFERENCES `purchased_store_contents`(`contentId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    MigrationUtil.executeAll(db,
            "CREATE TABLE IF NOT EXISTS `content_download_info` (`contentId` TEXT NOT NULL, `licenseKey` TEXT, `downloadCompletionDate` INTEGER, PRIMARY KEY(`contentId`), FOREIGN KEY(`contentId`) REFERENCES `purchased_store_contents`(`contentId`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE TABLE IF NOT EXISTS `book_title_bookshelf_add_state` (`bookTitleId` INTEGER NOT NULL, PRIMARY KEY(`bookTitleId`), FOREIGN KEY(`bookTitleId`) REFERENCES `purchased_store_book_titles`(`bookTitleId`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_book_title_bookshelf_add_state_bookTitleId` ON `book_title_bookshelf_add_state` (`bookTitleId`)",
            "CREATE TABLE IF NOT EXISTS `_new_storeBookTitleBookshelf` (`bookTitleId` TEXT NOT NULL, PRIMARY KEY(`bookTitleId`))");
    // SQLite cannot change a column type in place. The rows are copied into a new table with a
    // TEXT key, the old table is dropped, and the new one takes the old name. Existing ids are
    // stored as TEXT in the copy.
    db.execSQL("INSERT INTO `_new_storeBookTitleBookshelf` (`bookTitleId`) SELECT `bookTitleId` FROM `storeBookTitleBookshelf`");
    db.execSQL("DROP TABLE `storeBookTitleBookshelf`");
    db.execSQL("ALTER TABLE `_new_storeBookTitleBookshelf` RENAME TO `storeBookTitleBookshelf`");
    callback.onPostMigrate(db);
  }
}
