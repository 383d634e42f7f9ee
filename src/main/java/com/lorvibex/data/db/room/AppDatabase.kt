package com.lorvibex.data.db.room

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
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
import com.lorvibex.data.db.room.homemessage.dao.HomeMessageDao
import com.lorvibex.data.db.room.trialreading.dao.TrialReadingPurchaseHistoryDao

/**
 * Room database exposing one DAO per feature table group.
 */
abstract class AppDatabase : RoomDatabase() {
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

    companion object {
        /**
         * Volatile so a thread that skips the lock sees an instance fully published by another
         * thread.
         */
        @Volatile
        private var instance: AppDatabase? = null

        /**
         * Double-checked locking: the outer read takes no lock. The second check inside
         * synchronized stops two threads that both saw null from each building a database. The
         * context only matters on the first call.
         */
        fun getInstance(context: Context): AppDatabase = instance ?: synchronized(this) {
            instance ?: createDatabase(context, "lorvibex_waiting_free.db")
                .also { instance = it }
        }

        /**
         * Builds a new database on each call, outside the singleton. Only the manual migrations
         * are registered here, so opening a file at a version no registered migration path reaches
         * makes Room throw.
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
