/*
 * Draws the comeback mission detail screen from one ComebackMissionDetailUiState and sends user
 * actions and state-driven triggers back through a single event callback. The Scaffold holds a top
 * bar, and its body picks one state in priority order: loading, then error, then unauthorized,
 * then content. In the content state the current step selects which cleared-step section is shown,
 * and an expiry dialog can be drawn over that content. The preview functions at the end feed fixed
 * states built from the shared sample titles.
 */
package com.lorvibex.presentation.comebackmission.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.lorvibex.domain.model.ComebackMissionRecommendedTitle
import com.lorvibex.domain.model.freemium.RevenueModelType
import com.lorvibex.domain.value.ComebackMissionStep
import com.lorvibex.domain.value.DeadlineLabel
import com.lorvibex.presentation.comebackmission.common.ComebackMissionExpiredDialog
import com.lorvibex.presentation.comebackmission.detail.section.ComebackMissionDetailTopBar
import com.lorvibex.presentation.comebackmission.detail.section.Step1ClearedSection
import com.lorvibex.presentation.comebackmission.detail.section.Step2ClearedSection
import com.lorvibex.presentation.comebackmission.detail.section.Step3ClearedSection
import com.lorvibex.presentation.common.compose.ErrorScreen
import com.lorvibex.presentation.common.compose.LoadingScreen
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import kotlinx.collections.immutable.persistentListOf

/**
 * Sample recommended titles shared by the previews below. The second entry has a longer title, so
 * the previews show how long text is laid out in the sections.
 */
internal val previewRecommendedTitles = persistentListOf(
    ComebackMissionRecommendedTitle(
        key = "key1",
        title = "サンプル作品1",
        revenueType = RevenueModelType.MEDAL,
        imageUrl = "",
        url = "",
    ),
    ComebackMissionRecommendedTitle(
        key = "key2",
        title = "サンプル作品2 長いタイトルのテスト用テキスト",
        revenueType = RevenueModelType.MEDAL,
        imageUrl = "",
        url = "",
    ),
    ComebackMissionRecommendedTitle(
        key = "key3",
        title = "サンプル作品3",
        revenueType = RevenueModelType.MEDAL,
        imageUrl = "",
        url = "",
    ),
)

/**
 * Holds no state of its own and reads everything from uiState. Each callback is wrapped in
 * remember keyed on event, so child composables get the same lambda instance across recompositions
 * until the event function itself changes.
 */
@Composable
fun ComebackMissionDetailScreen(
    uiState: ComebackMissionDetailUiState,
    event: (ComebackMissionDetailEvent) -> Unit,
) {
    Scaffold(
        topBar = {
            ComebackMissionDetailTopBar(
                closeAction = remember(event) {
                    { event(ComebackMissionDetailEvent.CloseButtonClicked) }
                },
            )
        },
    ) { padding ->
        when {
            // The branches are tested in order, so a state with both isLoading and isError set
            // shows LoadingScreen. isError only takes effect once isLoading is false.
            uiState.isLoading -> {
                LoadingScreen()
            }

            uiState.isError -> {
                ErrorScreen(
                    onErrorButtonClicked = remember(event) {
                        {
                            event(ComebackMissionDetailEvent.RetryButtonClicked)
                        }
                    },
                )
            }

            // Nothing is drawn in this state. The event is sent once from an effect on entering
            // this state, not from a click handler.
            uiState.isUnauthorized -> {
                // With Unit as the key, recompositions inside this branch do not send the event
                // again. If the state leaves isUnauthorized and later returns, the effect restarts
                // and the event is sent once more.
                LaunchedEffect(Unit) {
                    event(ComebackMissionDetailEvent.UnAuthorizedError)
                }
            }

            else -> {
                // The background comes before padding, so it also fills the Scaffold inset area.
                // Because the padding comes after verticalScroll, it is part of the scrolled
                // content and moves with it.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(SemanticColor.backgroundVariant)
                        .verticalScroll(rememberScrollState())
                        .padding(padding),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // STEP1 and the other sections report the same RecommendedTitlesSectionShown
                    // event, but STEP1 passes it as onImpression while STEP2 and STEP3 pass it as
                    // onAction. Any other step value leaves the Column empty.
                    when (uiState.currentStep) {
                        ComebackMissionStep.STEP1 -> {
                            // onClick is keyed on uiState as well as event, so the lambda is
                            // rebuilt whenever the state changes and reads the current step's id.
                            // The event takes its arguments as (step id, title, index), while the
                            // lambda receives (index, title). For example, tapping the second
                            // STEP1 title sends RecommendedTitleClicked(STEP1.id, that title, 1).
                            Step1ClearedSection(
                                recommendedTitles = uiState.recommendedTitles,
                                onImpression = remember(event) {
                                    { event(ComebackMissionDetailEvent.RecommendedTitlesSectionShown) }
                                },
                                onClick = remember(event, uiState) {
                                    { index: Int, title: ComebackMissionRecommendedTitle ->
                                        event(
                                            ComebackMissionDetailEvent.RecommendedTitleClicked(
                                                uiState.currentStep.id,
                                                title,
                                                index,
                                            ),
                                        )
                                    }
                                },
                            )
                        }

                        ComebackMissionStep.STEP2 -> {
                            // Only this step's section receives deadlineLabel. The previews cover
                            // TODAY, TOMORROW and DAY_AFTER_TOMORROW for this step.
                            Step2ClearedSection(
                                recommendedTitles = uiState.recommendedTitles,
                                deadlineLabel = uiState.deadlineLabel,
                                onAction = remember(event) {
                                    { event(ComebackMissionDetailEvent.RecommendedTitlesSectionShown) }
                                },
                                onClick = remember(event, uiState) {
                                    { index: Int, title: ComebackMissionRecommendedTitle ->
                                        event(
                                            ComebackMissionDetailEvent.RecommendedTitleClicked(
                                                uiState.currentStep.id,
                                                title,
                                                index,
                                            ),
                                        )
                                    }
                                },
                            )
                        }

                        ComebackMissionStep.STEP3 -> {
                            // Wired the same way as STEP2 but with no deadline label.
                            Step3ClearedSection(
                                recommendedTitles = uiState.recommendedTitles,
                                onAction = remember(event) {
                                    { event(ComebackMissionDetailEvent.RecommendedTitlesSectionShown) }
                                },
                                onClick = remember(event, uiState) {
                                    { index: Int, title: ComebackMissionRecommendedTitle ->
                                        event(
                                            ComebackMissionDetailEvent.RecommendedTitleClicked(
                                                uiState.currentStep.id,
                                                title,
                                                index,
                                            ),
                                        )
                                    }
                                },
                            )
                        }

                        else -> {
                            // Nothing to show for other steps
                        }
                    }
                }

                // The dialog sits inside the content branch, outside the Column, so it can only
                // appear once the loading, error and unauthorized flags are all false. Dismissing
                // it and confirming it both send CloseButtonClicked, so the two paths lead to the
                // same result.
                if (uiState.isExpired) {
                    ComebackMissionExpiredDialog(
                        onDismissRequest = remember(event) {
                            { event(ComebackMissionDetailEvent.CloseButtonClicked) }
                        },
                        onConfirmButtonClicked = remember(event) {
                            { event(ComebackMissionDetailEvent.CloseButtonClicked) }
                        },
                    )
                }
            }
        }
    }
}

