/*
 * Draws the bonus medal screen from a single BonusMedalUiState and forwards every user action to
 * the caller as a callback carrying a comic key and/or title. Inside a top-bar Scaffold it shows
 * either a loading view, an error view with retry, or a list with a header, an optional last-read
 * cell, an optional received cell and then the remaining comics. Dialogs are drawn over that
 * content from showBonusMedalConditionDialog and receiveProcessState, and each reports its
 * dismissal through onDialogDismiss with a DialogType. The previews build fixed sample states and
 * wrap the screen in the app theme.
 */
package com.lorvibex.presentation.bonusmedal.receive

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.lorvibex.R
import com.lorvibex.presentation.bonusmedal.dialog.ReceiveFailedDialog
import com.lorvibex.presentation.bonusmedal.ellipsis
import kotlinx.collections.immutable.toImmutableList
import com.lorvibex.presentation.bonusmedal.receive.section.BonusMedalCell
import com.lorvibex.presentation.bonusmedal.receive.section.BonusMedalConditionDialog
import com.lorvibex.presentation.bonusmedal.receive.section.BonusMedalHeader
import com.lorvibex.presentation.bonusmedal.receive.section.BonusMedalLastReadCell
import com.lorvibex.presentation.bonusmedal.receive.section.BonusMedalReceiveConfirmDialog
import com.lorvibex.presentation.common.compose.ErrorScreen
import com.lorvibex.presentation.common.compose.LoadingScreen
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.common.compose.LorviBexTopAppBar
import com.lorvibex.presentation.common.compose.ProgressDialog

/**
 * Stateless apart from scroll position: nothing here changes uiState, so whatever owns it must
 * move receiveProcessState through Idle, Confirm, Loading, Success and Failed in response to the
 * callbacks. The receive callback gets (key, title), the confirm callback gets only the key taken
 * from the Confirm state, and onDialogDismiss gets a key only for RECEIVE_SUCCESS and an empty
 * string otherwise.
 */
