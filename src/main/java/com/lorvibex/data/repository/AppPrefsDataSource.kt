/*
 * Implements AppPrefsRepository on top of on-device preferences. Almost every property reads or
 * writes a matching AppPrefs field, sometimes converting between domain value types and stored
 * ids, formatted dates or sentinel numbers. Construction first prunes and carries over legacy
 * keys, then registers this object as a change listener on the "com.lorvibex_preferences" file.
 * Each observed key maps to a lambda that rereads the property and pushes the result into a
 * StateFlow or BehaviorProcessor seeded from the stored value, so observers follow writes to that
 * file. reset() wipes the store but keeps the welcome-medal flag and both server times.
 */
package com.lorvibex.data.repository

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.processors.BehaviorProcessor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import io.reactivex.rxjava3.core.Flowable

import android.content.Context
import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

import com.lorvibex.data.library.toDate
import com.lorvibex.data.library.toString
import com.lorvibex.data.prefs.AppPrefs
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.domain.service.CrashlyticsService
import com.lorvibex.domain.value.FavoriteComicsSortType
import com.lorvibex.domain.value.NewUserMissionProgress
import com.lorvibex.domain.value.ReadComicsSortType
import com.lorvibex.domain.value.RecoveryTimeDisplayStatus

import java.util.Date

import timber.log.Timber

/**
 * Name of the preferences file that migrate() prunes and that the change listener watches; a key
 * in onSharedPreferenceChangeListenerMap only triggers its lambda when it changes in this file.
 */
private const val APP_PREF = "com.lorvibex_preferences"

/**
 * Kotlin runs property initializers and init blocks top to bottom. So appPrefs and packageInfo
 * exist before migrate runs, and the listener is registered before the lambda map and the seeded
 * flows and processors further down are assigned.
 */
