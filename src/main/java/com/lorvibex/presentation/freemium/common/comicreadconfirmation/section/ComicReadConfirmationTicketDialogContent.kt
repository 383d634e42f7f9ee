/*
 * Builds the confirmation dialog content for an episode read by ticket. It shows a row with a
 * comment button and an optional daily-bonus button, then a panel with the episode title, the
 * ticket status and a stack of read options. Every button reports back through viewEvent, except
 * cancel, which like a background tap only calls onDismiss. Which read options appear depends on
 * episodeType and ticketStatus. A NORMAL episode whose ticket is Recovered gets a single ticket
 * button; otherwise the premium-ticket, rental and purchase buttons are each gated by their own
 * fields.
 */
package com.lorvibex.presentation.freemium.common.comicreadconfirmation.section

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.presentation.freemium.common.CmButtonUiState
import com.lorvibex.presentation.freemium.common.ComicReadConfirmation
import com.lorvibex.presentation.freemium.common.ComicReadConfirmation.TicketComic.TicketStatus.Recovered
import com.lorvibex.presentation.freemium.common.ComicReadConfirmation.TicketComic.TicketStatus.Recovering
import com.lorvibex.presentation.freemium.common.PaymentInfo
import com.lorvibex.presentation.freemium.common.PremiumTicket
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.ComicReadConfirmationViewEvent
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.component.CmDialogButton
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.component.ComicReadConfirmationDialogCancelButton
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.component.CommentReadDialogButton
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.component.DailyBonusButton
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.component.PaymentDialogButton
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.component.ReadPremiumTicketDialogButton
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.component.ReadTicketDialogButton
import com.lorvibex.presentation.freemium.detail.FreemiumComicEpisodeType
import java.util.concurrent.TimeUnit

/**
 * The body is a single expression, so the UI is whatever ComicReadConfirmationDialogColumn emits
 * around the trailing lambda, whose receiver scope supplies weight(1f). No state is kept here:
 * every branch is recomputed from item on each recomposition, so only a new item changes which
 * buttons appear.
 */
