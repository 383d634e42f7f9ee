/*
 * Renders the bulk-purchase screen for a comic: an optional point-back header, an episode header
 * with a sort toggle, a scrollable list of book volumes, a footer with totals, and dialogs drawn
 * on top. All data comes in through the ui state, and every user action leaves through the
 * callbacks, so the caller owns purchases and dialog handling. Only three pieces of state are
 * local: the sort order, a one-shot scroll-to-top flag and whether the purchase confirmation is
 * visible. The starting scroll position is computed once from the volumes and the pixel height of
 * an episode row.
 */
package com.lorvibex.presentation.freemium.detail.bulkpurchase

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.lorvibex.presentation.common.compose.DialogEvent
import com.lorvibex.presentation.common.compose.LoadingScreen
import com.lorvibex.presentation.common.compose.LorviBexAlertDialog
import com.lorvibex.presentation.common.compose.LorviBexConfirmAlertDialog
import com.lorvibex.presentation.freemium.common.PaymentInfo
import com.lorvibex.presentation.freemium.common.PointBackBubble
import com.lorvibex.presentation.freemium.detail.BookVolume
import com.lorvibex.presentation.freemium.detail.Episode
import com.lorvibex.presentation.freemium.detail.EpisodesOrder
import com.lorvibex.presentation.freemium.detail.bulkpurchase.section.BookVolumesList
import com.lorvibex.presentation.freemium.detail.bulkpurchase.section.BulkPurchaseConfirmationDialog
import com.lorvibex.presentation.freemium.detail.bulkpurchase.section.BulkPurchaseFooter
import com.lorvibex.presentation.freemium.detail.bulkpurchase.section.EpisodesHeader
import com.lorvibex.presentation.freemium.detail.bulkpurchase.section.PointBackEventHeader
import kotlin.Pair

@Composable
fun FreemiumComicBulkPurchaseScreen(
    uiState: FreemiumComicBulkPurchaseScreenUiState,
    onAddCoinsButtonClicked: () -> Unit,
    onBulkPurchaseClicked: (PaymentInfo.PurchaseInfo, selectedEpisodeCount: Int, selectedEpisodeTotalPrice: Int) -> Unit,
    onEpisodeItemClicked: (bookVolumeId: Int, selectedEpisodeCount: Int, Episode.PurchaseType.Purchasable) -> Unit,
    onDialogEvent: (dialogMessage: BulkPurchaseScreenDialogMessage, event: DialogEvent) -> Unit,
) {
    // Row height in pixels at the current density. For example, 100 dp at font scale 1.0 and
    // density 2.75 gives 275 px. The same purchaseItemHeight value is passed to BookVolumesList,
    // so the computed offsets match the rows it draws.
    val height = with(LocalDensity.current) { purchaseItemHeight().roundToPx() }
    // remember has no keys, so this runs only on first composition. Later changes to bookVolumes
    // or to the font scale do not move the starting position.
    val (initialIndex, initialOffset) = remember {
        uiState.bookVolumes.calculateInitialVisibleItemIndex(
            height = height,
        )
    }
    // The initial index and offset apply only when the list state is first created. After that,
    // scrolling is driven by the user or by the scroll-to-top effect.
    val lazyListState = rememberLazyListState(
        initialFirstVisibleItemIndex = initialIndex,
        initialFirstVisibleItemScrollOffset = initialOffset,
    )
    // Saveable so the chosen order survives recreation. It always starts ascending, which is the
    // order calculateInitialVisibleItemIndex assumes.
    var episodesOrderState by rememberSaveable { mutableStateOf(EpisodesOrder.ASC) }
    // Plain remember, not saveable, because the flag only bridges one sort-change event to the
    // effect below.
    var shouldScrollToTop by remember { mutableStateOf(false) }
    if (shouldScrollToTop) {
        // The effect enters composition only while the flag is true. Resetting the flag removes it
        // again, so the next sort change launches a fresh effect even though the key is constant.
        LaunchedEffect(key1 = true) {
            lazyListState.scrollToItem(index = 0)
            shouldScrollToTop = false
        }
    }
    // Plain remember, so the confirmation dialog is closed again after the screen is recreated.
    var showPurchaseConfirmation by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header is shown only when point-back info is present.
        uiState.pointBackInfo?.let {
            PointBackEventHeader(
                pointBackPercentage = it.pointBackPercentage
            )
        }
        // Changing the order also requests a jump to the first item, because the list's content
        // order changes under the current scroll position.
        EpisodesHeader(
            totalEpisodeCount = uiState.totalEpisodeCount,
            episodesOrderState = episodesOrderState,
            onEpisodesOrderChanged = {
                episodesOrderState = it
                shouldScrollToTop = true
            }
        )
        // weight(1f) lets the list take the space left between the headers and the footer, so the
        // footer stays on screen.
        BookVolumesList(
            purchaseItemHeight = purchaseItemHeight(),
            modifier = Modifier.weight(1f),
            bookVolumes = uiState.bookVolumes,
            episodesOrder = episodesOrderState,
            selectedEpisodesCount = uiState.selectedEpisodesCount,
            lazyListState = lazyListState,
            onEpisodeItemClicked = onEpisodeItemClicked
        )
        // The footer only opens the confirmation dialog. The actual purchase is requested from
        // inside that dialog.
        BulkPurchaseFooter(
            points = uiState.totalPrice,
            purchasedCount = uiState.selectedEpisodesCount,
            totalCount = uiState.totalEpisodeCount,
            pointBackEventEntity = uiState.pointBackInfo,
            onClick = { showPurchaseConfirmation = true },
        )
        // When the dialog asks to purchase, it is hidden first. Its three values are then
        // forwarded unchanged to onBulkPurchaseClicked.
        if (showPurchaseConfirmation) {
            BulkPurchaseConfirmationDialog(
                episodesCount = uiState.selectedEpisodesCount,
                needCoinCount = uiState.totalPrice,
                coinCount = uiState.coinCount,
                pointCount = uiState.pointCount,
                usedCoinCount = uiState.usedCoinCount,
                usedPointCount = uiState.usedPointCount,
                pointBackBubble = uiState.pointBackInfo?.let { PointBackBubble(it.pointBackPercentage) },
                onAddCoinsButtonClicked = onAddCoinsButtonClicked,
                onPurchaseButtonClicked = { purchaseInfo, usedCoinCount, usedPointCount ->
                    showPurchaseConfirmation = false
                    onBulkPurchaseClicked(purchaseInfo, usedCoinCount, usedPointCount)
                },
                onDismissRequest = { showPurchaseConfirmation = false },
            )
        }
    }
    // Shown whenever uiState.isProgressing is true. It is emitted after the Column.
    if (uiState.isProgressing) {
        LoadingScreen()
    }
    // The dialog stays up as long as the state holds a message. Buttons and dismiss requests only
    // report events, so the caller must clear the message to close it.
    uiState.bulkPurchaseScreenDialogMessage?.let { showing ->
        BulkPurchaseScreenDialog(
            dialogMessage = showing,
            onDialogEvent = onDialogEvent
        )
    }
}