@Composable
internal fun BonusMedalScreen(
    uiState: BonusMedalUiState,
    onNavigationIconClicked: () -> Unit,
    onBonusMedalComicDetailButtonClicked: (String) -> Unit,
    onBonusMedalReceiveButtonClicked: (String, String) -> Unit,
    onBonusMedalReceiveConfirmButtonClicked: (String) -> Unit,
    onHelpClicked: () -> Unit,
    onRetryButtonClicked: () -> Unit,
    onDialogDismiss: (DialogType, String) -> Unit,
) {
    // Created above the loading/error branch, so the same list state object is reused when the
    // list leaves and re-enters composition during a reload.
    val listState = rememberLazyListState()
    // The padding the Scaffold hands to its content is passed to the loading, error and list views
    // so they start below the top bar.
    Scaffold(
        topBar = {
            LorviBexTopAppBar(
                titleResId = R.string.common_text_bonus_medal_title,
                onNavigationIconClicked = onNavigationIconClicked,
            )
        },
    ) { paddingValues ->
        if (uiState.isLoading) {
            // Checked before isError, so if both flags are true the loading view wins.
            LoadingScreen(loadingParams = paddingValues)
        } else if (uiState.isError) {
            // Retry only reports the click; the error view stays until the caller clears isError.
            ErrorScreen(
                loadingParams = paddingValues,
                onErrorButtonClicked = onRetryButtonClicked,
            )
        } else {
            // Item order is fixed: header, then last-read cell if present, then received cell if
            // present, then one cell per entry in bonusMedalComics.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues = paddingValues),
                state = listState,
            ) {
                // ヘッダー
                item {
                    BonusMedalHeader(
                        bonusMedalReceiveState = uiState.bonusMedalReceiveState,
                        onHelpClicked = onHelpClicked,
                    )
                }
                // 前回読んだ漫画
                uiState.lastReadComic?.run {
                    // Only added when lastReadComic is non-null; inside run, imageUrl, title, key
                    // and the other bare names are that comic's fields, not the screen's.
                    item {
                        // The expiry, expired and loading flags are always false here, so this
                        // cell never shows those states from this screen.
                        BonusMedalLastReadCell(
                            imageUrl = imageUrl,
                            title = title,
                            bonusMedalTextOfCells = announcement,
                            expirationDate = deadLine,
                            isExpiringBonusMedal = false,
                            isExpired = false,
                            isLoading = false,
                            onBonusMedalComicDetailButtonClicked = {
                                onBonusMedalComicDetailButtonClicked(key)
                            },
                            onBonusMedalReceiveButtonClicked = {
                                onBonusMedalReceiveButtonClicked(key, title)
                            }
                        )
                        // Full-width divider, unlike the 92dp-inset dividers under the other
                        // cells.
                        Divider()
                    }
                }
                // 受け取り完了した漫画
                uiState.receivedComic?.run {
                    // Inside run, the bare names resolve to receivedComic's fields.
                    item {
                        // Both received flags are true here, while list cells below pass
                        // hasReceivedBonusMedal = false, which is what tells this cell apart from
                        // them.
                        BonusMedalCell(
                            imageUrl = imageUrl,
                            title = title,
                            note = announcement,
                            date = deadLine,
                            hasUsedFreeMedal = hasUsedFreeMedal,
                            isReceived = true,
                            hasReceivedBonusMedal = true,
                            onBonusMedalComicDetailButtonClicked = {
                                onBonusMedalComicDetailButtonClicked(key)
                            },
                            onBonusMedalReceiveButtonClicked = {
                                onBonusMedalReceiveButtonClicked(key, title)
                            }
                        )
                        // The 92dp start inset leaves the divider under the text column rather
                        // than the full row.
                        Divider(
                            modifier = Modifier
                                .padding(start = 92.dp),
                        )
                    }
                }
                // Keys are list positions, so an item keeps its key only while its index stays the
                // same; the comic's own key field is not used for identity here.
                itemsIndexed(
                    items = uiState.bonusMedalComics,
                    key = { index, _ -> index },
                ) { _, bonusMedalComic ->
                    val isComplete =
                        uiState.bonusMedalReceiveState == BonusMedalReceiveState.RECEIVED
                    // isReceived comes from the screen-wide receive state, not from the comic:
                    // when the state is RECEIVED every list cell shows as received, otherwise none
                    // does.
                    BonusMedalCell(
                        imageUrl = bonusMedalComic.imageUrl,
                        title = bonusMedalComic.title,
                        note = bonusMedalComic.announcement,
                        date = bonusMedalComic.deadLine,
                        hasUsedFreeMedal = bonusMedalComic.hasUsedFreeMedal,
                        isReceived = isComplete,
                        hasReceivedBonusMedal = false,
                        onBonusMedalComicDetailButtonClicked = {
                            onBonusMedalComicDetailButtonClicked(bonusMedalComic.key)
                        },
                        onBonusMedalReceiveButtonClicked = {
                            onBonusMedalReceiveButtonClicked(bonusMedalComic.key, bonusMedalComic.title)
                        }
                    )
                    // Same 92dp-inset divider as the received cell, so the list rows line up.
                    Divider(
                        modifier = Modifier
                            .padding(start = 92.dp),
                    )
                }
            }
        }
        // Drawn outside the loading/error/list branch, so it can appear over any of the three;
        // dismissal reports UNAVAILABLE with an empty key.
        if (uiState.showBonusMedalConditionDialog) {
            BonusMedalConditionDialog(
                title = stringResource(id = R.string.bonus_medal_step_dialog_title),
                text = stringResource(id = R.string.bonus_medal_step_dialog_description),
                onDismiss = { onDialogDismiss(DialogType.UNAVAILABLE, "") },
            )
        }

        // The when covers all five states, and the smart cast of uiState.receiveProcessState to
        // Confirm or Success lets their key and title be read; titles are shortened with
        // ellipsis() before display. The Success dialog cannot be closed by back press or an
        // outside tap, and its dismissal is the only one that passes a comic key.
        when (uiState.receiveProcessState) {
            is ReceiveProcessState.Confirm -> BonusMedalReceiveConfirmDialog(
                title = uiState.receiveProcessState.title.ellipsis(),
                onBonusMedalReceiveClicked = {
                    onBonusMedalReceiveConfirmButtonClicked(uiState.receiveProcessState.key)
                },
                onDismiss = { onDialogDismiss(DialogType.RECEIVE_CONFIRM, "") },
            )

            // Failed carries no data, so the dialog is generic and dismissal reports only
            // RECEIVE_FAILED.
            ReceiveProcessState.Failed -> ReceiveFailedDialog(
                onDismiss = { onDialogDismiss(DialogType.RECEIVE_FAILED, "") },
            )

            // Idle means no receive dialog is shown.
            ReceiveProcessState.Idle -> {
                // No-op
            }

            // The empty onDismissRequest means the user cannot close this dialog; it stays until
            // the caller moves the state off Loading.
            ReceiveProcessState.Loading -> ProgressDialog(
                text = stringResource(R.string.common_text_processing),
                onDismissRequest = {},
            )

            is ReceiveProcessState.Success -> BonusMedalConditionDialog(
                title = stringResource(id = R.string.bonus_medal_get_earned_dialog_title),
                text = stringResource(
                    id = R.string.bonus_medal_get_earned_dialog_description,
                    uiState.receiveProcessState.title.ellipsis(),
                ),
                properties = DialogProperties(
                    dismissOnBackPress = false,
                    dismissOnClickOutside = false,
                ),
                onDismiss = {
                    onDialogDismiss(DialogType.RECEIVE_SUCCESS, uiState.receiveProcessState.key)
                },
            )
        }
    }
}

