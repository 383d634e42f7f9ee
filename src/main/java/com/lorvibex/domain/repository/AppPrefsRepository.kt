/*
 * Declares the app's user, currency, notification, sync and UI state as properties, with reset()
 * as the only function. Some values come in pairs: a var to read and write, plus a stream to
 * observe. Nine pairs use StateFlow, which always holds a current value, while total coins, free
 * medals, spMedalCount and the coin charge flag use Flowable. Dates appear as Strings, Longs or a
 * Date, so check each member's type before comparing them.
 */
package com.lorvibex.domain.repository

import kotlinx.coroutines.flow.StateFlow
import com.lorvibex.domain.value.FavoriteComicsSortType
import com.lorvibex.domain.value.NewUserMissionProgress
import com.lorvibex.domain.value.ReadComicsSortType
import com.lorvibex.domain.value.RecoveryTimeDisplayStatus
import io.reactivex.rxjava3.core.Flowable
import java.util.Date

interface AppPrefsRepository {
    /**
     * Observable view of apiKey below; as a StateFlow it hands each new collector the current key
     * at once.
     */
    val apiKeyAsFlow: StateFlow<String>
    var apiKey: String
    /**
     * Nullable, unlike apiKey and userId, so readers must handle null.
     */
    var deviceId: String?
    var userId: String
    val userIdAsFlow: StateFlow<String>
    var nickname: String?
    var loginEmail: String?
    var isGuestUser: Boolean
    var lastFcmTokenRegisteredTime: Long
    var coinCount: Int
    var unusableCoinCount: Int
    var bonusCoinCount: Int
    var unusableBonusCoinCount: Int
    /**
     * Read-only with no setter, unlike the four coin counts above it.
     */
    val totalCoinCount: Int
    /**
     * Observed through Flowable, while the counts below also use StateFlow, so use the type each member
     * declares.
     */
    val totalCoinCountSubject: Flowable<Int>
    var pointCount: Int
    /**
     * StateFlow view of pointCount; collectors get the current value on subscribe.
     */
    val pointCountAsFlow: StateFlow<Int>
    var suspiciousIabCount: Int

    var freeMedalCount: Int
    /**
     * Flowable view of freeMedalCount, as spMedalCountSubject is for spMedalCount; a Flowable,
     * unlike a StateFlow, is not required to hold a current value.
     */
    val freeMedalCountSubject: Flowable<Int>

    /**
     * 無料メダル・無料チケットで読んだ「回数」
     */
    var freeMedalAndTicketReadCount: Int

    var spMedalCount: Int
    val spMedalCountSubject: Flowable<Int>

    /**
     * Nullable Date, the only Date-typed member here.
     */
    var lastRecoveryTime: Date?
    var shouldShowRecoveryView: Boolean
    var shouldNotifyWaitingFreeRecovery: Boolean
    var isRecoveryNotificationOn: Boolean
    var mangaUpdateNtfEnabled: Boolean
    var newReleaseNtfEnabled: Boolean
    var campaignNtfEnabled: Boolean
    var recommendNtfEnabled: Boolean
    var displayRecoveryTimeStatus: RecoveryTimeDisplayStatus

    /**
     * Sync markers like this are plain Strings, so writers and readers must agree on one format.
     */
    var lastSyncedUpdatedComicsDate: String
    /**
     * Nullable, as is serverTime, so both may be absent.
     */
    var serverAccessTime: Long?
    var serverTime: Long?

    var installDate: String
    var versionCode: Int
    var versionName: String
    var hasSyncedReadComics: Boolean
    var lastSyncedComicsMasterDate: String
    var lastSendLaunchAppEventDate: String
    var isLoggedInWithTwitter: Boolean
    var isLoggedInWithFacebook: Boolean
    var isLoggedInWithApple: Boolean
    var isNewUser: Boolean
    var isGivenWelcomeMedal: Boolean
    var hasShownOnBoarding: Boolean
    var hasAcceptedUserAgreement: Boolean
    var reviewDialogShownCount: Int
    var requestSignUpDialogShownMillis: Long
    var updatedComicsHistoryGoneMillis: Long

    var lastFetchMillis: Long
    var lastResetMillis: Long

