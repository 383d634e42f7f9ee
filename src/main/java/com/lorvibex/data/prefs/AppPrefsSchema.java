/*
 * Declares preference entries as package-private fields paired with default values. The class has
 * no methods and, being abstract, cannot be instantiated directly. Most fields are final with
 * constant initializers, so their defaults are fixed for every instance. A small group near the
 * top has no initializer and takes Java's default values instead.
 */
package com.lorvibex.data.prefs;

public abstract class AppPrefsSchema {
    /**
     * Both server timestamps start at 0. As final fields with a constant initializer they are
     * compile-time constants, so any Java read of them yields the literal 0.
     */
    final long serverTime = 0;
    final long serverAccessTime = 0;

    /**
     * These eight fields are neither final nor initialized, so the Strings start as null and the
     * int and long fields start at 0. Unlike the final fields below, they can be assigned after
     * construction.
     */
    String deviceId;
    int freeMedalAndTicketReadCount;
    String friendCode;
    String handoverKey;
    long lastReadBookDate;
    String loginEmail;
    String nickname;
    int reviewDialogShownCount;

    /**
     * The medal, coin and bonus-coin counts all start at 0, and none of them has a negative
     * default like lastRecoveryTime below.
     */
    final int freeMedalCount = 0;

    final int spMedalCount = 0;
    final int coinCount = 0;

    final int bonusCoinCount = 0;

    final int unusableCoinCount = 0;

    final int unusableBonusCoinCount = 0;


    /**
     * 前回の復活処理の時刻(ミリ秒)
     * 初期値は-1
     */
    final long lastRecoveryTime = -1;

    /**
     * The only booleans that default to true are this one, loginBonusDisplayFlag,
     * loginBonusRewardWatchFlag, the four notification-kind flags and
     * shouldNotifyWaitingFreeRecovery.
     */
    final boolean recoveryNotification = true;

    /**
     * メダルコミック説明のヘルプダイアログを表示したかのフラグ
     * true:表示済み, false:未表示
     */
    final boolean hasShownMedalComicHelpDialog = false;

    /**
     * メダル復活ダイアログが表示されたかのフラグ
     */
    final boolean medalRecoveryDialog = false;
    /**
     * フリーメダル&フリータイム復活ダイアログが表示されたかのフラグ。
     */
    final boolean medalAndFreetimeRecoveryDialog = false;
    final boolean loginBonusDisplayFlag = true;
    final boolean loginBonusRewardWatchFlag = true;

    /**
     * フリーメダルを強制的に復活させるかのフラグ
     */
    final boolean forceRecoverFreeMedal = false;

    /**
     * 最近開いた無料マンガを最後に確認した日時
     */
    final long lastCheckedTimeOfRecentOpenedFreeBookTitles = 0;

    /**
     * 無料タブのバッジ数
     */
    final int badgeCountOfFreeTab = 0;

    /**
     * 通知変更ダイアログが表示されたかどうか
     */
    final boolean notificationChangeDialogDisplayed = false;

    /** Notification kinds chosen on the notification settings screen; all start on. */
    final boolean mangaUpdateNtfEnabled = true;
    final boolean newReleaseNtfEnabled = true;
    final boolean campaignNtfEnabled = true;
    final boolean recommendNtfEnabled = true;

    /**
     * The version, screen, user and key fields default to 0 or an empty string rather than null.
     */
    final int versionCode = 0;
    final String versionName = "";
    final String lastScreen = "";
    final String userId = "";
    final int displayRecoveryTime = 0;
    final int suspiciousIabCount = 0;
    /**
     * This is the only String field whose default is non-empty; every other String field here is
     * either an empty string or null.
     */
    final String lastSendLaunchAppEventDate = "20180101";
    final String apiKey = "";
    final boolean charged = false;
    final boolean isGivenWelcomeMedal = false;

    /**
     * The sign-in flags, one per login method plus a guest flag, all default to false.
     */
    final boolean isLoggedInWithFacebook = false;
    final boolean isLoggedInWithTwitter = false;
    final boolean isLoggedInWithApple = false;
    final boolean isGuestUser = false;

    /**
     * 無料復活待ちの通知を出すかどうかのフラグ
     */
    final boolean shouldNotifyWaitingFreeRecovery = true;

    /**
     * チケットコミック説明のヘルプダイアログを表示したかのフラグ
     * true:表示済み, false:未表示
     */
    final boolean hasShownTicketComicHelpDialog = false;

    /**
     * 販売コミック説明のヘルプダイアログを表示したかのフラグ
     * true:表示済み, false:未表示
     */
    final boolean hasShownSellComicHelpDialog = false;

    final boolean isNewUser = false;

    /**
     * AppsFlyerに初回閲覧イベントを送信済みかのフラグ。
     * true: 送信済み, false: 未送信。
     */
    final boolean hasSentAppsFlyerFirstReadingEvent = false;

    /**
     * 試し読みの購入履歴を保存するかのフラグ
     */
    final boolean saveTrialReadingPurchaseHistory = false;

    /**
     * 購入済みストア作品リストの最終取得時刻
     */
    final long purchasedStoreBooksLastFetchedMillis = 0;

    /**
     * 利用規約に同意したか
     */
    final boolean hasAcceptedUserAgreement = false;

    /**
     * お知らせ件数の最終取得時間
     */
    final long newsCountLastFetchedMillis = 0;

    /**
     * お知らせ画面の最終閲覧日
     */
    final String lastOpenedAtAnnouncementView = "";

    /**
     * 開いたコミックの最終取得日
     */
    final String lastFetchedDateOfOpenedComics = null;

    /**
     * 会員登録用のダイアログ表示時間
     */
    final long requestSignUpDialogShownMillis = 0;