/**
 * Preview helper that wraps content in the app theme and a Scaffold with the same top bar and a
 * no-op navigation click, then passes the Scaffold padding to content.
 */
@Composable
@Preview(showBackground = true)
private fun PreviewTopContent(
    content: @Composable (PaddingValues) -> Unit,
) {
    // The theme wrapper gives previews the app's colors and typography.
    LorviBexTheme {
        Scaffold(
            topBar = {
                LorviBexTopAppBar(
                    titleResId = R.string.common_text_bonus_medal_title,
                    onNavigationIconClicked = {},
                )
            },
        ) { paddingValues ->
            content(paddingValues)
        }
    }
}

/**
 * Default preview: only bonusMedalComics is set, so there is no last-read or received cell and
 * every other field uses BonusMedalUiState's defaults.
 */
@Composable
@Preview(showBackground = true)
private fun PreviewBonusMedalScreen() {
    // The padding is ignored and BonusMedalScreen draws its own Scaffold, so the preview nests
    // that Scaffold and its top bar inside the helper's.
    PreviewTopContent { _ ->
        val bonusMedalComic = BonusMedalComic(
            key = "p001",
            title = "サンプルコミック1",
            announcement = "本編を読んでコインを1回ゲットしよう！",
            imageUrl = "https://placehold.jp/78x108.png",
            deadLine = "2023/01/01 00:00",
            hasUsedFreeMedal = true,
        )
        // Seven copies that share announcement, image, deadline and free-medal flag and differ
        // only in key and title; p002's long title shows how long titles render in a cell.
        val bonusMedalComics = remember {
            listOf(
                bonusMedalComic.copy(key = "p001", title = "サンプルコミック1"),
                bonusMedalComic.copy(
                    key = "p002",
                    title = "サンプルコミック２サンプルコミック２サンプルコミック２",
                ),
                bonusMedalComic.copy(key = "p003", title = "サンプルコミック3"),
                bonusMedalComic.copy(key = "p004", title = "サンプルコミック4"),
                bonusMedalComic.copy(key = "p005", title = "サンプルコミック5"),
                bonusMedalComic.copy(key = "p006", title = "サンプルコミック6"),
                bonusMedalComic.copy(key = "p007", title = "サンプルコミック7"),
            )
        }
        // Never written after creation, so uiState.value stays fixed and all callbacks below are
        // no-ops.
        val uiState = remember {
            mutableStateOf(
                BonusMedalUiState(bonusMedalComics = bonusMedalComics.toImmutableList()),
            )
        }
        BonusMedalScreen(
            uiState = uiState.value,
            onNavigationIconClicked = { },
            onBonusMedalComicDetailButtonClicked = {},
            onBonusMedalReceiveButtonClicked = { _, _ -> },
            onBonusMedalReceiveConfirmButtonClicked = {},
            onHelpClicked = { },
            onRetryButtonClicked = { },
            onDialogDismiss = { _, _ -> },
        )
    }
}

/**
 * Preview with a last-read comic above the list, with the receive state left at its default.
 */