// Height of one episode row, scaled with the system font scale.
@Composable
fun purchaseItemHeight(): Dp = 100.dp * LocalConfiguration.current.fontScale

// Finds the position of the last read or purchased episode to scroll to initially.
private fun List<BookVolume>.calculateInitialVisibleItemIndex(height: Int): Pair<Int, Int> {
    // Both values start at 0. If no episode is read or purchased, including when the list is
    // empty, the result is (0, 0): the top of the list.
    var initialIndex = 0
    var initialOffset = 0
    // Every episode is visited in list order and later matches overwrite earlier ones, so the last
    // qualifying episode wins.
    forEachIndexed { index, bookVolume ->
        bookVolume.episodes.forEachIndexed { index2, episode ->
            if (episode.hasRead || episode.purchaseType == Episode.PurchaseType.Purchased) {
                // The volume's position in this list is used as the lazy-list item index.
                initialIndex = index
                // The offset inside that volume is the episode's position times the row height.
                // For example, the fourth episode (index2 = 3) at 275 px gives 825.
                initialOffset = (index2 * height)
            }
        }
    }
    // Example: a match at volume 2, episode index 3, with a height of 275 gives (2, 825).
    return Pair(initialIndex, initialOffset)
}

/**
 * Maps each message type to a dialog. Every button and dismiss path reports the message together
 * with a DialogEvent, so the caller decides what each event does.
 */
