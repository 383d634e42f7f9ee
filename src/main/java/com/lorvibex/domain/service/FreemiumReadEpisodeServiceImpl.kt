/*
 * Records a freemium episode read on the device after the read request returns. Each public read
 * method asks readEpisodeRepository for the read and gets back an entity with balances and date
 * strings. It then passes that entity to a private saveAfter helper, which writes balances and
 * read records through save and reports counts to userPropertyManager. The helper also runs side
 * effects for the read type, such as medal counters, the movie cache, bonus medals, ticket
 * notifications or premium ticket info. The recover methods replay the same helpers from a stored
 * rental status, and rereadEpisode refreshes only the read records.
 */
package com.lorvibex.domain.service

import com.lorvibex.data.entity.v2.EpisodeTypeEntity
import com.lorvibex.data.entity.v2.FreemiumBookTitleDetailEntity
import com.lorvibex.data.entity.v2.FreemiumEpisodeDetailEntity
import com.lorvibex.data.entity.v2.MedalReadEpisodeEntity
import com.lorvibex.data.entity.v2.SellReadEpisodeEntity
import com.lorvibex.data.entity.v2.TicketReadEpisodeEntity
import com.lorvibex.domain.libs.AppDateFormatterProvider
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.model.freemium.FreemiumUndoneReadApiEpisode
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.domain.repository.FreemiumEpisodeRentalStatusRepository
import com.lorvibex.domain.repository.FreemiumReadEpisodeRepository
import com.lorvibex.domain.repository.FreemiumTicketRepository
import com.lorvibex.userproperty.UserPropertyManager
import java.util.Date
import kotlinx.coroutines.rx3.await
import javax.inject.Inject

/**
 * Holds no mutable state of its own, so any ordering between calls goes through the injected
 * repositories and services.
 */