@Composable
fun ComicReadConfirmationTicketDialogContent(
  item: ComicReadConfirmation.TicketComic,
  viewEvent: (ComicReadConfirmationViewEvent) -> Unit,
  onDismiss: () -> Unit,
) = ComicReadConfirmationDialogColumn {
  // This column takes the remaining height via weight(1f) and puts the panel at its bottom, as the
  // medal and sell dialogs do. A tap inside it that no child button consumes dismisses the dialog.
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .weight(1f)
      .clickable {
        // This path sends no viewEvent, so the caller learns of this dismissal only through
        // onDismiss.
        onDismiss()
      },
    verticalArrangement = Arrangement.Bottom,
    horizontalAlignment = Alignment.Start,
  ) {
    // Both children use weight(1f), so two buttons split the width equally minus the 8dp gap. When
    // the daily-bonus button is hidden, the comment button takes the whole row.
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.spacedBy(8.dp),
      verticalAlignment = Alignment.Top,
    ) {
      // Unlike the read events below, this event passes item.bookTitle rather than item.title
      // alongside the episode number.
      CommentReadDialogButton(
        modifier = Modifier.weight(1f),
        onClick = {
          viewEvent(
            ComicReadConfirmationViewEvent.OnClickComment(
              item.episodeNumber,
              item.bookTitle,
            ),
          )
        },
      )
      // NOTE: デイリーボーナス
      if (item.showDailyBonusButton && item.episodeType == FreemiumComicEpisodeType.NORMAL) {
        // Both tests must pass: showDailyBonusButton true on a non-NORMAL episode still hides this
        // button.
        DailyBonusButton(
          modifier = Modifier.weight(1f),
          onClick = { viewEvent(ComicReadConfirmationViewEvent.OnClickDailyBonus) },
        )
      }
    }
    // Fixed gap between the action row and the info panel; it is always present because the
    // comment button always renders.
    Spacer(Modifier.height(10.dp))

    // The panel has no fillMaxWidth, so its width comes from its widest child, and the rounded
    // background follows that width.
    Column(
      modifier = Modifier
        .background(
          color = colorResource(id = R.color.comic_read_confirmation_info_background),
          shape = RoundedCornerShape(6.dp),
        ),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // Computed once and used twice, for the title hint and for choosing the button branch.
      // Example: NORMAL with Recovering gives false, so the hint shows and the paid options are
      // considered.
      val isNormalRecovered =
        item.episodeType == FreemiumComicEpisodeType.NORMAL && item.ticketStatus is Recovered
      EpisodeTitle(
        title = item.title,
        shortTitle = item.shortTitle,
        showHint = !isNormalRecovered,
      )
      // The status section receives the whole item. Its charge action is mapped to
      // OnClickAddCoins, the only coin-top-up entry in this file.
      ComicReadConfirmationTicketStatus(
        item = item,
        onClickCoinCharge = { viewEvent(ComicReadConfirmationViewEvent.OnClickAddCoins) },
      )
      Spacer(Modifier.height(12.dp))

      // The two branches exclude each other. When isNormalRecovered is true, the premium, rental
      // and purchase buttons are never drawn, even if their own flags are set.
      if (isNormalRecovered) {
        // チケットボタン
        ReadTicketDialogButton(
          onClick = {
            viewEvent(
              ComicReadConfirmationViewEvent.OnClickReadByTicket(
                item.episodeNumber,
                item.title,
              ),
            )
          },
        )
        // Each button is followed by an 8dp spacer, so the gap above the CM or cancel button stays
        // the same whichever subset renders.
        Spacer(Modifier.height(8.dp))
      } else {
        // プレミアムチケットボタン
        if (item.premiumTicket.isAvailable &&
          item.premiumTicket.itemCount > 0 &&
          item.episodeType == FreemiumComicEpisodeType.NORMAL
        ) {
          // Needs isAvailable, a positive itemCount and a NORMAL episode. An available premium
          // ticket with itemCount 0 stays hidden.
          ReadPremiumTicketDialogButton(
            onClick = {
              viewEvent(
                ComicReadConfirmationViewEvent.OnClickReadByPremiumTicket(
                  item.episodeNumber,
                  item.title,
                ),
              )
            },
          )
          Spacer(Modifier.height(8.dp))
        }

        // レンタルボタン
        if (item.rentalAvailable) {
          // Coin and point balances come from item, while the rental details come from the
          // PaymentInfo value the button hands back to the callback.
          PaymentDialogButton(
            paymentInfo = item.rentalInfo,
          ) { paymentInfo ->
            viewEvent(
              ComicReadConfirmationViewEvent.OnClickReadByCoin(
                episodeNumber = item.episodeNumber,
                episodeTitle = item.title,
                coinCount = item.coinCount,
                pointCount = item.pointCount,
                rentalInfo = paymentInfo as PaymentInfo.RentalInfo,
              ),
            )
          }
          Spacer(Modifier.height(8.dp))
        }

        // 購入ボタン
        if (item.purchasable) {
          // Independent of the rental check, so both buttons can show, with rental above purchase;
          // each event carries the same balances from item.
          PaymentDialogButton(
            paymentInfo = item.purchaseInfo,
          ) { paymentInfo ->
            viewEvent(
              ComicReadConfirmationViewEvent.OnClickPurchase(
                episodeNumber = item.episodeNumber,
                episodeTitle = item.title,
                coinCount = item.coinCount,
                pointCount = item.pointCount,
                purchaseInfo = paymentInfo as PaymentInfo.PurchaseInfo,
              ),
            )
          }
          Spacer(Modifier.height(8.dp))
        }
      }

      // Outside the ticket branch, so the CM button depends only on cmButtonUiState being
      // non-null, whatever the ticket status.
      if (item.cmButtonUiState != null) {
        // OnClickWatchCm is the only event here that carries publisher and revenueModelType along
        // with the book and episode identity.
        CmDialogButton(
          uiState = item.cmButtonUiState,
          onClick = {
            viewEvent(
              ComicReadConfirmationViewEvent.OnClickWatchCm(
                bookTitle = item.bookTitle,
                episodeNumber = item.episodeNumber,
                episodeTitle = item.title,
                publisher = item.publisher,
                revenueModelType = item.revenueModelType,
              ),
            )
          },
        )
        Spacer(Modifier.height(8.dp))
      }

      // キャンセルボタン
      ComicReadConfirmationDialogCancelButton {
        // The cancel button is always the last element in the panel, whichever branches render
        // above it.
        onDismiss()
      }
    }
  }
}

/**
 * With NORMAL and Recovered, isNormalRecovered is true, so this preview shows the ticket button,
 * the CM button (its ui state is non-null) and cancel, and no premium, rental or purchase button.
 */
@Composable
private fun PreviewTicketDialogContent() {
  // The arguments are positional, so their order must match the TicketComic constructor exactly; a
  // reorder there silently shifts the values.
  ComicReadConfirmationTicketDialogContent(
    item = ComicReadConfirmation.TicketComic(
      "1",
      1,
      "\u7b2c\u4e00\u8a71",
      "\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\n\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\n\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259",
      11000,
      40,
      100,
      "\u5203\u7259",
      20000,
      null,
      true,
      false,
      "",
      FreemiumComicEpisodeType.NORMAL,
      Recovered,
      CmButtonUiState(false, false, 4, 3),
      0,
      PremiumTicket(),
      false,
    ),
    viewEvent = {},
    onDismiss = {},
  )
}

/**
 * With Recovering, isNormalRecovered is false, so this preview shows the title hint and the branch
 * with the premium, rental and purchase checks.
 */
@Composable
private fun PreviewTicketChargingDialogContent() {
  // Differs from the first preview in three arguments: 100 in place of null, a Recovering status,
  // and true in place of false for the last argument.
  ComicReadConfirmationTicketDialogContent(
    item = ComicReadConfirmation.TicketComic(
      "1",
      1,
      "\u7b2c\u4e00\u8a71",
      "\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\n\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\n\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259",
      11000,
      40,
      100,
      "\u5203\u7259",
      20000,
      100,
      true,
      false,
      "",
      FreemiumComicEpisodeType.NORMAL,
      Recovering(ticketRecoverAt = System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(1200)),
      CmButtonUiState(false, false, 4, 3),
      0,
      PremiumTicket(),
      true,
    ),
    viewEvent = {},
    onDismiss = {},
  )
}