@Composable
@Preview(showBackground = true)
private fun PreviewBonusMedalEnableScreen() {
    PreviewTopContent { _ ->
        val bonusMedalComic = BonusMedalComic(
            key = "p001",
            title = "サンプルコミック1",
            announcement = "本編を読んでコインを1回ゲットしよう！",
            imageUrl = "https://placehold.jp/78x108.png",
            deadLine = "2023/01/01 00:00",
            hasUsedFreeMedal = true,
        )
        // Reuses key p001, so the last-read cell and the first list item share a key.
        val lastReadComic = bonusMedalComic.copy(
            key = "p001",
            title = "最後に読んだコミックです",
            imageUrl = "https://placehold.jp/78x108.png",
            hasUsedFreeMedal = true,
        )
        // Not wrapped in remember, so the list is rebuilt on recomposition, but only the first
        // instance is captured by the remember below.
        val bonusMedalComics = listOf(
            bonusMedalComic.copy(key = "p001", title = "サンプルコミック1"),
            bonusMedalComic.copy(
                key = "p002",
                title = "サンプルコミック２サンプルコミック２サンプルコミック２",
            ),
            bonusMedalComic.copy(key = "p003", title = "サンプルコミック3"),
            bonusMedalComic.copy(key = "p004", title = "サンプルコミック4"),
            bonusMedalComic.copy(key = "p005", title = "サンプルコミック5"),
            bonusMedalComic.copy(key = "p006", title = "サンプルコミック6"),
            bonusMedalComic.copy(key = "p007", title = "サンプルコミック7"),
        )
        val uiState = remember {
            mutableStateOf(
                BonusMedalUiState(
                    lastReadComic = lastReadComic,
                    bonusMedalComics = bonusMedalComics.toImmutableList(),
                ),
            )
        }
        BonusMedalScreen(
            uiState = uiState.value,
            onNavigationIconClicked = {},
            onBonusMedalComicDetailButtonClicked = {},
            onBonusMedalReceiveButtonClicked = { _, _ -> },
            onBonusMedalReceiveConfirmButtonClicked = {},
            onHelpClicked = { },
            onRetryButtonClicked = { },
            onDialogDismiss = { _, _ -> },
        )
    }
}

/**
 * Preview of the received state: a received comic plus RECEIVED, which also marks every list cell
 * as received.
 */
@Composable
@Preview(showBackground = true)
private fun PreviewHasBonusMedalReceivedScreen() {
    PreviewTopContent { _ ->
        val bonusMedalComic = BonusMedalComic(
            key = "p001",
            title = "サンプルコミック1",
            announcement = "本編を読んでコインを1回ゲットしよう！",
            imageUrl = "https://placehold.jp/78x108.png",
            deadLine = "2023/01/01 00:00",
            hasUsedFreeMedal = true,
        )
        // Shares key p001 with the first list entry, like the last-read sample in the previous
        // preview.
        val receivedComic = bonusMedalComic.copy(
            key = "p001",
            title = "ボーナスメダル獲得済みコミックです",
            imageUrl = "https://placehold.jp/78x108.png",
            hasUsedFreeMedal = true,
        )
        val bonusMedalComics = listOf(
            bonusMedalComic.copy(key = "p001", title = "サンプルコミック1"),
            bonusMedalComic.copy(
                key = "p002",
                title = "サンプルコミック２サンプルコミック２サンプルコミック２",
            ),
            bonusMedalComic.copy(key = "p003", title = "サンプルコミック3"),
            bonusMedalComic.copy(key = "p004", title = "サンプルコミック4"),
            bonusMedalComic.copy(key = "p005", title = "サンプルコミック5"),
            bonusMedalComic.copy(key = "p006", title = "サンプルコミック6"),
            bonusMedalComic.copy(key = "p007", title = "サンプルコミック7"),
        )
        // Both receivedComic and RECEIVED are set; with only one of them, either the received cell
        // or the received list cells would be missing.
        val uiState = remember {
            mutableStateOf(
                BonusMedalUiState(
                    receivedComic = receivedComic,
                    bonusMedalComics = bonusMedalComics.toImmutableList(),
                    bonusMedalReceiveState = BonusMedalReceiveState.RECEIVED,
                ),
            )
        }
        BonusMedalScreen(
            uiState = uiState.value,
            onNavigationIconClicked = {},
            onBonusMedalComicDetailButtonClicked = {},
            onBonusMedalReceiveButtonClicked = { _, _ -> },
            onBonusMedalReceiveConfirmButtonClicked = {},
            onHelpClicked = { },
            onRetryButtonClicked = { },
            onDialogDismiss = { _, _ -> },
        )
    }
}
