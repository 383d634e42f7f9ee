/*
 * Builds the account menu of the my page screen as one full-size column of cells split into groups
 * by dividers. Every clickable cell reports its tap as a MyPageViewEvent through the single
 * viewEvent callback, except the optional callback cell, which calls onCallback directly. The
 * flags isLoggedIn, isRegistered and showTakeover decide which account and takeover cells are
 * drawn. badgeCount and version only feed the text shown on two cells. The composable keeps no
 * state, so the caller must pass new flags to change what is shown.
 */
package com.lorvibex.fragments.menu.compose.list

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.lorvibex.R
import com.lorvibex.fragments.menu.compose.MyPageUiState
import com.lorvibex.fragments.menu.compose.list.section.MyPageCell
import com.lorvibex.fragments.menu.compose.list.section.OfferwallAdvertisement
import com.lorvibex.presentation.common.compose.LorviBexTheme
import kotlinx.collections.immutable.ImmutableList

/**
 * Cells appear in the same order as their calls in this Column, so moving a call moves the row on
 * screen. The function only emits events and leaves every navigation decision to whoever handles
 * viewEvent.
 */
@Composable
fun MyPageList(
    isRegistered: Boolean,
    isLoggedIn: Boolean,
    badgeCount: Int = 0,
    version: String,
    showOfferwall: Boolean,
    onCallback: (() -> Unit)? = null,
    rewardOffers: ImmutableList<MyPageUiState.Offer>,
    showTakeover: Boolean,
    viewEvent: (MyPageViewEvent) -> Unit,
) {
    // No scroll modifier is applied here; the column just fills the space it is given.
    Column(Modifier.fillMaxSize()) {
        Divider()
        MyPageCell(R.drawable.ic_my_page_coin, R.string.title_purchase_coin, onClick = {
            viewEvent(MyPageViewEvent.OnCoinHistoryClicked)
        })
        MyPageCell(R.drawable.ic_my_page_point, R.string.title_purchase_point, onClick = {
            viewEvent(MyPageViewEvent.OnPointHistoryClicked)
        })
        MyPageCell(R.drawable.ic_my_page_ticket, R.string.title_purchase_ticketitem, onClick = {
            viewEvent(MyPageViewEvent.OnTicketItemHistoryClicked)
        })
        // The register cell shows whenever the user is logged out, whatever isRegistered is. For
        // example, logged out and unregistered shows register and login. Logged out but registered
        // shows register only. Logged in shows only member info.
        if (isLoggedIn.not()) {
            MyPageCell(R.drawable.ic_my_page_member, R.string.title_member_register, onClick = {
                viewEvent(MyPageViewEvent.OnRegisterClicked)
            })
        }
        // Login needs both flags false, so a registered user who is logged out gets no login cell.
        if (isRegistered.not() && isLoggedIn.not()) {
            MyPageCell(R.drawable.ic_my_page_member, R.string.title_member_login, onClick = {
                viewEvent(MyPageViewEvent.OnLoginClicked)
            })
        }
        // Member info depends only on isLoggedIn, so isRegistered has no effect once the user is
        // logged in.
        if (isLoggedIn) {
            MyPageCell(R.drawable.ic_my_page_member, R.string.title_member_info, onClick = {
                viewEvent(MyPageViewEvent.OnMemberInfoClicked)
            })
        }
        if (showTakeover) {
            MyPageCell(R.drawable.ic_my_page_takeover, R.string.title_takeover, onClick = {
                viewEvent(MyPageViewEvent.OnTakeoverClicked)
            })
        }
        MyPageCell(R.drawable.ic_my_page_gift, R.string.title_campaign, onClick = {
            viewEvent(MyPageViewEvent.OnEventsClicked)
        })
        // badgeCount defaults to 0 when the caller omits it.
        MyPageCell(R.drawable.ic_my_page_info, R.string.title_announcement, badgeCount = badgeCount, onClick = {
            viewEvent(MyPageViewEvent.OnAnnouncementClicked)
        })
        MyPageCell(R.drawable.ic_my_page_present, R.string.title_present, onClick = {
            viewEvent(MyPageViewEvent.OnPresentBoxClicked)
        })
        MyPageCell(R.drawable.ic_my_page_trial_reading, R.string.title_purchase_trial_reading, onClick = {
            viewEvent(MyPageViewEvent.OnStorePurchasedClicked)
        })
        Divider()
        // This is called whatever the flags are. showOfferwall is passed through instead of being
        // checked here, and rewardOffers is handed over even when it is empty.
        // OfferwallAdvertisement draws nothing for an empty list, which is when showOfferwall is false.
        OfferwallAdvertisement(rewardOffers = rewardOffers, viewEvent = viewEvent)
        // From here on, cells are passed only a title resource and no icon resource.
        MyPageCell(titleResId = R.string.title_config, onClick = {
            viewEvent(MyPageViewEvent.OnNotificationSettingClicked)
        })
        MyPageCell(titleResId = R.string.title_purchase_history_trial_reading, onClick = {
            viewEvent(MyPageViewEvent.OnTrialReadingPurchasedClicked)
        })
        MyPageCell(titleResId = R.string.title_offline_manager, onClick = {
            viewEvent(MyPageViewEvent.OnTrialReadingManagerClicked)
        })
        MyPageCell(titleResId = R.string.title_delete_cache, onClick = {
            viewEvent(MyPageViewEvent.OnDeleteCacheClicked)
        })
        Divider()
        MyPageCell(titleResId = R.string.title_howtouse, onClick = {
            viewEvent(MyPageViewEvent.OnUsefulClicked)
        })
        MyPageCell(titleResId = R.string.title_help, onClick = {
            viewEvent(MyPageViewEvent.OnHelpClicked)
        })
        MyPageCell(titleResId = R.string.title_feedback, onClick = {
            viewEvent(MyPageViewEvent.OnFeedbackClicked)
        })
        MyPageCell(titleResId = R.string.title_abj, onClick = {
            viewEvent(MyPageViewEvent.OnAbjClicked)
        })
        Divider()
        MyPageCell(titleResId = R.string.title_activitytermofuse, onClick = {
            viewEvent(MyPageViewEvent.OnTermsClicked)
        })
        MyPageCell(titleResId = R.string.title_privacypolicy, onClick = {
            viewEvent(MyPageViewEvent.OnPrivacyPolicyClicked)
        })
        // The version row has no onClick and shows the version string passed in as its extra text.
        MyPageCell(
            titleResId = R.string.title_version,
            additionalText = version,
        )
        // This row exists only when the caller supplies onCallback, and tapping it bypasses
        // viewEvent entirely.
        if (onCallback != null) {
            // The trailing lambda goes to the cell's last parameter, not to its click handler
            MyPageCell(
                titleResId = R.string.title_callback,
            ) { onCallback() }
        }
        MyPageCell(titleResId = R.string.title_openLicense, onClick = {
            viewEvent(MyPageViewEvent.OnOpenSourceLicenseClicked)
        })
        // The sign-out title sends OnDeleteAccountClicked, so whatever handles that event is what
        // this row triggers.
        MyPageCell(titleResId = R.string.title_signout, onClick = {
            viewEvent(MyPageViewEvent.OnDeleteAccountClicked)
        })
    }
}

@Preview
@Composable
private fun MyPageListPreview() {
    LorviBexTheme {
    }
}
