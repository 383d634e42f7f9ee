/*
 * Defines the click events the app logs, each a subclass of ActionLog that fixes or receives the
 * target, the screen name and optional params that ActionLog.log() prints. Callers build an event
 * and call log() on it. The enums map a choice to the target string that an event takes from its
 * constructor argument. The nested classes extend ActionLog, not ActionEvent, so ActionEvent
 * itself holds no state and only serves as their enclosing scope.
 */
package com.lorvibex.utils.applog

@Suppress("NAME_SHADOWING")
sealed class ActionEvent {

    /**
     * Unlike most events here, the target string comes from the caller rather than being fixed.
     */
    class RewardCourseClick(
        override val screenName: String,
        override val actionTarget: String
    ) : ActionLog()

    /**
     * Each targetName becomes the actionTarget of MenuItemClick; for example
     * MenuItemClick(MenuAction.LOG_IN) logs target "LogInItem" on screen "Menu".
     */
    enum class MenuAction(val targetName: String) {
        REWARD("RewardButton"),
        PURCHASE_COIN("PurchaseCoinButton"),
        COIN_HISTORY("CoinHistoryItem"),
        SIGN_UP("SignUpItem"),
        MEMBER_INFO("MemberInfoItem"),
        LOG_IN("LogInItem"),
        ANNOUNCEMENT("AnnouncementItem"),
        PRESENT_BOX("PresentBoxItem"),
        STORE_PURCHASED_HISTORY("StorePurchasedHistoryItem"),
        NOTIFICATION("NotificationItem"),
        TRIAL_READING("TrialReadingItem"),
        FILE_MANAGER("FileManagerItem"),
        DELETE_CACHE("DeleteCacheItem"),
        LORVIBEX_HELP("LorviBexHelpItem"),
        HELP("HelpItem"),
        FEEDBACK("FeedBackItem"),
        ABJ("AbjItem"),
        TERMS("TermsItem"),
        PRIVACY_POLICY("PrivacyPolicyItem"),
        OSS("OssItem"),
        DELETE_ACCOUNT("DeleteAccount");
    }

    /**
     * The screen is always "Menu", so no screen name is taken from the caller.
     */
    class MenuItemClick(action: MenuAction) : ActionLog() {
        override val actionTarget: String = action.targetName
        override val screenName: String = "Menu"
    }

    class SiwaClick(
        override val screenName: String
    ) : ActionLog() {
        /**
         * The screen varies by caller while the target stays fixed, the pattern most events here
         * follow.
         */
        override val actionTarget: String = "SiwaButton"
    }

    /** SnackBarのフッターのLogin押下 */
    class SpWatchClick(
        override val screenName: String
    ) : ActionLog() {
        override val actionTarget: String = "SpWatchButton"
    }

    /** SnackBarのフッターの閉じる押下 */
    class SpWatchClose(
        override val screenName: String
    ) : ActionLog() {
        override val actionTarget: String = "SpWatchCloseButton"
    }

    class SpFabClick(
        override val screenName: String
    ) : ActionLog() {
        override val actionTarget: String = "SpFab"
    }

    class SearchIconClick(
        override val screenName: String
    ) : ActionLog() {
        override val actionTarget: String = "SearchIcon"
    }

    /**
     * Params have no default here, so every book click must pass a map, which log() appends after
     * the target.
     */
    class BookClick(
        target: BookTarget,
        override val screenName: String,
        override val params: Map<String, Any>
    ) : ActionLog() {
        override val actionTarget: String = target.targetName
    }

    enum class BookTarget(val targetName: String) {
        RECOMMEND("RecommendItem"),
        NEW("NewItem"),
        Ad("AdItem"),
        /**
         * The enum name and the logged string differ, so logs show WaitingFreeItem for this case.
         */
        TICKET("WaitingFreeItem"), // 待てば無料
        COMMON_USER_FREE("CommonUserFreeItem"),
        STORE("StoreItem"),
        STORE_RECOMMENDATION("StoreRecommendationItem"),
        FREE_MEDAL("FreeMedalItem"),
        SELL("SellItem"),
        CLOSED("ClosedItem");
    }

    class TwitterClick(override val screenName: String) : ActionLog() {
        override val actionTarget: String = "TwitterButton"
    }

    class MailAddressClick(override val screenName: String) : ActionLog() {
        override val actionTarget: String = "MailAddressButton"
    }

    class ResetPasswordClick(override val screenName: String) : ActionLog() {
        override val actionTarget: String = "ResetPasswordButton"
    }

    /**
     * Params default to an empty map, which log() leaves out of the message.
     */
    class StoreListClick(
        override val screenName: String,
        override val params: Map<String, Any> = mapOf()
    ) : ActionLog() {
        override val actionTarget: String = "StoreListItem"
    }

    class GenreClick(override val screenName: String, override val params: Map<String, Any> = mapOf()) :
        ActionLog() {
        override val actionTarget: String = "GenreButton"
    }

    class BookShelfIconClick(override val screenName: String) : ActionLog() {
        override val actionTarget: String = "BookShelfIcon"
    }

    /**
     * Only one banner type exists, so every banner click logs "PickUpBanner" as its target.
     */
    class BannerClick(
        type: BannerType,
        override val screenName: String,
        override val params: Map<String, Any> = mapOf()
    ) : ActionLog() {
        override val actionTarget: String = type.typeName
    }

    enum class BannerType(val typeName: String) {
        PICK_UP("PickUpBanner");
    }

    /**
     * The empty screen name makes log() skip the screen part, giving "*** BookPurchasedButton
     * Click" when no params are passed.
     */
    class BookPurchasedClick(
        override val params: Map<String, Any> = mapOf()
    ) : ActionLog() {
        override val screenName: String = ""
        override val actionTarget: String = "BookPurchasedButton"
    }

    /**
     * The target string comes from ShowAllTarget; for example ShowAllTarget.MEDIA gives
     * "ShowAllMediaRankingButton".
     */
    class ShowAllClick(
        target: ShowAllTarget,
        override val screenName: String,
        override val params: Map<String, Any> = mapOf()
    ) : ActionLog() {
        override val actionTarget: String = target.targetName
    }

    enum class ShowAllTarget(val targetName: String) {
        STORE("ShowAllStoreButton"),
        STORE_RANKING("ShowAllStoreRankingButton"),
        FEATURE("ShowAllFeatureButton"),
        NEW("ShowAllNewButton"),
        MEDIA("ShowAllMediaRankingButton"),
        ORIGINAL("ShowAllOriginalRankingButton"),
        GENRE("ShowAllGenreButton"),
        RECOMMENDATION("ShowAllRecommendation");
    }

    class IntroductionClick(override val screenName: String, override val params: Map<String, Any> = mapOf()) :
        ActionLog() {
        override val actionTarget: String = "IntroductionPage"
    }
}
