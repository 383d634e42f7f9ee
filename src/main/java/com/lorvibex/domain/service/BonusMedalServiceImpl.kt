/*
 * Mostly forwards to the medal repository, with the three display properties kept in app
 * preferences. Beyond forwarding, the message and toast checks compare a stored last-show time
 * with the latest 07:00 boundary. Receiving stores the server's result locally before returning
 * it. The tutorial check combines a stored flag, the display status and one day past the value
 * from installTimeProvider.
 */
package com.lorvibex.domain.service

import com.lorvibex.data.entity.v2.BonusMedalReceivableEntity
import com.lorvibex.data.entity.v2.BonusMedalTitleEntity
import com.lorvibex.data.entity.v2.FreemiumBonusMedalRecommendEntity
import com.lorvibex.domain.libs.InstallTimeProvider
import com.lorvibex.domain.model.BonusMedalCount
import com.lorvibex.domain.model.ReceiveBonusMedalCount
import com.lorvibex.domain.model.User
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.domain.repository.BonusMedalRepository
import com.lorvibex.domain.value.RecoveryTimeDisplayStatus
import kotlinx.coroutines.flow.Flow
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.await
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class BonusMedalServiceImpl @Inject constructor(
    private val bonusMedalRepository: BonusMedalRepository,
    private val appPrefsRepository: AppPrefsRepository,
    private val installTimeProvider: InstallTimeProvider,
) : BonusMedalService {

    override fun findBonusMedalCount(key: String): Flow<Int> {
        return bonusMedalRepository.findBonusMedalCount(key)
    }

    override fun fetchBonusMedalCount(user: User?): Single<BonusMedalCount> {
        return bonusMedalRepository.fetchBonusMedalCount(user?.apiKey)
    }

    override fun insertBonusMedal(
        key: String,
        medalCount: Int,
        expiresAt: Long,
    ): Completable {
        return bonusMedalRepository.insertBonusMedal(key, medalCount, expiresAt)
    }

    override suspend fun existValidBonusMedal(): Boolean {
        return bonusMedalRepository.existValidBonusMedal()
    }

    override suspend fun deleteBonusMedal() {
        bonusMedalRepository.deleteBonusMedal()
    }

    override var keyOfLastReadByBonusMedal: String
        get() = appPrefsRepository.keyOfLastReadByBonusMedal
        set(value) {
            appPrefsRepository.keyOfLastReadByBonusMedal = value
        }

    override var lastShowBonusMedalReceivableMessageMillis: Long
        get() {
            return appPrefsRepository.lastShowBonusMedalReceivableMessageMillis
        }
        set(millis) {
            appPrefsRepository.lastShowBonusMedalReceivableMessageMillis = millis
        }

    override var lastShowBonusMedalReceivableToastMillis: Long
        get() {
            return appPrefsRepository.lastShowBonusMedalReceivableToastMillis
        }
        set(millis) {
            appPrefsRepository.lastShowBonusMedalReceivableToastMillis = millis
        }

    /*
    * 直近の朝７時以降に表示済みかを判定
    * */
    private fun hasShowBonusMedalReceivableContent(
        currentTimeCal: Calendar,
        lastShowCal: Calendar,
    ): Boolean {
        /* 現在時刻が前回表示した日時より前であれば表示済みと判定 */
        if (currentTimeCal.before(lastShowCal)) {
            // A current time earlier than the stored show time counts as already shown, so the
            // content is not offered again.
            return true
        }

        /**
         * 今の時間が朝７時までのときは、昨日の朝７時からの間で
         * 表示したかを判定する
         */
        if (currentTimeCal.get(Calendar.HOUR_OF_DAY) < 7) {
            // Before 07:00 the window began at 07:00 yesterday, so 05:30 on the 10th becomes
            // 07:00:00 on the 9th. This changes the caller's Calendar in place, and the hour is
            // read in that Calendar's own time zone.
            currentTimeCal.add(Calendar.DAY_OF_MONTH, -1)
            currentTimeCal[Calendar.HOUR_OF_DAY] = 7
            currentTimeCal[Calendar.MINUTE] = 0
            currentTimeCal[Calendar.SECOND] = 0
        } else {
            // From 07:00 on, the window began at 07:00 today, so 09:00 on the 10th becomes
            // 07:00:00 on the 10th, and a show at 20:00 on the 9th no longer counts as shown.
            currentTimeCal[Calendar.HOUR_OF_DAY] = 7
            currentTimeCal[Calendar.MINUTE] = 0
            currentTimeCal[Calendar.SECOND] = 0
        }

        /** 前回表示した日時が朝７時以降であれば表示済みと判定 */
        return lastShowCal.after(currentTimeCal) || lastShowCal.equals(currentTimeCal)
    }

    /*
    * 今回分の表示可能なメッセージが未表示か判定
    * */
    override fun judgeDisplayableBonusMedalReceivableMessage(
        isEnabled: Boolean,
        currentTimeCal: Calendar,
    ): Boolean {
        /* 無効の場合は表示しない */
        if (!isEnabled) return false

        // before and after compare instants, so the Tokyo zone here does not move the 07:00
        // boundary, which comes from currentTimeCal.
        val lastShowCal = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"))
        lastShowCal.timeInMillis = lastShowBonusMedalReceivableMessageMillis
        /** 朝7時以降、すでに表示済みであれば false */
        return !hasShowBonusMedalReceivableContent(currentTimeCal, lastShowCal)
    }

    /*
    * 今回分の表示可能なトーストが未表示か判定
    * */
    override fun judgeDisplayableBonusMedalReceivableToast(
        isEnabled: Boolean,
        currentTimeCal: Calendar,
    ): Boolean {
        /* 無効の場合は表示しない */
        if (!isEnabled) return false

        // Same check as for the message, but against the separate toast timestamp, so message and
        // toast each have their own morning window.
        val lastShowCal = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"))
        lastShowCal.timeInMillis = lastShowBonusMedalReceivableToastMillis

        return !hasShowBonusMedalReceivableContent(currentTimeCal, lastShowCal)
    }

    override fun judgeBonusMedalReceivable(
        readType: FreemiumComicReadType,
        medalCount: Int,
        useMedal: Boolean,
    ): Boolean {
        // True only for FREE_MEDAL with zero medals and no medal in use; for example, FREE_MEDAL
        // with medalCount 1 gives false.
        return (readType == FreemiumComicReadType.FREE_MEDAL) && (medalCount == 0) && !useMedal
    }

    override suspend fun judgeReceivableBonusMedal(): BonusMedalReceivableEntity {
        return bonusMedalRepository.judgeReceivableBonusMedal()
    }

    override suspend fun receiveBonusMedal(key: String): ReceiveBonusMedalCount? {
        // A null response is returned as is, and nothing is stored locally.
        val bonusMedalResponse = bonusMedalRepository.receiveBonusMedal(key)
        if (bonusMedalResponse != null) {
            val currentBonusMedalResponse =
                insertBonusMedal(
                    bonusMedalResponse.key,
                    bonusMedalResponse.medalCount,
                    bonusMedalResponse.expiresAt,
                )
            // Awaiting the insert means the local count is stored before the caller sees the
            // result; if the insert fails, its error is thrown here instead.
            currentBonusMedalResponse.await()
        }
        return bonusMedalResponse
    }

    override suspend fun getBonusMedalComicList(): List<BonusMedalTitleEntity> {
        return bonusMedalRepository.getBonusMedalComics()
    }

    override suspend fun getBonusMedalRecommends(key: String): List<FreemiumBonusMedalRecommendEntity> {
        return bonusMedalRepository.getBonusMedalRecommends(key)
    }

    override fun shouldShowBonusMedalTutorial(): Boolean {
        // When the stored flag says the tutorial was shown, the result is false regardless of
        // time.
        if (appPrefsRepository.hasShownBonusMedalTutorial) return false

        val greaterThanOneDay = appPrefsRepository.displayRecoveryTimeStatus != RecoveryTimeDisplayStatus.ELIGIBLE

        val currentTime = System.currentTimeMillis()
        val bonusMedalExpiresAt = installTimeProvider.get()

        // True once a full day has passed since the value from installTimeProvider, or earlier if
        // the status is anything but ELIGIBLE. For example, that value plus 23 hours with ELIGIBLE
        // gives false; plus 24 hours gives true.
        return currentTime >= bonusMedalExpiresAt + TimeUnit.DAYS.toMillis(1) || greaterThanOneDay
    }

    override suspend fun validBonusMedalKey(): String? {
        return bonusMedalRepository.validBonusMedalKey()
    }

}
