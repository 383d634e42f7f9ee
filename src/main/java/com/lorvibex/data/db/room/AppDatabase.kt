/*
 * Declares the app's Room database: the entities that form its schema, the schema version, how
 * older files are upgraded, the column converters and one accessor per DAO. Upgrades come from two
 * sources: the annotation's autoMigrations cover versions 7 to 21, and the hand-written Migration
 * objects in AppDatabaseMigrations.all, added in createDatabase, cover 1 to 7, giving Room a
 * continuous path from version 1 upward. Callers normally use getInstance, which builds the
 * database once and returns that same object afterwards, while createDatabase builds a new,
 * uncached instance on every call.
 */
package com.lorvibex.data.db.room

import android.content.Context
import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.lorvibex.data.db.room.freemium.dao.BonusMedalDao
import com.lorvibex.data.db.room.freemium.dao.ComebackMissionDao
import com.lorvibex.data.db.room.freemium.dao.EntertainmentSpaceDao
import com.lorvibex.data.db.room.freemium.dao.FreemiumBookshelfBadgeDao
import com.lorvibex.data.db.room.freemium.dao.FreemiumComicsMasterDao
import com.lorvibex.data.db.room.freemium.dao.FreemiumCommentsDao
import com.lorvibex.data.db.room.freemium.dao.FreemiumDepictionModifiedDao
import com.lorvibex.data.db.room.freemium.dao.FreemiumEpisodeLastPageNumberDao
import com.lorvibex.data.db.room.freemium.dao.FreemiumFavoriteComicDao
import com.lorvibex.data.db.room.freemium.dao.FreemiumFavoriteTabBadgeDao
import com.lorvibex.data.db.room.freemium.dao.FreemiumReadComicsDao
import com.lorvibex.data.db.room.freemium.dao.FreemiumReadEpisodesDao
import com.lorvibex.data.db.room.freemium.dao.FreemiumReadLaterNotificationDao
import com.lorvibex.data.db.room.freemium.dao.FreemiumRecoverTicketTimeDao
import com.lorvibex.data.db.room.freemium.dao.FreemiumTicketNotificationDao
import com.lorvibex.data.db.room.freemium.dao.FreemiumUndoneBulkPurchaseDao
import com.lorvibex.data.db.room.freemium.dao.FreemiumUndoneReadApiEpisodeDao
import com.lorvibex.data.db.room.freemium.dao.FreemiumUpdatedComicsDao
import com.lorvibex.data.db.room.freemium.dao.MissionDao
import com.lorvibex.data.db.room.freemium.dao.NewUserMissionDao
import com.lorvibex.data.db.room.freemium.dao.PromotionFirstCoinPurchaseEventDao
import com.lorvibex.data.db.room.freemium.dao.RecentBrowsedBookDao
import com.lorvibex.data.db.room.freemium.entity.BonusMedalEntity
import com.lorvibex.data.db.room.freemium.entity.ComebackMissionEntity
import com.lorvibex.data.db.room.freemium.entity.FreemiumBookshelfBadgeManagementEntity
import com.lorvibex.data.db.room.freemium.entity.FreemiumComicsMasterEntity
import com.lorvibex.data.db.room.freemium.entity.FreemiumDepictionModifiedEntity
import com.lorvibex.data.db.room.freemium.entity.FreemiumEnabledTicketNotificationComicEntity
import com.lorvibex.data.db.room.freemium.entity.FreemiumEntertainmentSpaceRecommendationComicEntity
import com.lorvibex.data.db.room.freemium.entity.FreemiumEpisodeLastPageNumberEntity
import com.lorvibex.data.db.room.freemium.entity.FreemiumFavoriteComicEntity
import com.lorvibex.data.db.room.freemium.entity.FreemiumFavoriteTabBadgeManagementEntity
import com.lorvibex.data.db.room.freemium.entity.FreemiumInheritingComicEntity
import com.lorvibex.data.db.room.freemium.entity.FreemiumLikedCommentEntity
import com.lorvibex.data.db.room.freemium.entity.FreemiumPostedCommentEpisodeEntity
import com.lorvibex.data.db.room.freemium.entity.FreemiumReadComicEntity
import com.lorvibex.data.db.room.freemium.entity.FreemiumReadEpisodeEntity
import com.lorvibex.data.db.room.freemium.entity.FreemiumReadLaterNotificationEntity
import com.lorvibex.data.db.room.freemium.entity.FreemiumRecoverTicketNotificationEntity
import com.lorvibex.data.db.room.freemium.entity.FreemiumRecoverTicketTimeEntity
import com.lorvibex.data.db.room.freemium.entity.FreemiumRemindTicketNotificationEntity
import com.lorvibex.data.db.room.freemium.entity.FreemiumUndoneBulkPurchaseEntity
import com.lorvibex.data.db.room.freemium.entity.FreemiumUndoneReadApiEpisodeEntity
import com.lorvibex.data.db.room.freemium.entity.FreemiumUpdatedComicEntity
import com.lorvibex.data.db.room.freemium.entity.MissionEntity
import com.lorvibex.data.db.room.freemium.entity.NewUserMissionEntity
import com.lorvibex.data.db.room.freemium.entity.PromotionFirstCoinPurchaseEventEntity
import com.lorvibex.data.db.room.freemium.entity.RecentBrowsedBookEntity
import com.lorvibex.data.db.room.freemium.entity.TaskEntity
import com.lorvibex.data.db.room.homemessage.dao.HomeMessageDao
import com.lorvibex.data.db.room.homemessage.entity.CachedHomeMessageEntity
import com.lorvibex.data.db.room.homemessage.entity.DisplayedHomeMessageNameEntity
import com.lorvibex.data.db.room.mission.IntListTypeConverter
import com.lorvibex.data.db.room.mission.MissionRewardTypeConverter
import com.lorvibex.data.db.room.mission.MissionTaskStatusConverter
import com.lorvibex.data.db.room.trialreading.dao.TrialReadingPurchaseHistoryDao
import com.lorvibex.data.db.room.trialreading.entity.TrialReadingPurchaseHistoryEntity

