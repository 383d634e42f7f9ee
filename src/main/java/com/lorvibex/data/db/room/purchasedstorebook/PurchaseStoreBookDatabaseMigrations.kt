/*
 * Upgrades the purchased-store-book database from schema version 1 to 4 with hand-written SQL, and
 * supplies the spec for the 4-to-5 step that Room generates. Each Migration covers one version
 * pair. Room chains them in order when the stored version is older, so later steps can rely on the
 * tables and columns that earlier ones created. The `all` array is what the database builder
 * registers.
 */
package com.lorvibex.data.db.room.purchasedstorebook

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object PurchaseStoreBookDatabaseMigrations {
    /**
     * This is a getter, so every read builds a new array holding the three manual steps. The
     * 4-to-5 step is absent because it comes from the AutoMigration declaration.
     */
    val all: Array<Migration>
        get() = arrayOf(
            MIGRATION_1_2,
            MIGRATION_2_3,
            MIGRATION_3_4
        )

    @Suppress("ObjectPropertyName")
    private val MIGRATION_1_2 = object : Migration(1, 2) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS bookVolumeDownloadInfo (mddcId TEXT NOT NULL, licenseKey TEXT, downloadCompletionDate INTEGER, PRIMARY KEY(mddcId), FOREIGN KEY(mddcId) REFERENCES purchasedStoreBookVolumes(mddcId) ON UPDATE NO ACTION ON DELETE CASCADE )"
            )
            // A volume's values are copied only if it has a license key or a completion date, so a
            // volume where both are null gets no download-info row.
            db.execSQL(
                "INSERT INTO bookVolumeDownloadInfo (mddcId, licenseKey, downloadCompletionDate) SELECT mddcId, licenseKey, downloadCompletionDate FROM purchasedStoreBookVolumes WHERE licenseKey IS NOT NULL OR downloadCompletionDate IS NOT NULL"
            )
            // This runs after the copy, so the values are cleared only once they exist in
            // bookVolumeDownloadInfo. Running it first would leave nothing to copy and lose them.
            db.execSQL(
                "UPDATE purchasedStoreBookVolumes SET licenseKey = NULL, downloadCompletionDate = NULL"
            )
        }
    }

    @Suppress("ObjectPropertyName")
    private val MIGRATION_2_3 = object : Migration(2, 3) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE `purchasedStoreBookTitles` ADD COLUMN `readAt` INTEGER NOT NULL default 0")
            db.execSQL("ALTER TABLE `purchasedStoreBookTitles` ADD COLUMN `imageUrl` TEXT")
            // readAt becomes the latest purchasedDate among the title's volumes. For example,
            // volumes bought at 100 and 250 give 250.
            db.execSQL(
                "UPDATE purchasedStoreBookTitles SET readAt = (SELECT MAX(purchasedDate) FROM purchasedStoreBookVolumes WHERE bookTitleId = purchasedStoreBookTitles.bookTitleId GROUP BY bookTitleId)"
            )
            // The image comes from a volume whose rental has not expired, preferring isRental 0
            // over 1 and then the highest volume. For example, owned volumes 1 and 3 plus rental
            // volume 5 give volume 3's imageUrl.
            db.execSQL(
                "UPDATE purchasedStoreBookTitles\nSET imageUrl = (\n\tSELECT imageUrl FROM purchasedStoreBookVolumes AS V\n\tWHERE purchasedStoreBookTitles.bookTitleId = V.bookTitleId AND V.hasExpiredRentalLimitDate = 0\n    ORDER BY V.isRental ASC, V.volume DESC\n\tLIMIT 1\n)"
            )
        }
    }

    @Suppress("ObjectPropertyName")
    private val MIGRATION_3_4 = object : Migration(3, 4) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `storeBookTitleBookshelf` (`bookTitleId` TEXT NOT NULL, PRIMARY KEY(`bookTitleId`), FOREIGN KEY(`bookTitleId`) REFERENCES `purchasedStoreBookTitles`(`bookTitleId`) ON UPDATE NO ACTION ON DELETE CASCADE )"
            )
            db.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_storeBookTitleBookshelf_bookTitleId` ON `storeBookTitleBookshelf` (`bookTitleId`)"
            )
            // A title is shelved if at least one of its volumes has hasExpiredRentalLimitDate 0.
            // GROUP BY yields one row per title, which keeps the primary key unique.
            db.execSQL(
                """
                    INSERT INTO `storeBookTitleBookshelf`(bookTitleId)
                    SELECT bookTitleId FROM purchasedStoreBookVolumes AS V
                    WHERE V.hasExpiredRentalLimitDate = 0
                    GROUP BY V.bookTitleId
                """.trimIndent()
            )
        }
    }

    /**
     * This is passed to the 4-to-5 AutoMigration. Its onPostMigrate runs after the generated
     * schema change and does no data work.
     */
    @Suppress("ClassName")
    class AutoMigrationSpec4To5 : AutoMigrationSpec {
        override fun onPostMigrate(db: SupportSQLiteDatabase) {
        }
    }
}