    /*
     * 購入履歴の保存を許可するか
     */
    var savePurchaseHistory: Boolean

    var lastScreen: String

    var favoriteComicsSortType: FavoriteComicsSortType
    val favoriteComicsSortTypeAsFlow: StateFlow<FavoriteComicsSortType>

    var readComicsSortType: ReadComicsSortType
    val readComicsSortTypeAsFlow: StateFlow<ReadComicsSortType>

    var storeRenewalVersionUpStoreBookshelfFirstTime: Boolean

    var isChargedCoin: Boolean
    /**
     * Flowable view of isChargedCoin, unlike the Boolean badge flags, which use StateFlow.
     */
    val isChargedCoinFlowable: Flowable<Boolean>

    var handoverKey: String?

    /**
     * フレンドコード
     */
    var friendCode: String?

    var lastSyncedPremiumTicketCountDate: String

    var shouldShowOfferWallFab: Boolean

    var lastFetchedFirstCoinPurchaseEventDate: String
    var hasSentAppsFlyerFirstCoinPurchaseEvent: Boolean

    /**
     * 短編動画チュートリアル表示有無
     */
    var hasShownShortVideoTutorial: Boolean

    /**
     * チケットヘルプダイアログ表示有無
     */
    var hasShownTicketComicHelpDialog: Boolean

    /**
     * ユーザが最後に読んだ漫画タイトル
     * 最後に読んだ日
     */
    var lastReadMedalComicTitle: String
    /**
     * A Long, while most other last-date members are Strings.
     */
    var lastReadBookDate: Long

    var keyOfLastReadByBonusMedal: String

    var loginBonusDialogIsDisplayed: Boolean

    var newsCountLastFetchedMillis: Long
    var lastUpdatedNewArrivalFeatureDate: String
    var newArrivalFeatureUpdatedBadgeVisible: Boolean
    /**
     * Declared var, so implementations must also supply a setter for the flow itself, unlike the
     * val AsFlow members.
     */
    var newArrivalFeatureUpdatedBadgeVisibleAsFlow: StateFlow<Boolean>
    var newUserMissionDeadLine: String
    var newUserMissionProgress: NewUserMissionProgress
    var lastMissionAchievedTime: String?
    var lastOpenedAtAnnouncementView: String
    var notificationChangeDialogDisplayed: Boolean
    var lastReadComicTitleUsedByNotificationEndTime: Long
    var hasShownMedalComicHelpDialog: Boolean
    var hasShownSellComicHelpDialog: Boolean
    var purchasedStoreBooksLastFetchedMillis: Long
    var originalFeatureUpdatedBadgeVisible: Boolean
    /**
     * Also a var flow property, like newArrivalFeatureUpdatedBadgeVisibleAsFlow.
     */
    var originalFeatureUpdatedBadgeVisibleAsFlow: StateFlow<Boolean>
    var lastUpdatedOriginalFeatureDate: String
    var hasSentAppsFlyerAppOpenDay1Event: Boolean
    var hasSentAppsFlyerAppOpenDay7Event: Boolean
    var lastSyncedPoint: String
    var lastSyncedSavingTimeItemCountDate: String
    var savingTimeItemCount: Int
    val savingTimeItemCountAsFlow: StateFlow<Int>
    var hasSentAppsFlyerFirstReadingEvent: Boolean
    var hasSentAppsFlyerFirstCoinAndPointUseEvent: Boolean
    var hasAgreedCommentGuideline: Boolean
    var comebackMissionLastCheckedAt: Long
    var freemiumUpdatedComicsBadgeShownAt: Long
    /**
     * Nullable like lastMissionAchievedTime, so callers must handle null.
     */
    var lastFetchedDateOfOpenedComics: String?
    var hasShownBonusMedalTutorial: Boolean
    var lastShowBonusMedalReceivableToastMillis: Long
    var lastShowBonusMedalReceivableMessageMillis: Long
    var lastShowCoinPurchaseLeadDialogMillis: Long
    var premiumTicketCount: Int
    /**
     * StateFlow view of premiumTicketCount.
     */
    val premiumTicketCountAsFlow: StateFlow<Int>
    /**
     * Takes no arguments and returns nothing; its effect on the members above is set by the
     * implementation.
     */
    fun reset()
}