/**
 * Each listed entity maps to a table, and version 21 is the schema Room checks on open. Any entity
 * change needs the version raised and a step from the previous version added, or opening an older
 * file fails because no upgrade path exists; no destructive fallback is configured. Room generates
 * each AutoMigration from the exported schemas of both versions, so those schema files must be
 * kept; the 7→8 and 10→11 entries also run the spec classes from AppDatabaseMigrations.
 */
@Database(
    entities = [
        DisplayedHomeMessageNameEntity::class,
        CachedHomeMessageEntity::class,
        FreemiumComicsMasterEntity::class,
        FreemiumInheritingComicEntity::class,
        FreemiumUpdatedComicEntity::class,
        FreemiumReadComicEntity::class,
        FreemiumReadEpisodeEntity::class,
        FreemiumFavoriteComicEntity::class,
        FreemiumPostedCommentEpisodeEntity::class,
        FreemiumLikedCommentEntity::class,
        FreemiumUndoneReadApiEpisodeEntity::class,
        FreemiumRecoverTicketTimeEntity::class,
        FreemiumRecoverTicketNotificationEntity::class,
        FreemiumRemindTicketNotificationEntity::class,
        FreemiumEnabledTicketNotificationComicEntity::class,
        FreemiumEntertainmentSpaceRecommendationComicEntity::class,
        FreemiumFavoriteTabBadgeManagementEntity::class,
        FreemiumBookshelfBadgeManagementEntity::class,
        FreemiumEpisodeLastPageNumberEntity::class,
        FreemiumDepictionModifiedEntity::class,
        FreemiumReadLaterNotificationEntity::class,
        BonusMedalEntity::class,
        PromotionFirstCoinPurchaseEventEntity::class,
        FreemiumUndoneBulkPurchaseEntity::class,
        MissionEntity::class,
        TaskEntity::class,
        RecentBrowsedBookEntity::class,
        NewUserMissionEntity::class,
        TrialReadingPurchaseHistoryEntity::class,
        ComebackMissionEntity::class,
    ],
    version = 21,
    autoMigrations = [
        AutoMigration(from = 7, to = 8, spec = AppDatabaseMigrations.AutoMigrationSpec7To8::class),
        AutoMigration(from = 8, to = 9),
        AutoMigration(from = 9, to = 10),
        AutoMigration(from = 10, to = 11, spec = AppDatabaseMigrations.AutoMigrationSpec10To11::class),
        AutoMigration(from = 11, to = 12),
        AutoMigration(from = 12, to = 13),
        AutoMigration(from = 13, to = 14),
        AutoMigration(from = 14, to = 15),
        AutoMigration(from = 15, to = 16),
        AutoMigration(from = 16, to = 17),
        AutoMigration(from = 17, to = 18),
        AutoMigration(from = 18, to = 19),
        AutoMigration(from = 19, to = 20),
        AutoMigration(from = 20, to = 21),
    ],
)
/**
 * Converters registered at database level apply to every entity and DAO here; DateConverter stores
 * Date as epoch milliseconds, and the other classes cover further column types.
 */
