/*
 * Holds the hand-written upgrade steps for schema versions 1 through 7, exposed as the all array
 * that AppDatabase.createDatabase registers, plus the two spec classes that the 7→8 and 10→11
 * auto-migrations reference. Each Migration runs raw SQL on the old file in the order written; the
 * tables left at version 7 must match the exported version-7 schema the generated auto-migrations
 * start from, and Room checks the final result against the current entities.
 */
package com.lorvibex.data.db.room

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object AppDatabaseMigrations {
    /**
     * The table is created before the INSERT that fills it; only waiting_free_book rows with a
     * favoriteAt are copied, each tagged WAITING_FREE. E.g. key k1 with favoriteAt 1000 becomes
     * (k1, WAITING_FREE, 1000); rows with a null favoriteAt are skipped, and the source table
     * stays.
     */
    private val MIGRATION_1_2 = object : Migration(1, 2) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `favorite_books`\n" +
                    "(`key` TEXT NOT NULL, `bookType` TEXT NOT NULL, `favoriteAt` INTEGER NOT NULL,\n" +
                    "PRIMARY KEY(`key`, `bookType`))",
            )
            db.execSQL(
                "INSERT INTO favorite_books(key, bookType, favoriteAt)\n" +
                    "SELECT book.key, 'WAITING_FREE', book.favoriteAt FROM waiting_free_book book " +
                    "WHERE favoriteAt IS NOT NULL",
            )
        }
    }

    /**
     * SQLite can add a NOT NULL column to existing rows only with a default, so every row starts
     * at 0; the UPDATE then sets 1 for books that have a lastReadAt.
     */
    private val MIGRATION_2_3 = object : Migration(2, 3) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                "ALTER TABLE `waiting_free_book` ADD COLUMN `enableNotification` " +
                    "INTEGER NOT NULL default 0",
            )
            db.execSQL(
                "UPDATE `waiting_free_book` SET `enableNotification` = 1 " +
                    "WHERE `lastReadAt` IS NOT NULL",
            )
        }
    }

    /**
     * Only creates tables and adds two nullable columns, so existing rows keep their data and get
     * NULL in remindAt and selectedReadType; IF NOT EXISTS lets each CREATE pass when the table is
     * already there.
     */
    private val MIGRATION_3_4 = object : Migration(3, 4) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `read_comics` (`key` TEXT NOT NULL, `title` TEXT NOT NULL, " +
                    "`authorName` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `readAt` INTEGER NOT NULL, " +
                    "`bookTitleType` TEXT NOT NULL, `recoveryAt` INTEGER, `closesAt` INTEGER, " +
                    "PRIMARY KEY(`key`, `bookTitleType`))",
            )
            // The name follows the index_<table>_<column> form Room generates for an entity index,
            // which its schema check compares.
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_read_comics_readAt` ON `read_comics` (`readAt`)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `read_comics_management` (`id` INTEGER PRIMARY KEY NOT NULL)")
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `bookshelf_badge_management` " +
                "(`id` INTEGER NOT NULL, `visibleBadge` INTEGER NOT NULL DEFAULT 0, " +
                "`bookshelfTabOpenedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            )
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `favorite_tab_badge_management` (`id` INTEGER NOT NULL, " +
                "`visibleBadge` INTEGER NOT NULL DEFAULT 0, `openedDate` TEXT NOT NULL, " +
                "PRIMARY KEY(`id`))",
            )
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `opened_comics` (`key` TEXT NOT NULL, `comicType` TEXT NOT NULL," +
                " `title` TEXT NOT NULL, `authorName` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, " +
                "PRIMARY KEY(`key`, `comicType`))",
            )
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `updated_comics` (`key` TEXT NOT NULL, `title` TEXT NOT NULL, " +
                    "`authorName` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, " +
                    "`comicType` TEXT NOT NULL, `isNewComic` INTEGER NOT NULL, " +
                    "`isUpdatedComic` INTEGER NOT NULL, " +
                    "`updateDate` TEXT NOT NULL, " +
                    "PRIMARY KEY(`key`, `comicType`))",
            )
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `updated_comics_management` (`id` INTEGER NOT NULL, " +
                    "`lastFetchedDate` TEXT, PRIMARY KEY(`id`))",
            )
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `medal_comic_sent_comments` (`bookKey` TEXT NOT NULL, " +
                    "PRIMARY KEY(`bookKey`))",
            )
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `read_medal_comic_episodes` " +
                    "(`bookKey` TEXT NOT NULL, `episodeId` INTEGER NOT NULL, " +
                    "`episodeNumber` INTEGER NOT NULL, " +
                    "`lastPageNumber` INTEGER NOT NULL DEFAULT 1, `readAt` INTEGER, " +
                    "`title` TEXT NOT NULL, `rentalStartAt` INTEGER, `readType` TEXT NOT NULL, " +
                    "PRIMARY KEY(`bookKey`, `episodeId`))",
            )
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `todays_update_badge_management` " +
                "(`id` INTEGER NOT NULL, `todaysUpdateOpenedAt` TEXT, PRIMARY KEY(`id`))",
            )
            db.execSQL("ALTER TABLE `waiting_free_book` ADD COLUMN `remindAt` INTEGER")
            db.execSQL(
                "ALTER TABLE `waiting_free_read_api_undone_episodes` ADD COLUMN `selectedReadType` TEXT",
            )
        }
    }

    /**
     * Composite key of key and comicType, so one key can appear once per comicType.
     */
    private val MIGRATION_4_5 = object : Migration(4, 5) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `comic_info` (`key` TEXT NOT NULL, " +
                    "`comicType` TEXT NOT NULL, `totalEpisodeCount` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`key`, `comicType`))",
            )
        }
    }

    /**
     * Keyed by url alone; only closesAt may be NULL.
     */
    private val MIGRATION_5_6 = object : Migration(5, 6) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `entertainment_space_recommendation_books` " +
                    "(`url` TEXT NOT NULL, " +
                    "`title` TEXT NOT NULL, `authorName` TEXT NOT NULL, " +
                    "`imageUrl` TEXT NOT NULL, `closesAt` INTEGER, " +
                    "PRIMARY KEY(`url`))",
            )
        }
    }

    /**
     * Both tables are keyed by name; in cached_home_messages only closesAt may be NULL.
     */
    private val MIGRATION_6_7 = object : Migration(6, 7) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `displayed_home_message_names` " +
                    "(`name` TEXT NOT NULL, PRIMARY KEY(`name`))",
            )
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `cached_home_messages` " +
                    "(`name` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, " +
                    "`url` TEXT NOT NULL, `opensAt` INTEGER NOT NULL, " +
                    "`closesAt` INTEGER, `position` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`name`))",
            )
        }
    }


    /**
     * onPostMigrate runs after Room's generated 7→8 statements; IF EXISTS keeps the drop from
     * failing when the trigger was never created.
     */
    class AutoMigrationSpec7To8 : AutoMigrationSpec {
        override fun onPostMigrate(db: SupportSQLiteDatabase) {
            // Invoked once automatic migration is finished.
            db.execSQL("DROP TRIGGER IF EXISTS bookshelf_badge_management_delete_trigger")
        }
    }

    /**
     * Named by the 10→11 entry in AppDatabase; it issues no SQL, so that step is only Room's
     * generated statements.
     */
    class AutoMigrationSpec10To11 : AutoMigrationSpec {
        override fun onPostMigrate(db: SupportSQLiteDatabase) {
        }
    }

    /**
     * Room matches migrations by their from and to versions, so array order does not matter, but
     * each step from 1 to 7 must be present for older files to reach version 7.
     */
    val all = arrayOf(
        MIGRATION_1_2,
        MIGRATION_2_3,
        MIGRATION_3_4,
        MIGRATION_4_5,
        MIGRATION_5_6,
        MIGRATION_6_7,
    )
}
