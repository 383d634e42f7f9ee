/*
 * Decides whether to show a full-screen ad when the app returns to the foreground, and shows it
 * through PAGMediation. showAdIfPossible first checks the remote-config switch and the
 * shouldShowAd rule based on coin purchase and install date. It then checks that no app-open ad or
 * rewarded ad is on screen and that the activity is still usable. Checks run in that order, and
 * the first one that fails ends the call without showing anything.
 */
package com.lorvibex.helper

import android.app.Activity
import com.lorvibex.ads.admob.appopenadmanager.AppOpenAdManager
import com.lorvibex.ads.admob.rewardedad.RewardedAdObserver
import com.lorvibex.domain.libs.AppDateFormatterProvider
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.domain.repository.RemoteConfigRepository
import com.lorvibex.pangle.mediation.PAGMediation
import java.util.concurrent.TimeUnit
import timber.log.Timber
import javax.inject.Inject

class ForegroundAdManagerImpl @Inject constructor(
    private val appOpenAdManager: AppOpenAdManager,
    private val pagMediation: PAGMediation,
    private val appPrefsRepository: AppPrefsRepository,
    private val appDateFormatterProvider: AppDateFormatterProvider,
    private val remoteConfigRepository: RemoteConfigRepository,
) : ForegroundAdManager {
    override fun foregroundAdEnabled(): Boolean {
        return remoteConfigRepository.foregroundAdEnabled
    }

    /**
     * True only for users who have not charged coins and whose install date, parsed with the
     * YYYYMMDD_SLASH pattern, is more than 30 days before time; e.g. 31 days gives 2,678,400,000
     * ms > 2,592,000,000 ms → true, while exactly 30 days gives false because the comparison is
     * strict.
     */
    override fun shouldShowAd(time: Long): Boolean {
        return !appPrefsRepository.isChargedCoin && time - appDateFormatterProvider.get().stringToDate(
            appPrefsRepository.installDate,
            DateFormatPattern.YYYYMMDD_SLASH
        ).time > TimeUnit.DAYS.toMillis(
            30
        )
    }

    override fun showAdIfPossible(activity: Activity?) {
        if (!foregroundAdEnabled() || !shouldShowAd()) {
            return
        }
        // Keeps the foreground ad from stacking on an app-open ad that is already visible.
        if (appOpenAdManager.isShowingAd) {
            Timber.tag(
                "ForegroundAd"
            ).e("起動時広告が表示中です")
            return
        }
        if (!RewardedAdObserver.isAdCleared()) {
            Timber.tag("ForegroundAd").e("動画広告が表示中です")
            return
        }
        // A null, finishing or destroyed activity cannot host the ad, so the call stops here.
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }
        Timber.tag("ForegroundAd").e("フォアグラウンド広告を表示します")
        pagMediation.showAdIfAvailable(activity)
    }
}
