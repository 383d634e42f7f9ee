/*
 * Exposes the DAOs of AppDatabase to Hilt, one provider per DAO type, each returning the result of
 * the matching accessor on the injected database. Every method takes AppDatabase as its only
 * parameter, so an AppDatabase binding must be reachable from SingletonComponent or none of these
 * bindings can be built. The methods have no scope annotation, so Dagger calls the method again
 * for each injection site instead of caching the result here. The object holds no state and the
 * providers are independent of one another, so their order does not matter.
 */
package com.lorvibex.data.db.room.freemium

import dagger.Provides
import dagger.hilt.components.SingletonComponent
import dagger.hilt.InstallIn
import dagger.Module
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
@Module
@InstallIn(SingletonComponent::class)
object FreemiumDbModule {

    /**
     * Dagger resolves each binding by return type alone, so provider names can change freely, but
     * each DAO type must be returned by exactly one provider in the graph.
     */
    @Provides
    fun provideFreemiumBookshelfBadgeDao(
        db: AppDatabase,
    ): FreemiumBookshelfBadgeDao = db.freemiumBookshelfBadgeDao()

    @Provides
    fun provideFreemiumFavoriteTabBadgeDao(
        db: AppDatabase,
    ): FreemiumFavoriteTabBadgeDao = db.freemiumFavoriteTabBadgeDao()


    @Provides
    fun provideFreemiumTicketNotificationDao(
        db: AppDatabase,
    ): FreemiumTicketNotificationDao = db.freemiumTicketNotificationDao()

    /**
     * The name lacks the Freemium prefix used elsewhere, which has no effect on injection because
     * only the FreemiumReadLaterNotificationDao return type is matched.
     */
    @Provides
    fun provideReadLaterNotificationDao(
        db: AppDatabase,
    ): FreemiumReadLaterNotificationDao = db.freemiumReadLaterNotificationDao()

    @Provides
    fun provideFreemiumUpdatedComicsDao(
        db: AppDatabase,
    ): FreemiumUpdatedComicsDao = db.freemiumUpdatedComicsDao()


    /**
     * Like every provider here, the body is a single accessor call, so renaming that accessor in
     * AppDatabase means updating this method too.
     */
    @Provides
    fun provideFreemiumComicsMasterDao(
        db: AppDatabase,
    ): FreemiumComicsMasterDao = db.freemiumComicsMasterDao()

    @Provides
    fun provideFreemiumDepictionModifiedDao(
        db: AppDatabase,
    ): FreemiumDepictionModifiedDao = db.freemiumDepictionModifiedDao()

    @Provides
    fun provideFreemiumEpisodeLastPageNumberDao(
        db: AppDatabase,
    ): FreemiumEpisodeLastPageNumberDao = db.freemiumEpisodeLastPageNumberDao()

    @Provides
    fun provideFreemiumUndoneBulkPurchaseDao(
        db: AppDatabase,
    ): FreemiumUndoneBulkPurchaseDao = db.freemiumUndoneBulkPurchaseDao()

    @Provides
    fun provideFreemiumUndoneReadApiEpisodeDao(
        db: AppDatabase,
    ): FreemiumUndoneReadApiEpisodeDao = db.freemiumUndoneReadApiEpisodeDao()

    @Provides
    fun provideFreemiumCommentsDao(
        db: AppDatabase,
    ): FreemiumCommentsDao = db.freemiumCommentsDao()

    @Provides
    fun provideFreemiumRecoverTicketTimeDao(
        db: AppDatabase,
    ): FreemiumRecoverTicketTimeDao = db.freemiumRecoverTicketTimeDao()

    @Provides
    fun provideFreemiumFavoriteComicDao(
        db: AppDatabase,
    ): FreemiumFavoriteComicDao = db.freemiumFavoriteComicDao()

    /**
     * This provider and the two after it expose separate mission DAOs; each has a distinct type,
     * so all three can exist as bindings side by side.
     */
    @Provides
    fun provideMissionDao(
        db: AppDatabase,
    ): MissionDao = db.missionDao()

    @Provides
    fun provideComebackMissionDao(
        db: AppDatabase,
    ): ComebackMissionDao = db.comebackMissionDao()

    @Provides
    fun provideNewUserMissionDao(
        db: AppDatabase,
    ): NewUserMissionDao = db.newUserMissionDao()

    @Provides
    fun provideFreemiumReadEpisodesDao(
        db: AppDatabase,
    ): FreemiumReadEpisodesDao = db.freemiumReadEpisodesDao()

    @Provides
    fun provideFreemiumReadComicsDao(
        db: AppDatabase,
    ): FreemiumReadComicsDao = db.freemiumReadComicsDao()

    @Provides
    fun providePromotionFirstCoinPurchaseEventDao(
        db: AppDatabase,
    ): PromotionFirstCoinPurchaseEventDao = db.promotionFirstCoinPurchaseEventDao()

    @Provides
    fun provideBonusMedalDao(
        db: AppDatabase,
    ): BonusMedalDao = db.bonusMedalDao()

    /**
     * The DAO type comes from the trialreading package, yet it is served from the same AppDatabase
     * as the freemium DAOs.
     */
    @Provides
    fun provideTrialReadingPurchaseHistoryDao(
        db: AppDatabase,
    ): TrialReadingPurchaseHistoryDao = db.trialReadingPurchaseHistoryDao()

    @Provides
    fun provideRecentBrowsedBookDao(
        db: AppDatabase,
    ): RecentBrowsedBookDao = db.recentBrowsedBookDao()

    /**
     * Classes that need the continue-reading and recommendation queries get their DAO through this
     * binding.
     */
    @Provides
    fun provideEntertainmentSpaceDao(
        db: AppDatabase,
    ): EntertainmentSpaceDao = db.entertainmentSpaceDao()
}