class AppPrefsDataSource @Inject constructor(
  @ApplicationContext context: Context,
  private val crashlyticsService: CrashlyticsService,
) : AppPrefsRepository, OnSharedPreferenceChangeListener {
  private val appPrefs = AppPrefs.get(context)

  /**
   * Read once at construction; only firstInstallTime is used, as the fallback for installDate when
   * nothing has been stored.
   */
  private val packageInfo: PackageInfo =
    context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_META_DATA)

  init {
    // Runs before the next init block registers the listener, so edits made during migration reach
    // no listener registered by this class.
    migrate(context)
  }

  private fun migrate(context: Context) {
    // A set legacy flag is cleared and the recovery dialog flag is set in its place; once cleared,
    // later constructions skip this branch, so the carry-over happens at most once per stored
    // flag.
    if (appPrefs.medalAndFreetimeRecoveryDialog) {
      appPrefs.medalAndFreetimeRecoveryDialog = false
      appPrefs.setMedalRecoveryDialog(true)
    }

    // Drop preference keys that are no longer used.
    val preferences = context.getSharedPreferences(APP_PREF, Context.MODE_PRIVATE)
    // Removing an absent key changes nothing, so this batch is harmless on every construction;
    // apply() updates the in-memory copy at once and writes to disk in the background. None of
    // these keys appear in the listener map.
    preferences.edit()
      .remove("HasShownMagazineDetailView")
      .remove("MagazineTabAccessTime")
      .remove("MagazineTabBadge")
      .remove("takeoverAppDialogDisplayFlag")
      .remove("storeBookshelfSort")
      .remove("runOutFreeMedalCount")
      .remove("shownReviewDialog")
      .remove("hasExecutedToLinkUser")
      .remove("hasExecutedToNewLinkUser")
      .remove("lastCheckedTimeOfRecentOpenedFreeBookTitles")
      .remove("badgeCountOfFreeTab")
      .remove("requestGuestSignUpDialogShown")
      .remove("hasExecutedToLinkUserV3")
      .remove("VideoRewardDate")
      .remove("VideoRewardCount")
      .remove("totalReadBooksCount")
      .remove("lastReadBookTitle")
      .remove("hasWatchedVideoReward")
      .remove("useSpMedal")
      .remove("forceRecoverFreeMedal")
      .remove("adwaysType")
      .remove("lastOpenedTodaysUpdatedComicsMillis")
      .remove("isRecoveryNotificationSoundEnabled")
      .remove("hasAcceptedPushNotification")
      .remove("savePurchaseHistory")
      .remove("hasRegisteredThanksForInstallingNotification")
      .remove("loginBonusRewardWatchFlag")
      .apply()
  }

  init {
    val preferences = context.getSharedPreferences(APP_PREF, Context.MODE_PRIVATE)
    // From here on, each key changed in this file is delivered to onSharedPreferenceChanged. The
    // platform holds listeners only weakly, so the registration lasts while this object is still
    // referenced.
    preferences.registerOnSharedPreferenceChangeListener(this)
  }

  /**
   * Keys must match the stored preference keys exactly; an unlisted key is ignored. Each lambda
   * rereads through the property getter instead of using the callback arguments. The lambdas touch
   * fields declared further down, so they are only usable once construction has finished.
   */
  private val onSharedPreferenceChangeListenerMap = mapOf<String, () -> Unit>(
    "freeMedalCount" to {
      // Every change of this key is logged at error level to Timber and to the crash-report log
      // before the new value is emitted, so the medal history appears alongside crash reports.
      val value = freeMedalCount
      Timber.e("freeMedalCount changed : $value")
      crashlyticsService.log("freeMedalCount changed : $value")
      _freeMedalCountSubject.onNext(value)
    },
    "id" to {
      // Compares against the flow's current value before assigning; the apiKey, pointCount, badge
      // and item-count entries below follow the same pattern, so collectors only see distinct
      // values.
      if (_userIdAsFlow.value != userId) _userIdAsFlow.value = userId
    },
    "apiKey" to {
      if (_apiKeyAsFlow.value != apiKey) _apiKeyAsFlow.value = apiKey
    },
    "charged" to { isChargedCoinSubject.onNext(isChargedCoin) },
    "spMedalCount" to { _spMedalCountSubject.onNext(spMedalCount) },
    "coinCount" to { _totalCoinCountSubject.onNext(totalCoinCount) },
    "bonusCoinCount" to { _totalCoinCountSubject.onNext(totalCoinCount) },
    "readComicsSortType" to { _readComicsSortTypeAsFlow.value = readComicsSortType },
    "favoriteComicsSortType" to {
      _favoriteComicsSortTypeAsFlow.value = favoriteComicsSortType
    },
    "pointCount" to {
      if (_pointCountAsFlow.value != pointCount) _pointCountAsFlow.value = pointCount
    },
    "newArrivalFeatureUpdatedBadgeVisible" to {
      if (_shouldShowNewArrivalFeatureUpdateBadgeAsFlow.value != newArrivalFeatureUpdatedBadgeVisible)
        _shouldShowNewArrivalFeatureUpdateBadgeAsFlow.value =
          newArrivalFeatureUpdatedBadgeVisible
    },
    "originalFeatureUpdatedBadgeVisible" to {
      if (_shouldShowOriginalFeatureUpdateBadgeAsFlow.value != originalFeatureUpdatedBadgeVisible)
        _shouldShowOriginalFeatureUpdateBadgeAsFlow.value =
          originalFeatureUpdatedBadgeVisible
    },
    "savingTimeItemCount" to {
      if (_savingTimeItemCountAsFlow.value != savingTimeItemCount)
        _savingTimeItemCountAsFlow.value = savingTimeItemCount
    },
    "premiumTicketCount" to {
      if (_premiumTicketCountAsFlow.value != premiumTicketCount)
        _premiumTicketCountAsFlow.value = premiumTicketCount
    },
  )

  override fun onSharedPreferenceChanged(
    preferences: SharedPreferences?,
    key: String?,
  ) {
    // Newer platforms report clear() with a null key; returning here means a clear produces no
    // emissions, which is why reset() zeroes the counters itself first.
    if (key == null) return
    // A key with no entry finds null, and the safe call does nothing.
    onSharedPreferenceChangeListenerMap[key]?.invoke()
  }

  /**
   * Wipes stored preferences but keeps the welcome-medal flag and both server times, so a reset
   * account is not granted the welcome medal again and server-time bookkeeping survives.
   */
  override fun reset() {
    // Captured before clear() because the values are read back from the store, which is empty
    // afterwards.
    val givenWelcomeMedal = isGivenWelcomeMedal
    val serverTime = serverTime
    val serverAccessTime = serverAccessTime
    // Written one by one before clear() so the "freeMedalCount", "spMedalCount", "coinCount" and
    // "bonusCoinCount" listener entries push zeros to their processors; clear() alone triggers no
    // entry.
    freeMedalCount = 0
    spMedalCount = 0
    coinCount = 0
    bonusCoinCount = 0
    // Any value not written back below is gone after this call.
    appPrefs.clear()
    isGivenWelcomeMedal = givenWelcomeMedal
    // `this.` is required because the local vals shadow the properties. A captured null goes
    // through the setter's remove branch, so "no server time" stays absent instead of becoming a
    // number.
    this.serverTime = serverTime
    this.serverAccessTime = serverAccessTime
  }

  override var isGuestUser: Boolean
    get() = appPrefs.isGuestUser
    set(value) {
      appPrefs.isGuestUser = value
    }

  override var isLoggedInWithFacebook: Boolean
    get() = appPrefs.isLoggedInWithFacebook
    set(value) {
      appPrefs.isLoggedInWithFacebook = value
    }

  override var isLoggedInWithTwitter: Boolean
    get() = appPrefs.isLoggedInWithTwitter
    set(value) {
      appPrefs.isLoggedInWithTwitter = value
    }

  override var isLoggedInWithApple: Boolean
    get() = appPrefs.isLoggedInWithApple
    set(value) {
      appPrefs.isLoggedInWithApple = value
    }

  override var loginEmail: String?
    get() = appPrefs.loginEmail
    set(value) {
      appPrefs.loginEmail = value
    }

  override var isRecoveryNotificationOn: Boolean
    get() = appPrefs.recoveryNotification
    set(value) {
      appPrefs.recoveryNotification = value
    }

  override var mangaUpdateNtfEnabled: Boolean
    get() = appPrefs.mangaUpdateNtfEnabled
    set(value) {
      appPrefs.mangaUpdateNtfEnabled = value
    }

  override var newReleaseNtfEnabled: Boolean
    get() = appPrefs.newReleaseNtfEnabled
    set(value) {
      appPrefs.newReleaseNtfEnabled = value
    }

  override var campaignNtfEnabled: Boolean
    get() = appPrefs.campaignNtfEnabled
    set(value) {
      appPrefs.campaignNtfEnabled = value
    }

  override var recommendNtfEnabled: Boolean
    get() = appPrefs.recommendNtfEnabled
    set(value) {
      appPrefs.recommendNtfEnabled = value
    }

  override var shouldShowRecoveryView: Boolean
    get() = appPrefs.medalRecoveryDialog
    set(value) {
      appPrefs.medalRecoveryDialog = value
    }

  override var userId: String
    get() = appPrefs.userId
    set(value) {
      appPrefs.userId = value
    }

  /**
   * Seeded with the stored id. Later writes arrive through the `"id"` entry of the listener map.
   */
  private val _userIdAsFlow = MutableStateFlow(userId)

  override val userIdAsFlow = _userIdAsFlow.asStateFlow()

  override var apiKey: String
    get() = appPrefs.apiKey
    set(value) {
      appPrefs.apiKey = value
    }
  /**
   * Seeded with the stored key, like `_userIdAsFlow`. Later it changes when `"apiKey"` is written.
   */
  private val _apiKeyAsFlow = MutableStateFlow(apiKey)
  override val apiKeyAsFlow = _apiKeyAsFlow.asStateFlow()

  override var nickname: String?
    get() = appPrefs.nickname
    set(value) {
      appPrefs.nickname = value
    }
  override var isGivenWelcomeMedal: Boolean
    get() = appPrefs.isGivenWelcomeMedal
    set(value) {
      appPrefs.isGivenWelcomeMedal = value
    }
  override var isNewUser: Boolean
    get() = appPrefs.isNewUser
    set(value) {
      appPrefs.isNewUser = value
    }

  override var hasAgreedCommentGuideline: Boolean
    get() = appPrefs.hasAgreedCommentGuideline
    set(value) {
      appPrefs.hasAgreedCommentGuideline = value
    }

  override var handoverKey: String?
    get() = appPrefs.handoverKey
    set(value) {
      appPrefs.handoverKey = value
    }
  override var hasAcceptedUserAgreement: Boolean
    get() = appPrefs.hasAcceptedUserAgreement
    set(value) {
      appPrefs.hasAcceptedUserAgreement = value
    }

  override var suspiciousIabCount: Int
    get() = appPrefs.suspiciousIabCount
    set(value) {
      appPrefs.suspiciousIabCount = value
    }
  override var isChargedCoin: Boolean
    get() = appPrefs.charged
    set(value) {
      appPrefs.charged = value
    }
  /**
   * BehaviorProcessor replays its latest value to each new subscriber. It starts from the flag
   * stored at construction and is updated by the "charged" listener entry.
   */
  private val isChargedCoinSubject = BehaviorProcessor.createDefault(isChargedCoin)
  override val isChargedCoinFlowable: Flowable<Boolean> = isChargedCoinSubject
  override var savePurchaseHistory: Boolean
    get() = appPrefs.saveTrialReadingPurchaseHistory
    set(value) {
      appPrefs.saveTrialReadingPurchaseHistory = value
    }

  override var storeRenewalVersionUpStoreBookshelfFirstTime: Boolean
    get() = appPrefs.storeRenewalVersionUpStoreBookshelfFirstTime
    set(value) {
      appPrefs.storeRenewalVersionUpStoreBookshelfFirstTime = value
    }

  override var lastSendLaunchAppEventDate: String
    get() = appPrefs.lastSendLaunchAppEventDate
    set(value) {
      appPrefs.lastSendLaunchAppEventDate = value
    }

  override var notificationChangeDialogDisplayed: Boolean
    get() = appPrefs.notificationChangeDialogDisplayed
    set(value) {
      appPrefs.notificationChangeDialogDisplayed = value
    }
  override var reviewDialogShownCount: Int
    get() = appPrefs.reviewDialogShownCount
    set(value) {
      appPrefs.reviewDialogShownCount = value
    }
  override var lastFcmTokenRegisteredTime: Long
    get() = appPrefs.lastFcmTokenRegisteredTime
    set(value) {
      appPrefs.lastFcmTokenRegisteredTime = value
    }
  override var comebackMissionLastCheckedAt: Long
    get() = appPrefs.comebackMissionLastCheckedAt
    set(millis) {
      appPrefs.comebackMissionLastCheckedAt = millis
    }
  override var freemiumUpdatedComicsBadgeShownAt: Long
    get() = appPrefs.freemiumUpdatedComicsBadgeShownAt
    set(millis) {
      appPrefs.freemiumUpdatedComicsBadgeShownAt = millis
    }
  override var hasSentAppsFlyerFirstCoinPurchaseEvent: Boolean
    get() = appPrefs.hasSentAppsFlyerFirstCoinPurchaseEvent
    set(value) {
      appPrefs.hasSentAppsFlyerFirstCoinPurchaseEvent = value
    }

  override var loginBonusDialogIsDisplayed: Boolean
    get() = appPrefs.loginBonusDisplayFlag
    set(value) {
      appPrefs.loginBonusDisplayFlag = value
    }
  override var lastScreen: String
    get() = appPrefs.lastScreen
    set(value) {
      appPrefs.lastScreen = value
    }

  override var lastSyncedSavingTimeItemCountDate: String
    get() = appPrefs.lastSyncedSavingTimeItemCountDate
    set(value) {
      appPrefs.lastSyncedSavingTimeItemCountDate = value
    }

  override var lastSyncedPremiumTicketCountDate: String
    get() = appPrefs.lastSyncedPremiumTicketCountDate
    set(value) {
      appPrefs.lastSyncedPremiumTicketCountDate = value
    }
  override var newArrivalFeatureUpdatedBadgeVisible: Boolean
    get() = appPrefs.newArrivalFeatureUpdatedBadgeVisible
    set(value) {
      appPrefs.newArrivalFeatureUpdatedBadgeVisible = value
    }

  override var originalFeatureUpdatedBadgeVisible: Boolean
    get() = appPrefs.originalFeatureUpdatedBadgeVisible
    set(value) {
      appPrefs.originalFeatureUpdatedBadgeVisible = value
    }
  override var lastSyncedPoint: String
    get() = appPrefs.lastSyncedPoint
    set(value) {
      appPrefs.lastSyncedPoint = value
    }
  override var lastUpdatedNewArrivalFeatureDate: String
    get() = appPrefs.lastUpdatedNewArrivalFeatureDate
    set(value) {
      appPrefs.lastUpdatedNewArrivalFeatureDate = value
    }

  override var lastUpdatedOriginalFeatureDate: String
    get() = appPrefs.lastUpdatedOriginalFeatureDate
    set(value) {
      appPrefs.lastUpdatedOriginalFeatureDate = value
    }
  override var lastResetMillis: Long
    get() = appPrefs.lastResetMillis
    set(value) {
      appPrefs.lastResetMillis = value
    }

  override var lastOpenedAtAnnouncementView: String
    get() = appPrefs.getLastOpenedAtAnnouncementView()
    set(value) {
      appPrefs.setLastOpenedAtAnnouncementView(value)
    }
  override var lastSyncedComicsMasterDate: String
    get() = appPrefs.lastSyncedComicsMasterDate
    set(value) {
      appPrefs.lastSyncedComicsMasterDate = value
    }
  override var lastSyncedUpdatedComicsDate: String
    get() = appPrefs.lastSyncedUpdatedComicsDate
    set(value) {
      appPrefs.lastSyncedUpdatedComicsDate = value
    }
  override var hasSyncedReadComics: Boolean
    get() = appPrefs.hasSyncedReadComics
    set(value) {
      appPrefs.hasSyncedReadComics = value
    }
  override var shouldShowOfferWallFab: Boolean
    get() = appPrefs.shouldShowOfferWallFab
    set(value) {
      appPrefs.shouldShowOfferWallFab = value
    }
  override var lastReadBookDate: Long
    get() = appPrefs.lastReadBookDate
    set(value) {
      appPrefs.lastReadBookDate = value
    }
  override var shouldNotifyWaitingFreeRecovery: Boolean
    get() = appPrefs.shouldNotifyWaitingFreeRecovery
    set(value) {
      appPrefs.shouldNotifyWaitingFreeRecovery = value
    }
  override var newsCountLastFetchedMillis: Long
    get() = appPrefs.newsCountLastFetchedMillis
    set(value) {
      appPrefs.newsCountLastFetchedMillis = value
    }
  override var lastReadComicTitleUsedByNotificationEndTime: Long
    get() = appPrefs.lastReadComicTitleUsedByNotificationEndTime
    set(value) {
      appPrefs.lastReadComicTitleUsedByNotificationEndTime = value
    }
  override var lastReadMedalComicTitle: String
    get() = appPrefs.lastReadMedalComicTitle
    set(value) {
      appPrefs.lastReadMedalComicTitle = value
    }
  override var lastMissionAchievedTime: String?
    get() = appPrefs.lastMissionAchievedTime
    set(value) {
      // Parses an incoming timestamp that has time and zone parts, then keeps only the day; a null
      // input, or one that toDate turns into null, stores null. The getter therefore returns the
      // day-only string, not what was set.
      val date = value?.toDate(DateFormatPattern.YYYYMMDDMIS_TZZZZZ)
      val dateString = date?.toString(DateFormatPattern.YYYYMMDD)
      appPrefs.lastMissionAchievedTime = dateString
    }
  override var purchasedStoreBooksLastFetchedMillis: Long
    get() = appPrefs.purchasedStoreBooksLastFetchedMillis
    set(value) {
      appPrefs.purchasedStoreBooksLastFetchedMillis = value
    }

  override var lastShowCoinPurchaseLeadDialogMillis: Long
    get() = appPrefs.lastShowCoinPurchaseLeadDialogMillis
    set(value) {
      appPrefs.lastShowCoinPurchaseLeadDialogMillis = value
    }
  override var lastFetchMillis: Long
    get() = appPrefs.lastFetchMillis
    set(value) {
      appPrefs.lastFetchMillis = value
    }

  override var requestSignUpDialogShownMillis: Long
    get() = appPrefs.requestSignUpDialogShownMillis
    set(value) {
      appPrefs.requestSignUpDialogShownMillis = value
    }
  override var installDate: String
    get() = appPrefs.installDate.ifEmpty {
      Date(packageInfo.firstInstallTime).toString(DateFormatPattern.YYYYMMDD_SLASH)
    }
    set(value) {
      appPrefs.installDate = value
    }
  override var serverTime: Long?
    get() = if (appPrefs.hasServerTime()) appPrefs.serverTime else null
    set(value) {
      if (value != null) {
        appPrefs.serverTime = value
      } else {
        // Setting null deletes the key rather than storing a sentinel, which keeps hasServerTime
        // false afterwards; serverAccessTime below works the same way.
        appPrefs.removeServerTime()
      }
    }
  override var serverAccessTime: Long?
    get() = if (appPrefs.hasServerAccessTime()) appPrefs.serverAccessTime else null
    set(value) {
      if (value != null) {
        appPrefs.serverAccessTime = value
      } else {
        appPrefs.removeServerAccessTime()
      }
    }
  override var hasShownBonusMedalTutorial: Boolean
    get() = appPrefs.hasShownBonusMedalTutorial
    set(value) {
      appPrefs.hasShownBonusMedalTutorial = value
    }
  override var keyOfLastReadByBonusMedal: String
    get() = appPrefs.keyOfLastReadByBonusMedal
    set(value) {
      appPrefs.keyOfLastReadByBonusMedal = value
    }
  override var hasSentAppsFlyerFirstCoinAndPointUseEvent: Boolean
    get() = appPrefs.hasSentAppsFlyerFirstCoinAndPointUseEvent
    set(value) {
      appPrefs.hasSentAppsFlyerFirstCoinAndPointUseEvent = value
    }
  override var hasSentAppsFlyerAppOpenDay1Event: Boolean
    get() = appPrefs.hasSentAppsFlyerAppOpenDay1Event
    set(value) {
      appPrefs.hasSentAppsFlyerAppOpenDay1Event = value
    }
  override var hasSentAppsFlyerAppOpenDay7Event: Boolean
    get() = appPrefs.hasSentAppsFlyerAppOpenDay7Event
    set(value) {
      appPrefs.hasSentAppsFlyerAppOpenDay7Event = value
    }
  override var hasSentAppsFlyerFirstReadingEvent: Boolean
    get() = appPrefs.hasSentAppsFlyerFirstReadingEvent
    set(value) {
      appPrefs.hasSentAppsFlyerFirstReadingEvent = value
    }

  override var hasShownOnBoarding: Boolean
    get() = appPrefs.hasShownOnBoarding
    set(value) {
      appPrefs.hasShownOnBoarding = value
    }

  override var newUserMissionDeadLine: String
    get() = appPrefs.newUserMissionDeadLine
    set(value) {
      appPrefs.newUserMissionDeadLine = value
    }
  override var newUserMissionProgress: NewUserMissionProgress
    get() = NewUserMissionProgress.invoke(appPrefs.newUserMissionProgress)
    set(value) {
      appPrefs.newUserMissionProgress = value.id
    }

  /**
   * Seeded with the stored flag and updated only by the "newArrivalFeatureUpdatedBadgeVisible"
   * listener entry; the original-feature badge flow below mirrors this.
   */
  private val _shouldShowNewArrivalFeatureUpdateBadgeAsFlow =
    MutableStateFlow(newArrivalFeatureUpdatedBadgeVisible)

  override var newArrivalFeatureUpdatedBadgeVisibleAsFlow =
    _shouldShowNewArrivalFeatureUpdateBadgeAsFlow.asStateFlow()

  private val _shouldShowOriginalFeatureUpdateBadgeAsFlow =
    MutableStateFlow(originalFeatureUpdatedBadgeVisible)

  override var originalFeatureUpdatedBadgeVisibleAsFlow =
    _shouldShowOriginalFeatureUpdateBadgeAsFlow.asStateFlow()

  override var hasShownMedalComicHelpDialog: Boolean
    get() = appPrefs.hasShownMedalComicHelpDialog
    set(value) {
      appPrefs.hasShownMedalComicHelpDialog = value
    }

  override var hasShownTicketComicHelpDialog: Boolean
    get() = appPrefs.hasShownTicketComicHelpDialog
    set(value) {
      appPrefs.hasShownTicketComicHelpDialog = value
    }

  override var hasShownSellComicHelpDialog: Boolean
    get() = appPrefs.hasShownSellComicHelpDialog
    set(value) {
      appPrefs.hasShownSellComicHelpDialog = value
    }
  override var deviceId: String?
    get() = appPrefs.deviceId
    set(value) {
      appPrefs.deviceId = value
    }
  override var versionCode: Int
    get() = appPrefs.versionCode
    set(versionCode) {
      appPrefs.versionCode = versionCode
    }
  override var versionName: String
    get() = appPrefs.versionName
    set(value) {
      appPrefs.versionName = value
    }
  override var hasShownShortVideoTutorial: Boolean
    get() = appPrefs.hasShownShortVideoTutorial
    set(value) {
      appPrefs.hasShownShortVideoTutorial = value
    }

  override var updatedComicsHistoryGoneMillis: Long
    get() = appPrefs.updatedComicsHistoryGoneMillis
    set(value) {
      appPrefs.updatedComicsHistoryGoneMillis = value
    }

  /**
   * Declared above pointCount but still valid. pointCount has no backing field and reads through
   * appPrefs, which is initialized first; later values arrive through the "pointCount" listener
   * entry.
   */
  private val _pointCountAsFlow = MutableStateFlow(pointCount)

  override val pointCountAsFlow = _pointCountAsFlow.asStateFlow()

  override var pointCount: Int
    get() = appPrefs.getPointCount()
    set(value) {
      appPrefs.setPointCount(value)
    }

  override var lastFetchedFirstCoinPurchaseEventDate: String
    get() = appPrefs.getLastFetchedFirstCoinPurchaseEventDate()
    set(value) = appPrefs.setLastFetchedFirstCoinPurchaseEventDate(value)

  override var unusableCoinCount: Int
    get() = appPrefs.unusableCoinCount
    set(value) {
      appPrefs.unusableCoinCount = value
    }
  override var savingTimeItemCount: Int
    get() = appPrefs.savingTimeItemCount
    set(value) {
      appPrefs.savingTimeItemCount = value
    }
  override var premiumTicketCount: Int
    get() = appPrefs.premiumTicketCount
    set(value) {
      appPrefs.premiumTicketCount = value
    }

  /**
   * Seeded from the stored counts; the "savingTimeItemCount" and "premiumTicketCount" listener
   * entries keep this flow and the next one current.
   */
  private val _savingTimeItemCountAsFlow = MutableStateFlow(savingTimeItemCount)

  override val savingTimeItemCountAsFlow = _savingTimeItemCountAsFlow.asStateFlow()

  private val _premiumTicketCountAsFlow = MutableStateFlow(premiumTicketCount)

  override val premiumTicketCountAsFlow = _premiumTicketCountAsFlow.asStateFlow()
  override var friendCode: String?
    get() = appPrefs.getFriendCode()
    set(value) = appPrefs.setFriendCode(value)
  override var lastShowBonusMedalReceivableToastMillis: Long
    get() = appPrefs.getLastShowBonusMedalReceivableToastMillis()
    set(value) = appPrefs.setLastShowBonusMedalReceivableToastMillis(value)
  override var lastShowBonusMedalReceivableMessageMillis: Long
    get() = appPrefs.getLastShowBonusMedalReceivableMessageMillis()
    set(value) = appPrefs.setLastShowBonusMedalReceivableMessageMillis(value)

  /**
   * Seeded with the stored count and updated by the "freeMedalCount" listener entry, which also
   * logs each change; reset() pushes 0 here through its explicit write.
   */
  private val _freeMedalCountSubject =
    BehaviorProcessor.createDefault(freeMedalCount)
  override var freeMedalCount: Int
    get() = appPrefs.freeMedalCount
    set(value) {
      appPrefs.freeMedalCount = value
    }

  override val freeMedalCountSubject: Flowable<Int>
    get() {
    return _freeMedalCountSubject
  }

  private val _spMedalCountSubject = BehaviorProcessor.createDefault(spMedalCount)
  override var spMedalCount: Int
    get() = appPrefs.spMedalCount
    set(value) {
      appPrefs.spMedalCount = value
    }

  override val spMedalCountSubject: Flowable<Int>
    get() {
    return _spMedalCountSubject
  }

  override var coinCount: Int
    get() = appPrefs.coinCount
    set(value) {
      appPrefs.coinCount = value
    }
  override var bonusCoinCount: Int
    get() = appPrefs.bonusCoinCount
    set(value) {
      appPrefs.bonusCoinCount = value
    }
  /**
   * Computed on each read and never stored, for example coinCount 120 plus bonusCoinCount 30 gives
   * 150.
   */
  override val totalCoinCount: Int
    get() = coinCount + bonusCoinCount

  /**
   * Both the "coinCount" and "bonusCoinCount" listener entries push the recomputed sum. Starting
   * from 120 and 30, setting bonusCoinCount to 0 emits 120.
   */
  private val _totalCoinCountSubject = BehaviorProcessor.createDefault(totalCoinCount)
  override val totalCoinCountSubject: Flowable<Int>
    get() {
    return _totalCoinCountSubject
  }

  override var unusableBonusCoinCount: Int
    get() = appPrefs.unusableBonusCoinCount
    set(value) {
      appPrefs.unusableBonusCoinCount = value
    }
  override var freeMedalAndTicketReadCount: Int
    get() = appPrefs.freeMedalAndTicketReadCount
    set(value) {
      appPrefs.freeMedalAndTicketReadCount = value
    }

  override var displayRecoveryTimeStatus: RecoveryTimeDisplayStatus
    get() = RecoveryTimeDisplayStatus.invoke(appPrefs.getDisplayRecoveryTime())
    set(value) {
      appPrefs.setDisplayRecoveryTime(value.id)
    }

  /**
   * Guards both accessors of lastRecoveryTime, so a read and a write never interleave inside these
   * blocks.
   */
  @Suppress("DEPRECATION")
  private val lastRecoveryTimeLock = Object()
  override var lastRecoveryTime: Date?
    get() =
      synchronized(lastRecoveryTimeLock) {
        (appPrefs.lastRecoveryTime).let { if (it > -1) Date(it) else null }
      }
    set(value) =
      synchronized(lastRecoveryTimeLock) {
        // Null is stored as -1. The getter treats anything not above -1 as absent, so Date(0)
        // survives a round trip while any negative stored value reads as null.
        appPrefs.lastRecoveryTime = value?.time ?: -1L
      }
  override var lastFetchedDateOfOpenedComics: String?
    get() = appPrefs.getLastFetchedDateOfOpenedComics()
    set(value) {
      appPrefs.setLastFetchedDateOfOpenedComics(value)
    }
  override var readComicsSortType: ReadComicsSortType
    get() = ReadComicsSortType.invoke(appPrefs.readComicsSortType)
    set(value) {
      appPrefs.readComicsSortType = value.id
    }
  /**
   * Seeded with the stored sort type and refreshed by the "readComicsSortType" listener entry; the
   * entry assigns without a guard, and StateFlow drops equal values anyway.
   */
  private val _readComicsSortTypeAsFlow = MutableStateFlow(readComicsSortType)
  override val readComicsSortTypeAsFlow = _readComicsSortTypeAsFlow.asStateFlow()

  override var favoriteComicsSortType: FavoriteComicsSortType
    get() = FavoriteComicsSortType.invoke(appPrefs.favoriteComicsSortType)
    set(value) {
      appPrefs.favoriteComicsSortType = value.id
    }

  /**
   * Same arrangement as the read-comics sort flow, driven by the "favoriteComicsSortType" listener
   * entry.
   */
  private val _favoriteComicsSortTypeAsFlow = MutableStateFlow(favoriteComicsSortType)
  override val favoriteComicsSortTypeAsFlow = _favoriteComicsSortTypeAsFlow.asStateFlow()
}
