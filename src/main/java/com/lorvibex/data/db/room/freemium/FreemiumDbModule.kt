package com.lorvibex.data.db.room.freemium

import com.lorvibex.data.db.room.AppDatabase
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
import com.lorvibex.data.db.room.trialreading.dao.TrialReadingPurchaseHistoryDao

/**
 * DAO の提供者。
 */
object FreemiumDbModule {

    /**
     * Each provider only forwards to the matching accessor on the given AppDatabase, so every DAO
     * returned shares that database instance and its transactions.
     */
    fun provideFreemiumBookshelfBadgeDao(
        db: AppDatabase,
    ): FreemiumBookshelfBadgeDao = db.freemiumBookshelfBadgeDao()

    fun provideFreemiumFavoriteTabBadgeDao(
        db: AppDatabase,
    ): FreemiumFavoriteTabBadgeDao = db.freemiumFavoriteTabBadgeDao()


    fun provideFreemiumTicketNotificationDao(
        db: AppDatabase,
    ): FreemiumTicketNotificationDao = db.freemiumTicketNotificationDao()

    fun provideReadLaterNotificationDao(
        db: AppDatabase,
    ): FreemiumReadLaterNotificationDao = db.freemiumReadLaterNotificationDao()

    fun provideFreemiumUpdatedComicsDao(
        db: AppDatabase,
    ): FreemiumUpdatedComicsDao = db.freemiumUpdatedComicsDao()


    fun provideFreemiumComicsMasterDao(
        db: AppDatabase,
    ): FreemiumComicsMasterDao = db.freemiumComicsMasterDao()

    fun provideFreemiumDepictionModifiedDao(
        db: AppDatabase,
    ): FreemiumDepictionModifiedDao = db.freemiumDepictionModifiedDao()

    fun provideFreemiumEpisodeLastPageNumberDao(
        db: AppDatabase,
    ): FreemiumEpisodeLastPageNumberDao = db.freemiumEpisodeLastPageNumberDao()

    fun provideFreemiumUndoneBulkPurchaseDao(
        db: AppDatabase,
    ): FreemiumUndoneBulkPurchaseDao = db.freemiumUndoneBulkPurchaseDao()

    fun provideFreemiumUndoneReadApiEpisodeDao(
        db: AppDatabase,
    ): FreemiumUndoneReadApiEpisodeDao = db.freemiumUndoneReadApiEpisodeDao()

    fun provideFreemiumCommentsDao(
        db: AppDatabase,
    ): FreemiumCommentsDao = db.freemiumCommentsDao()

    fun provideFreemiumRecoverTicketTimeDao(
        db: AppDatabase,
    ): FreemiumRecoverTicketTimeDao = db.freemiumRecoverTicketTimeDao()

    fun provideFreemiumFavoriteComicDao(
        db: AppDatabase,
    ): FreemiumFavoriteComicDao = db.freemiumFavoriteComicDao()

    fun provideMissionDao(
        db: AppDatabase,
    ): MissionDao = db.missionDao()

    fun provideComebackMissionDao(
        db: AppDatabase,
    ): ComebackMissionDao = db.comebackMissionDao()

    fun provideNewUserMissionDao(
        db: AppDatabase,
    ): NewUserMissionDao = db.newUserMissionDao()

    fun provideFreemiumReadEpisodesDao(
        db: AppDatabase,
    ): FreemiumReadEpisodesDao = db.freemiumReadEpisodesDao()

    fun provideFreemiumReadComicsDao(
        db: AppDatabase,
    ): FreemiumReadComicsDao = db.freemiumReadComicsDao()

    fun providePromotionFirstCoinPurchaseEventDao(
        db: AppDatabase,
    ): PromotionFirstCoinPurchaseEventDao = db.promotionFirstCoinPurchaseEventDao()

    fun provideBonusMedalDao(
        db: AppDatabase,
    ): BonusMedalDao = db.bonusMedalDao()

    /**
     * This DAO lives in the trialreading package but is still served from the same AppDatabase as
     * the freemium DAOs.
     */
    fun provideTrialReadingPurchaseHistoryDao(
        db: AppDatabase,
    ): TrialReadingPurchaseHistoryDao = db.trialReadingPurchaseHistoryDao()

    fun provideRecentBrowsedBookDao(
        db: AppDatabase,
    ): RecentBrowsedBookDao = db.recentBrowsedBookDao()

    /**
     * EntertainmentSpaceDao reads freemium_read_episodes and freemium_read_comics, so it depends
     * on tables owned by other DAOs here.
     */
    fun provideEntertainmentSpaceDao(
        db: AppDatabase,
    ): EntertainmentSpaceDao = db.entertainmentSpaceDao()
}
