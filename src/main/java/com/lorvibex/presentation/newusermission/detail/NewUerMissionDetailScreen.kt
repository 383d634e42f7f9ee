/*
 * Lays out the new-user-mission detail screen. A Scaffold holds the top bar and a scrolling column
 * of banner, message, reward, divider and recommendation sections, with fixed spacers between
 * them. State comes in through uiState, and only the reward section reads it. User actions go out
 * as NewUseMissionDetailEvent values through the single event callback. The screen keeps no state
 * of its own beyond the remembered scroll position.
 */
package com.lorvibex.presentation.newusermission.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.newusermission.detail.section.MessageSection
import com.lorvibex.presentation.newusermission.detail.section.NewUserMissionBanner
import com.lorvibex.presentation.newusermission.detail.section.NewUserMissionDetailTopBar
import com.lorvibex.presentation.newusermission.detail.section.RecommendSection
import com.lorvibex.presentation.newusermission.detail.section.RewardSection

@Composable
fun NewUerMissionDetailScreen(
    uiState: NewUserMissionDetailUiState,
    event: (NewUseMissionDetailEvent) -> Unit,
) {
    Scaffold(topBar = {
        NewUserMissionDetailTopBar() {
            // The top bar's close action is only forwarded as an event. The caller decides what
            // closing means.
            event(NewUseMissionDetailEvent.CloseButtonClicked)
        }
    }) { contentPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(SemanticColor.backgroundVariant)
                .verticalScroll(rememberScrollState())
                .padding(contentPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            NewUserMissionBanner(modifier = Modifier.fillMaxWidth())
            Spacer(modifier = Modifier.height(24.dp))
            MessageSection()
            Spacer(modifier = Modifier.height(48.dp))
            // The parameter names differ from the state's: today comes from currentDay,
            // achievedDay from currentStep, and isAchieved from isTodayAchieved.
            RewardSection(
                rewardList = uiState.rewardList,
                today = uiState.currentDay,
                achievedDay = uiState.currentStep,
                isAchieved = uiState.isTodayAchieved,
            )
            Spacer(modifier = Modifier.height(16.dp))
            Divider(
                modifier = Modifier.padding(horizontal = 16.dp),
            )
            Spacer(modifier = Modifier.height(20.dp))
            // The trailing lambda is the recommend action, forwarded as RecommendButtonClicked.
            RecommendSection {
                event(NewUseMissionDetailEvent.RecommendButtonClicked)
            }
            Spacer(modifier = Modifier.height(36.dp))
        }
    }
}

/**
 * The preview uses the default NewUserMissionDetailUiState and a no-op event handler, so it shows
 * the screen's initial state.
 */
@Preview
@Composable
private fun NewUerMissionDetailScreenPreview() {
    LorviBexTheme {
        NewUerMissionDetailScreen(
            uiState = NewUserMissionDetailUiState(),
            event = {},
        )
    }
}