/**
 * Every preview clears all three status flags and isExpired, so the content branch is drawn. Each
 * one uses a no-op event, so clicks and the section-shown callback do nothing.
 */
@Preview
@Composable
private fun ComebackMissionDetailScreenStep1Preview() {
    LorviBexTheme {
        ComebackMissionDetailScreen(
            uiState = ComebackMissionDetailUiState(
                isLoading = false,
                isError = false,
                isUnauthorized = false,
                deadlineLabel = DeadlineLabel.TODAY,
                currentStep = ComebackMissionStep.STEP1,
                recommendedTitles = previewRecommendedTitles,
                isExpired = false,
            ),
            event = { },
        )
    }
}

/**
 * Shows STEP2 with deadlineLabel set to TODAY.
 */
@Preview
@Composable
private fun ComebackMissionDetailScreenStep2TodayPreview() {
    LorviBexTheme {
        ComebackMissionDetailScreen(
            uiState = ComebackMissionDetailUiState(
                isLoading = false,
                isError = false,
                isUnauthorized = false,
                deadlineLabel = DeadlineLabel.TODAY,
                currentStep = ComebackMissionStep.STEP2,
                recommendedTitles = previewRecommendedTitles,
                isExpired = false,
            ),
            event = { },
        )
    }
}

/**
 * The same STEP2 state as the TODAY preview, with deadlineLabel set to TOMORROW.
 */
@Preview
@Composable
private fun ComebackMissionDetailScreenStep2TomorrowPreview() {
    LorviBexTheme {
        ComebackMissionDetailScreen(
            uiState = ComebackMissionDetailUiState(
                isLoading = false,
                isError = false,
                isUnauthorized = false,
                deadlineLabel = DeadlineLabel.TOMORROW,
                currentStep = ComebackMissionStep.STEP2,
                recommendedTitles = previewRecommendedTitles,
                isExpired = false,
            ),
            event = { },
        )
    }
}

/**
 * The same STEP2 state, with deadlineLabel set to DAY_AFTER_TOMORROW.
 */
@Preview
@Composable
private fun ComebackMissionDetailScreenStep2DayAfterTomorrowPreview() {
    LorviBexTheme {
        ComebackMissionDetailScreen(
            uiState = ComebackMissionDetailUiState(
                isLoading = false,
                isError = false,
                isUnauthorized = false,
                deadlineLabel = DeadlineLabel.DAY_AFTER_TOMORROW,
                currentStep = ComebackMissionStep.STEP2,
                recommendedTitles = previewRecommendedTitles,
                isExpired = false,
            ),
            event = { },
        )
    }
}

/**
 * Shows the STEP3 section. deadlineLabel is set to TODAY to fill the constructor, but this branch
 * never passes it to the section.
 */
@Preview
@Composable
private fun ComebackMissionDetailScreenStep3Preview() {
    LorviBexTheme {
        ComebackMissionDetailScreen(
            uiState = ComebackMissionDetailUiState(
                isLoading = false,
                isError = false,
                isUnauthorized = false,
                deadlineLabel = DeadlineLabel.TODAY,
                currentStep = ComebackMissionStep.STEP3,
                recommendedTitles = previewRecommendedTitles,
                isExpired = false,
            ),
            event = { },
        )
    }
}