@TypeConverters(
    DateConverter::class,
    ListTypeConverters::class,
    IntListTypeConverter::class,
    MissionRewardTypeConverter::class,
    MissionTaskStatusConverter::class,
)
/**
 * Room generates the concrete subclass at build time, and the abstract accessors return its
 * generated DAO implementations.
 */
abstract class AppDatabase : RoomDatabase() {
    // DAOs obtained from one database instance share its connections, so work spanning several
    // DAOs can be grouped in one runInTransaction call.
    abstract fun bonusMedalDao(): BonusMedalDao

    abstract fun comebackMissionDao(): ComebackMissionDao

    abstract fun entertainmentSpaceDao(): EntertainmentSpaceDao

    abstract fun freemiumBookshelfBadgeDao(): FreemiumBookshelfBadgeDao

    abstract fun freemiumComicsMasterDao(): FreemiumComicsMasterDao

    abstract fun freemiumCommentsDao(): FreemiumCommentsDao

    abstract fun freemiumDepictionModifiedDao(): FreemiumDepictionModifiedDao

    abstract fun freemiumEpisodeLastPageNumberDao(): FreemiumEpisodeLastPageNumberDao

    abstract fun freemiumFavoriteComicDao(): FreemiumFavoriteComicDao

    abstract fun freemiumFavoriteTabBadgeDao(): FreemiumFavoriteTabBadgeDao

    abstract fun freemiumReadComicsDao(): FreemiumReadComicsDao

    abstract fun freemiumReadEpisodesDao(): FreemiumReadEpisodesDao

    abstract fun freemiumReadLaterNotificationDao(): FreemiumReadLaterNotificationDao

    abstract fun freemiumRecoverTicketTimeDao(): FreemiumRecoverTicketTimeDao

    abstract fun freemiumTicketNotificationDao(): FreemiumTicketNotificationDao

    abstract fun freemiumUndoneBulkPurchaseDao(): FreemiumUndoneBulkPurchaseDao

    abstract fun freemiumUndoneReadApiEpisodeDao(): FreemiumUndoneReadApiEpisodeDao

    abstract fun freemiumUpdatedComicsDao(): FreemiumUpdatedComicsDao

    abstract fun homeMessageDao(): HomeMessageDao

    abstract fun missionDao(): MissionDao

    abstract fun newUserMissionDao(): NewUserMissionDao

    abstract fun promotionFirstCoinPurchaseEventDao(): PromotionFirstCoinPurchaseEventDao

    abstract fun recentBrowsedBookDao(): RecentBrowsedBookDao

    abstract fun trialReadingPurchaseHistoryDao(): TrialReadingPurchaseHistoryDao

    // Holds the process-wide database so repeated lookups do not build a second Room instance over
    // the same file.
    companion object {
        /**
         * Volatile makes a write from one thread visible to threads reading outside the lock,
         * which the first, unlocked check in getInstance relies on.
         */
        @Volatile
        private var instance: AppDatabase? = null

        /**
         * Double-checked locking: an existing instance is returned without locking; only when it
         * is null does the caller lock the companion and check again, so two threads racing on
         * first use build just one database. The context matters only for that first build; later
         * calls ignore it.
         */
        fun getInstance(context: Context): AppDatabase = instance ?: synchronized(this) {
            instance ?: createDatabase(context, "lorvibex_waiting_free.db")
                .also { instance = it }
        }

        /**
         * Builds a database under any file name without touching instance, so each call yields a
         * separate object; it registers the manual 1→7 steps, while the later ones come from the
         * annotation. Room opens the file and runs migrations on first access, not inside build().
         */
        fun createDatabase(
            context: Context,
            dbName: String,
        ): AppDatabase = Room
            .databaseBuilder(context, AppDatabase::class.java, dbName)
            .addMigrations(*AppDatabaseMigrations.all)
            .build()
    }
}