class FreemiumReadEpisodeServiceImpl @Inject constructor(
    private val readEpisodeRepository: FreemiumReadEpisodeRepository,
    private val episodeRentalStatusRepository: FreemiumEpisodeRentalStatusRepository,
    private val ticketRepository: FreemiumTicketRepository,
    private val appPrefsRepository: AppPrefsRepository,
    private val userService: UserService,
    private val movieService: FreemiumMovieService,
    private val recoveryNotificationService: RecoveryNotificationService,
    private val ticketNotificationService: FreemiumTicketNotificationService,
    private val appDateFormatterProvider: AppDateFormatterProvider,
    private val freemiumLeadUseMedalNotificationService: FreemiumLeadUseMedalNotificationService,
    private val bonusMedalService: BonusMedalService,
    private val premiumTicketService: PremiumTicketService,
    private val userPropertyManager: UserPropertyManager
): FreemiumReadEpisodeService {

    /**
     * Gets a formatter from the provider on every call and parses with the YYYYMMDDMIS_TZZZZZ
     * pattern, the one pattern used for every date string in this class.
     */
    private fun String.getAsDate(): Date {
        val formatter = appDateFormatterProvider.get()
        return formatter.stringToDate(this, DateFormatPattern.YYYYMMDDMIS_TZZZZZ)
    }

    /**
     * Same parse as getAsDate but returns epoch milliseconds, the form the repositories and
     * notification services take for readAt, expireAt, closeDate and recoveryAt.
     */
    private fun String.getAsDateTime(): Long {
        val formatter = appDateFormatterProvider.get()
        val date = formatter.stringToDate(this, DateFormatPattern.YYYYMMDDMIS_TZZZZZ)
        return date.time
    }

    /**
     * Shared tail of every first read: balances go to app prefs before the read records are
     * written. The coin property sent is the sum of both coin kinds, so 30 coins and 5 bonus coins
     * send 35.
     */
    private suspend fun save(
        key: String,
        episodeNumber: Int,
        readAt: Long,
        expireAt: Long?,
        coinCount: Int,
        bonusCoinCount: Int,
        pointCount: Int,
        purchased: Boolean,
    ) {
        appPrefsRepository.coinCount = coinCount
        appPrefsRepository.bonusCoinCount = bonusCoinCount
        appPrefsRepository.pointCount = pointCount
        appPrefsRepository.lastReadBookDate = readAt
        // The title-level read time is stored, then the episode row with its expiry and purchased
        // flag; rereads use updateReadEpisode for that row instead.
        readEpisodeRepository.saveReadComic(key, readAt)
        readEpisodeRepository.saveReadEpisode(key, episodeNumber, readAt, expireAt, purchased)
        userPropertyManager.sendCoinCount(coinCount + bonusCoinCount)
        userPropertyManager.sendPointCount(pointCount)
    }

    /**
     * Medal counts are stored before save, and only this path writes them, so the sell and ticket
     * paths leave them unchanged.
     */
    private suspend fun saveAfterReadMedalEpisode(
        entity: MedalReadEpisodeEntity,
        key: String,
        episodeNumber: Int,
        type: FreemiumComicReadType,
        bookTitle: String,
        isLast: Boolean,
        closeDate: Long?,
        isCoin: Boolean,
    ) {
        appPrefsRepository.freeMedalCount = entity.freeMedalCount
        appPrefsRepository.spMedalCount = entity.spMedalCount
        save(
            key = key,
            episodeNumber = episodeNumber,
            readAt = entity.readAt.getAsDateTime(),
            expireAt = entity.expireAt?.getAsDateTime(),
            coinCount = entity.coinCount,
            bonusCoinCount = entity.bonusCoinCount,
            pointCount = entity.pointCount,
            purchased = entity.purchased,
        )
        userPropertyManager.sendFreeMedalCount(entity.freeMedalCount)
        userPropertyManager.sendSpMedalCount(entity.spMedalCount)
        // Only these three types get extra work; any other read type gets the common save and the
        // recovery record alone.
        when (type) {
            FreemiumComicReadType.FREE_MEDAL -> {
                userService.onFreeMedalUsed()
                userService.incrementFreeMedalAndTicketReadCount()
                freemiumLeadUseMedalNotificationService.cancelLeadUseMedalNotification()
            }
            FreemiumComicReadType.MOVIE -> {
                // The cached count of movies usable for medals is dropped, so the next lookup must
                // fetch it again.
                movieService.invalidateMedalUsableMovieCountCache()
            }
            FreemiumComicReadType.BONUS_MEDAL -> {
                // A bonus medal is inserted only when the entity carries bonusMedalCount, and the
                // Rx call is awaited, so the recovery record below is saved only after the insert
                // completes.
                entity.bonusMedalCount?.also {
                    bonusMedalService.insertBonusMedal(
                        key = it.key,
                        medalCount = it.medalCount,
                        expiresAt = it.expiresAt.getAsDateTime()
                    ).await()
                }
            }
            else -> Unit
        }
        // Runs for every medal read type, with readAt parsed again from the same entity string
        // used in save.
        recoveryNotificationService.saveLastReadMedalComic(
            isLast,
            isCoin,
            bookTitle,
            closeDate,
            entity.readAt.getAsDateTime(),
        )
    }

    /**
     * Sell reads carry no medal, ticket or notification side effects, only the common save.
     */
    private suspend fun saveAfterReadSellEpisode(
        entity: SellReadEpisodeEntity,
        key: String,
        episodeNumber: Int,
    ) {
        save(
            key = key,
            episodeNumber = episodeNumber,
            readAt = entity.readAt.getAsDateTime(),
            expireAt = entity.expireAt?.getAsDateTime(),
            coinCount = entity.coinCount,
            bonusCoinCount = entity.bonusCoinCount,
            pointCount = entity.pointCount,
            purchased = entity.purchased,
        )
    }

    /**
     * closeDate, isLast and isCoin are worked out by the caller and are used here only for ticket
     * notifications.
     */
    private suspend fun saveAfterReadTicketEpisode(
        entity: TicketReadEpisodeEntity,
        key: String,
        episodeNumber: Int,
        type: FreemiumComicReadType,
        bookTitle: String,
        isLast: Boolean,
        closeDate: Long?,
        isCoin: Boolean,
    ) {
        // First read of this title turns the ticket notification on
        if (!readEpisodeRepository.hasReadEpisode(key)) {
            ticketNotificationService.enableTicketNotification(key)
        }
        // The hasReadEpisode check above runs before save, so it sees state from before this read;
        // moving save earlier would make it always true.
        if (type == FreemiumComicReadType.TICKET) {
            userService.incrementFreeMedalAndTicketReadCount()
        }
        save(
            key = key,
            episodeNumber = episodeNumber,
            readAt = entity.readAt.getAsDateTime(),
            expireAt = entity.expireAt?.getAsDateTime(),
            coinCount = entity.coinCount,
            bonusCoinCount = entity.bonusCoinCount,
            pointCount = entity.pointCount,
            purchased = entity.purchased,
        )
        // When recoveryAt is absent, neither the ticket status nor any notification is stored. The
        // status is saved for every read type, but notifications are registered only for TICKET
        // reads.
        entity.recoveryAt?.getAsDateTime()?.also {
            ticketRepository.saveTicketStatus(key, it)
            if (type == FreemiumComicReadType.TICKET) {
                ticketNotificationService.registerNotifications(
                    key,
                    bookTitle,
                    it,
                    entity.readAt.getAsDateTime(),
                    isLast,
                    isCoin,
                    closeDate,
                )
            }
        }
        // Premium ticket info is updated on every ticket-path read; with no earliestExpireAt, the
        // expire date passed is null.
        val premiumTicketCount = entity.usersItemsPremiumTicketsCount.totalTicketCount
        val premiumTicketExpireAt = entity.usersItemsPremiumTicketsCount.earliestExpireAt?.getAsDate()
        premiumTicketService.updatePremiumTicketInfo(
            premiumTicketCount = premiumTicketCount,
            earliestExpireDate = premiumTicketExpireAt,
        )
    }

    /**
     * Leaves balances, medal counts and user properties untouched, and updates the existing
     * episode row rather than saving a new one.
     */
    private suspend fun saveAfterRereadEpisode(
        key: String,
        episodeNumber: Int,
        readAt: Long,
        expireAt: Long?,
        purchased: Boolean
    ) {
        appPrefsRepository.lastReadBookDate = readAt
        readEpisodeRepository.saveReadComic(key, readAt)
        readEpisodeRepository.updateReadEpisode(key, episodeNumber, readAt, expireAt, purchased)
    }

    /**
     * isLast is true when the detail has no nextEpisode. isCoin is false in that case too, because
     * a null type never equals COIN. closeDate is null when there is no medalModel.
     */
    override suspend fun readMedalEpisode(
        entity: FreemiumEpisodeDetailEntity,
        type: FreemiumComicReadType,
        coinCount: Int?,
        pointCount: Int?,
        eventId: Int?,
    ) {
        val readEpisode = readEpisodeRepository.readMedalEpisode(
            key = entity.key,
            episodeNumber = entity.episodeNumber,
            type = type,
            coinCount = coinCount,
            pointCount = pointCount,
            eventId = eventId,
        )
        saveAfterReadMedalEpisode(
            entity = readEpisode,
            key = entity.key,
            episodeNumber = entity.episodeNumber,
            type = type,
            bookTitle = entity.bookTitle,
            isLast = entity.nextEpisode == null,
            closeDate = entity.medalModel?.closeDate?.getAsDateTime(),
            isCoin = entity.nextEpisode?.episodeType == EpisodeTypeEntity.COIN,
        )
    }

    /**
     * Takes the key and number directly because the sell save needs no title, next-episode or
     * close-date data.
     */
    override suspend fun readSellEpisode(
        key: String,
        episodeNumber: Int,
        type: FreemiumComicReadType,
        coinCount: Int?,
        pointCount: Int?,
        eventId: Int?,
    ) {
        val readEpisode = readEpisodeRepository.readSellEpisode(
            key = key,
            episodeNumber = episodeNumber,
            type = type,
            coinCount = coinCount,
            pointCount = pointCount,
            eventId = eventId,
        )
        saveAfterReadSellEpisode(
            entity = readEpisode,
            key = key,
            episodeNumber = episodeNumber,
        )
    }

    /**
     * Mirrors readMedalEpisode, but closeDate comes from ticketModel and the result goes through
     * the ticket save path.
     */
    override suspend fun readTicketEpisode(
        entity: FreemiumEpisodeDetailEntity,
        type: FreemiumComicReadType,
        coinCount: Int?,
        pointCount: Int?,
        eventId: Int?,
    ) {
        val readEpisode = readEpisodeRepository.readTicketEpisode(
            key = entity.key,
            episodeNumber = entity.episodeNumber,
            type = type,
            coinCount = coinCount,
            pointCount = pointCount,
            eventId = eventId,
        )
        saveAfterReadTicketEpisode(
            entity = readEpisode,
            key = entity.key,
            episodeNumber = entity.episodeNumber,
            type = type,
            bookTitle = entity.bookTitle,
            isLast = entity.nextEpisode == null,
            closeDate = entity.ticketModel?.closeDate?.getAsDateTime(),
            isCoin = entity.nextEpisode?.episodeType == EpisodeTypeEntity.COIN,
        )
    }

    /**
     * With no stored medal rental status for the key and number, it returns without writing
     * anything. Otherwise episodes must be non-empty, because last() throws on an empty list.
     */
    override suspend fun recoverReadMedalEpisodeError(
        entity: FreemiumBookTitleDetailEntity,
        episode: FreemiumUndoneReadApiEpisode
    ) {
        val readEpisode = episodeRentalStatusRepository
            .findMedalEpisodeRentalStatus(
                key = episode.key,
                episodeNumber = episode.episodeNumber,
            )
            ?: return
        // The next episode is looked up by number plus one. Episode 4 looks for 5; if 5 is missing
        // from the list, nextEpisode is null and isCoin is false.
        val nextEpisode = entity.episodes.find {
            it.episodeNumber == episode.episodeNumber + 1
        }
        saveAfterReadMedalEpisode(
            entity = readEpisode,
            key = entity.key,
            episodeNumber = episode.episodeNumber,
            type = episode.readType,
            bookTitle = entity.title,
            isLast = entity.episodes.last().episodeNumber == episode.episodeNumber,
            closeDate = entity.medalModel?.closeDate?.getAsDateTime(),
            isCoin = nextEpisode?.episodeType == EpisodeTypeEntity.COIN,
        )
    }

    /**
     * Needs no title detail because the sell save uses only the rental status and the episode's
     * own key and number.
     */
    override suspend fun recoverReadSellEpisodeError(episode: FreemiumUndoneReadApiEpisode) {
        val readEpisode = episodeRentalStatusRepository
            .findSellEpisodeRentalStatus(
                key = episode.key,
                episodeNumber = episode.episodeNumber,
            )
            ?: return
        saveAfterReadSellEpisode(
            entity = readEpisode,
            key = episode.key,
            episodeNumber = episode.episodeNumber,
        )
    }

    /**
     * Same lookup and early return as the medal recovery, but with the ticket rental status and
     * the ticketModel close date.
     */
    override suspend fun recoverReadTicketEpisodeError(
        entity: FreemiumBookTitleDetailEntity,
        episode: FreemiumUndoneReadApiEpisode
    ) {
        val readEpisode = episodeRentalStatusRepository
            .findTicketEpisodeRentalStatus(
                key = episode.key,
                episodeNumber = episode.episodeNumber,
            )
            ?: return
        // As with the medal path, a gap in numbering leaves nextEpisode null, so isCoin becomes
        // false even when a later coin episode exists.
        val nextEpisode = entity.episodes.find {
            it.episodeNumber == episode.episodeNumber + 1
        }
        // True only when this episode is the final one in the list, as in the medal path.
        val isLast = entity.episodes.last().episodeNumber == episode.episodeNumber
        saveAfterReadTicketEpisode(
            entity = readEpisode,
            key = entity.key,
            episodeNumber = episode.episodeNumber,
            type = episode.readType,
            bookTitle = entity.title,
            isLast = isLast,
            closeDate = entity.ticketModel?.closeDate?.getAsDateTime(),
            isCoin = nextEpisode?.episodeType == EpisodeTypeEntity.COIN,
        )
    }

    /**
     * readAt and expireAt come from the reread response, so the local row takes the times returned
     * by the repository, not the device clock.
     */
    override suspend fun rereadEpisode(key: String, episodeNumber: Int) {
        val readEpisode = readEpisodeRepository.rereadEpisode(
            key = key,
            episodeNumber = episodeNumber,
        )
        saveAfterRereadEpisode(
            key = key,
            episodeNumber = episodeNumber,
            readAt = readEpisode.readAt.getAsDateTime(),
            expireAt = readEpisode.expireAt?.getAsDateTime(),
            purchased = readEpisode.purchased
        )
    }
}