@Composable
private fun BulkPurchaseScreenDialog(
    dialogMessage: BulkPurchaseScreenDialogMessage,
    onDialogEvent: (bulkPurchaseScreenDialogMessage: BulkPurchaseScreenDialogMessage, event: DialogEvent) -> Unit,
) {
    // The when is exhaustive over the message types shown. The Reload* and CompleteBulkPurchase
    // cases all use the confirm dialog, with the message's id as its message.
    when (dialogMessage) {
        // There is only a confirm button. Back presses and outside taps are disabled, so the user
        // has to confirm.
        BulkPurchaseScreenDialogMessage.UnauthorizedUserException -> LorviBexAlertDialog(
            onDismissRequest = { onDialogEvent(dialogMessage, DialogEvent.REQUEST_DISMISS) },
            confirmButton = {
                TextButton(onClick = { onDialogEvent(dialogMessage, DialogEvent.CONFIRM_BUTTON_CLICKED) }) {
                    // Label of the only button; pressing it reports CONFIRM_BUTTON_CLICKED.
                    Text(text = "ログイン画面へ")
                }
            },
            text = {
                Text(text = "予期せぬ問題が発生しました。\n一度ログアウトして再度ログインをお願いします。")
            },
            title = {
                Text(text = "ログインエラー")
            },
            properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
        )

        // This dialog has both a confirm and a dismiss button, with the same locked dialog
        // properties as the unauthorized case.
        BulkPurchaseScreenDialogMessage.FrozenUserException -> LorviBexAlertDialog(
            onDismissRequest = { onDialogEvent(dialogMessage, DialogEvent.REQUEST_DISMISS) },
            confirmButton = {
                TextButton(onClick = { onDialogEvent(dialogMessage, DialogEvent.CONFIRM_BUTTON_CLICKED) }) {
                    // Confirm label; pressing it reports CONFIRM_BUTTON_CLICKED for this message.
                    Text(text = "凍結についてのお問い合わせ")
                }
            },
            dismissButton = {
                TextButton(onClick = { onDialogEvent(dialogMessage, DialogEvent.DISMISS_BUTTON_CLICKED) }) {
                    // Dismiss label; pressing it reports DISMISS_BUTTON_CLICKED.
                    Text(text = "戻る")
                }
            },
            text = {
                Text(
                    text = "現在このアカウントは凍結されているため、購入可能金額が制限されています。恐れ入りますが、凍結についてのお問い合わせより、詳しい内容をお問い合わせください。"
                )
            },
            properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
        )

        // Default dialog properties apply here, so a back press or an outside tap reports
        // REQUEST_DISMISS.
        BulkPurchaseScreenDialogMessage.CoinNotEnough -> LorviBexAlertDialog(
            onDismissRequest = { onDialogEvent(dialogMessage, DialogEvent.REQUEST_DISMISS) },
            confirmButton = {
                TextButton(onClick = { onDialogEvent(dialogMessage, DialogEvent.CONFIRM_BUTTON_CLICKED) }) {
                    // Confirm label; pressing it reports CONFIRM_BUTTON_CLICKED so the caller can
                    // react to the insufficient coin balance.
                    Text(text = "チャージ画面へ")
                }
            },
            dismissButton = {
                TextButton(onClick = { onDialogEvent(dialogMessage, DialogEvent.DISMISS_BUTTON_CLICKED) }) {
                    // Dismiss label; pressing it reports DISMISS_BUTTON_CLICKED.
                    Text(text = "戻る")
                }
            },
            text = {
                Text(text = "コインの残高不足のため、購入ができません。\n足りないコインをチャージしましょう。")
            }
        )

        is BulkPurchaseScreenDialogMessage.RetryCheckPointBackEvent -> LorviBexAlertDialog(
            onDismissRequest = { onDialogEvent(dialogMessage, DialogEvent.REQUEST_DISMISS) },
            confirmButton = {
                TextButton(onClick = { onDialogEvent(dialogMessage, DialogEvent.CONFIRM_BUTTON_CLICKED) }) {
                    // Confirm label for the point-back retry case; pressing it reports
                    // CONFIRM_BUTTON_CLICKED.
                    Text(text = "確認")
                }
            },
            dismissButton = {
                TextButton(onClick = { onDialogEvent(dialogMessage, DialogEvent.DISMISS_BUTTON_CLICKED) }) {
                    // Dismiss label; pressing it reports DISMISS_BUTTON_CLICKED.
                    Text(text = "キャンセル")
                }
            },
            text = {
                Text(text = "ポイントバックのキャンペーンが終了しているため購入ができませんでした。")
            }
        )

        is BulkPurchaseScreenDialogMessage.ReloadUserInfo -> LorviBexConfirmAlertDialog(
            message = dialogMessage.id,
            onConfirmButtonClick = {
                onDialogEvent(dialogMessage, DialogEvent.CONFIRM_BUTTON_CLICKED)
            },
            onDismiss = {
                onDialogEvent(dialogMessage, DialogEvent.REQUEST_DISMISS)
            }
        )

        is BulkPurchaseScreenDialogMessage.ReloadBookInfo -> LorviBexConfirmAlertDialog(
            message = dialogMessage.id,
            onConfirmButtonClick = {
                onDialogEvent(dialogMessage, DialogEvent.CONFIRM_BUTTON_CLICKED)
            },
            onDismiss = {
                onDialogEvent(dialogMessage, DialogEvent.REQUEST_DISMISS)
            }
        )

        is BulkPurchaseScreenDialogMessage.ReloadAllInfo -> LorviBexConfirmAlertDialog(
            message = dialogMessage.id,
            onConfirmButtonClick = {
                onDialogEvent(dialogMessage, DialogEvent.CONFIRM_BUTTON_CLICKED)
            },
            onDismiss = {
                onDialogEvent(dialogMessage, DialogEvent.REQUEST_DISMISS)
            }
        )

        is BulkPurchaseScreenDialogMessage.CompleteBulkPurchase -> LorviBexConfirmAlertDialog(
            message = dialogMessage.id,
            onConfirmButtonClick = {
                onDialogEvent(dialogMessage, DialogEvent.CONFIRM_BUTTON_CLICKED)
            },
            onDismiss = {
                onDialogEvent(dialogMessage, DialogEvent.REQUEST_DISMISS)
            }
        )
    }
}
