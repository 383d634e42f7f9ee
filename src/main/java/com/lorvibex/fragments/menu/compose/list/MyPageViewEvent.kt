/*
 * Defines a closed set of events: twenty-seven singletons with no data, and two data classes that
 * carry values. Because the interface is sealed, a when expression over it can cover every case
 * without an else branch. Adding a member therefore makes any such expression fail to compile
 * until the new member is handled.
 */
package com.lorvibex.fragments.menu.compose.list

import com.lorvibex.fragments.menu.compose.MyPageUiState

/**
 * What the user did on the My page screen (MyPageScreen and its lists); MyPageFragment handles
 * each one.
 */
sealed interface MyPageViewEvent {
    /**
     * Each event with no data is an object, so one shared instance stands for every such click and
     * a handler can match it by equality.
     */
    object OnPurchaseCoinClicked : MyPageViewEvent
    object OnGetSpMedalClicked : MyPageViewEvent
    object OnGetTicketItemClicked : MyPageViewEvent
    object OnClickMissionBanner : MyPageViewEvent
    object OnCoinHistoryClicked : MyPageViewEvent
    object OnPointHistoryClicked : MyPageViewEvent
    object OnTicketItemHistoryClicked : MyPageViewEvent
    object OnRegisterClicked : MyPageViewEvent
    object OnLoginClicked : MyPageViewEvent
    object OnMemberInfoClicked : MyPageViewEvent
    object OnTakeoverClicked : MyPageViewEvent
    object OnEventsClicked : MyPageViewEvent
    object OnAnnouncementClicked : MyPageViewEvent
    object OnPresentBoxClicked : MyPageViewEvent
    object OnStorePurchasedClicked : MyPageViewEvent
    object OnNotificationSettingClicked : MyPageViewEvent
    object OnTrialReadingPurchasedClicked : MyPageViewEvent
    object OnTrialReadingManagerClicked : MyPageViewEvent
    object OnDeleteCacheClicked : MyPageViewEvent
    object OnUsefulClicked : MyPageViewEvent
    object OnHelpClicked : MyPageViewEvent
    object OnFeedbackClicked : MyPageViewEvent
    object OnAbjClicked : MyPageViewEvent
    object OnTermsClicked : MyPageViewEvent
    object OnPrivacyPolicyClicked : MyPageViewEvent
    object OnOpenSourceLicenseClicked : MyPageViewEvent
    object OnDeleteAccountClicked : MyPageViewEvent

    /** An AppDriver offer came into view; its viewable-impression URL is to be sent. */
    data class OnAppDriverItemShown(val viewableImpUrl: String) : MyPageViewEvent

    /**
     * Carries the offer's URL and type together, so the handler gets both from one event; being a
     * data class, two events with equal fields compare equal.
     */
    data class OnRewardOfferClicked(
        val offerUrl: String,
        val offerType: MyPageUiState.OfferType,
    ) : MyPageViewEvent
}