    final boolean hasAgreedCommentGuideline = false;

    /**
     * 最後にメダルで読んだマンガのタイトル
     */
    final String lastReadMedalComicTitle = "";

    /**
     * 通知に使う、最後に読んだマンガの終了時刻
     */
    final long lastReadComicTitleUsedByNotificationEndTime = 0;

    /**
     * コミックスのローカルとサーバーを比較する基準日
     */
    final String lastSyncedComicsMasterDate = "";

    /**
     * 同期したコミックスの中で最後に更新された日
     */
    final String lastSyncedUpdatedComicsDate = "";
    /**
     * This flag pairs with the two comics sync-date strings above; it starts false while those
     * start empty.
     */
    final boolean hasSyncedReadComics = false;

    /**
     * また読みタブのソートタイプ
     */
    final int readComicsSortType = 0;

    /**
     * お気に入りタブのソートタイプ
     */
    final int favoriteComicsSortType = 0;

    /**
     * オンボーディングを表示したか
     */
    final boolean hasShownOnBoarding = false;
    /**
     * コイン購入誘導ダイアログを最後に表示した時間
     */
    final long lastShowCoinPurchaseLeadDialogMillis = 0;
    final long updatedComicsHistoryGoneMillis = 0;
    /**
     * 新規ユーザーミッションの進捗個数
     */
    final int newUserMissionProgress = 0;

    /**
     * 新規ユーザーのミッション期限
     */
    final String newUserMissionDeadLine = "";
    /**
     * Defaults to null, as lastFetchedDateOfOpenedComics does. Because null is not a constant
     * expression, these two are ordinary final fields rather than compile-time constants.
     */
    final String lastMissionAchievedTime = null;
    /**
     * The timestamps held as long default to 0, while several dates elsewhere are held as strings,
     * so check each field's type before comparing them.
     */
    final long lastFcmTokenRegisteredTime = 0;

    final boolean shouldShowOfferWallFab = false;
    final boolean hasShownBonusMedalTutorial = false;

    /**
     * The point count starts at 0 and its last-sync marker is an empty string, the same pairing
     * used for the saving-time items and premium tickets below.
     */
    final int pointCount = 0;
    final String lastSyncedPoint = "";

    /**
     * 最初のコイン購入イベントを取得した日
     */
    final String lastFetchedFirstCoinPurchaseEventDate = "";

    /**
     * ストアリニューアルのバージョンアップ後、本棚を初回表示したか
     */
    final boolean storeRenewalVersionUpStoreBookshelfFirstTime = false;
    /**
     * Defaults to 0, like every long field here except lastRecoveryTime.
     */
    final long lastFetchMillis = 0;

    /**
     * 「新着特集」の最終更新日
     */
    final String lastUpdatedNewArrivalFeatureDate = "";
    /**
     * 「オリジナル特集」の最終更新日
     */
    final String lastUpdatedOriginalFeatureDate = "";
    /**
     * 「新着特集」の更新バッジ表示の有無
     */
    final boolean newArrivalFeatureUpdatedBadgeVisible = false;
    /**
     * 「オリジナル特集」の更新バッジ表示の有無
     */
    final boolean originalFeatureUpdatedBadgeVisible = false;

    /**
     * 時短アイテムのカウント数
     */
    final int savingTimeItemCount = 0;
    /**
     * プレミアムチケットのカウント数
     */
    final int premiumTicketCount = 0;
    /**
     * 時短アイテムのカウント数の同期をいつ実行したか
     */
    final String lastSyncedSavingTimeItemCountDate = "";
    /**
     * プレミアムチケットのカウント数の同期をいつ実行したか
     */
    final String lastSyncedPremiumTicketCountDate = "";

    /**
     * AppsFlyerにApp Open Day1イベントを送信済みかのフラグ。
     * true: 送信済み, false: 未送信。
     */
    final boolean hasSentAppsFlyerAppOpenDay1Event = false;

    /**
     * AppsFlyerにApp Open Day7イベントを送信済みかのフラグ。
     * true: 送信済み, false: 未送信。
     */
    final boolean hasSentAppsFlyerAppOpenDay7Event = false;

    /**
     * AppsFlyerに初回のコイン＆ポイントを使ったイベントを送信済みかのフラグ。
     * true: 送信済み, false: 未送信。
     */
    final boolean hasSentAppsFlyerFirstCoinAndPointUseEvent = false;

    /**
     * AppsFlyerに初回のコイン購入イベントを送信済みかのフラグ。
     * true: 送信済み, false: 未送信。
     */
    final boolean hasSentAppsFlyerFirstCoinPurchaseEvent = false;

    /**
     * ボーナスメダルで最後に読んだマンガの識別子
     */
    final String keyOfLastReadByBonusMedal = "";

    /**
     * 最後に「ボーナスメダル取れるようになったよ」メッセージを表示した時間をミリ秒で保存しておく
     */
    final long lastShowBonusMedalReceivableMessageMillis = 0;
    /**
     * 最後に「ボーナスメダル取れるようになったよ」トーストを表示した時間をミリ秒で保存しておく
     */
    final long lastShowBonusMedalReceivableToastMillis = 0;

    /**
     * 最後にリセットした時刻のミリ秒
     */
    final long lastResetMillis = 0;

    /**
     * インストール日
     */
    final String installDate = "";

    /**
     * カムバックミッションを最後に確認した日時のミリ秒
     */
    final long comebackMissionLastCheckedAt = 0;

    /**
     * 無料マンガの更新バッジを最後に表示した日時のミリ秒
     */
    final long freemiumUpdatedComicsBadgeShownAt = 0;

    /**
     * ショートビデオチュートリアルを表示済みか
     */
    final boolean hasShownShortVideoTutorial = false;
}
