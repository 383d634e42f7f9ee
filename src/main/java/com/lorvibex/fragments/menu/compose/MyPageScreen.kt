/*
 * Renders the my page screen as one vertically scrolling lazy column with two keyed entries: a
 * summary fed with medal, coin, point, ticket and item counts, followed by a list of menu options.
 * Data flows one way from MyPageUiState into the composables, and user actions come back through
 * the single viewEvent callback.
 */
package com.lorvibex.fragments.menu.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.lorvibex.fragments.menu.compose.item.MyPageItem
import com.lorvibex.fragments.menu.compose.list.MyPageList
import com.lorvibex.fragments.menu.compose.list.MyPageViewEvent

@Composable
fun MyPageScreen(
    lazyListState: LazyListState,
    uiState: MyPageUiState,
    isWideScreen: Boolean,
    onInstallClicked: (() -> Unit)? = null,
    viewEvent: (MyPageViewEvent) -> Unit,
) {
    // Scroll position lives in the passed lazyListState, so the caller can hold and restore it.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = lazyListState,
        reverseLayout = false,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        populateLazyColumn(
            state = uiState,
            viewEvent = viewEvent,
            isWideScreen = isWideScreen,
            onInstallClicked = onInstallClicked,
            lazyListScope = this
        )
    }
}

/**
 * Takes the scope as a parameter, so it can fill any lazy list, not only the one in MyPageScreen.
 */
internal fun populateLazyColumn(
    state: MyPageUiState,
    viewEvent: (MyPageViewEvent) -> Unit,
    isWideScreen: Boolean,
    onInstallClicked: (() -> Unit)?,
    lazyListScope: LazyListScope
) {
    // Fixed string keys keep each entry's identity stable across recompositions.
    lazyListScope.item(key = "MyPageItem") {
        MyPageItem(
            freeMedalCount = state.freeMedalCount,
            spMedalCount = state.spMedalCount,
            coinCount = state.coinCount,
            pointCount = state.pointCount,
            premiumTicketCount = state.premiumTicketCount,
            savingTimeItemCount = state.savingTimeItemCount,
            showMissionBanner = state.showMissionBanner,
            viewEvent = viewEvent
        )
    }
    lazyListScope.item(key = "MyPageList") {
        // Offerwall visibility is derived from rewardOffers rather than stored: an empty list
        // gives false, and one or more offers gives true. Login state is the inverse of
        // isGuestUser.
        MyPageList(
            isRegistered = state.hasRegistered,
            isLoggedIn = !state.isGuestUser,
            badgeCount = state.unread,
            version = state.version,
            showOfferwall = state.rewardOffers.isNotEmpty(),
            onCallback = onInstallClicked,
            rewardOffers = state.rewardOffers,
            showTakeover = state.isTakeoverPeriod,
            viewEvent = viewEvent
        )
    }
}
