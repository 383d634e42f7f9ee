/*
 * Renders one row of a ticket or saving-time history list. The top line shows the description and
 * a signed count, and the bottom line shows the action date and an expiry label. The history type
 * chooses which pair of count string resources is used. The sign of countChange chooses between
 * the two resources in that pair and sets the colour. The right-hand expiry label comes from
 * TicketItemUiModel by a fixed priority.
 */
package com.lorvibex.presentation.menu.ticketitem.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lorvibex.R
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.menu.ticketitem.TicketItemExpireData
import com.lorvibex.presentation.menu.ticketitem.TicketItemHistoryType
import com.lorvibex.presentation.menu.ticketitem.TicketItemUiModel

@Composable
fun TicketItemHistoryItem(
  type: TicketItemHistoryType,
  uiModel: TicketItemUiModel,
) {
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .padding(horizontal = 16.dp, vertical = 12.dp),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Row(
      modifier = Modifier.fillMaxWidth(),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // weight(1f) gives the description whatever width the count leaves, so a long description is
      // cut to one ellipsized line instead of pushing the count out of the row.
      Text(
        modifier = Modifier
          .weight(1f)
          .padding(end = 4.dp),
        text = uiModel.description,
        fontWeight = FontWeight(600),
        color = colorResource(id = R.color.text_01),
        fontSize = 16.sp,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
      )
      // The two branches differ only in resource ids, and the when must stay exhaustive, so a new
      // TicketItemHistoryType value needs its own branch here.
      when (type) {
        TicketItemHistoryType.PREMIUM_TICKET -> {
          // Only a strictly positive change uses the _prefix resource: countChange 1 takes
          // ticket_item_history_count_prefix, while 0 and -5 take ticket_item_history_count.
          val countText = if (uiModel.countChange > 0) {
            stringResource(
              id = R.string.ticket_item_history_count_prefix,
              uiModel.countChange,
            )
          } else {
            stringResource(
              id = R.string.ticket_item_history_count,
              uiModel.countChange,
            )
          }
          // Zero does not count as a loss: only a negative change is drawn in the error colour.
          val countColor = if (uiModel.countChange < 0) {
            colorResource(id = R.color.error)
          } else {
            colorResource(id = R.color.text_01)
          }
          Text(
            text = countText,
            fontWeight = FontWeight(600),
            color = countColor,
            fontSize = 16.sp,
          )
        }

        TicketItemHistoryType.SAVING_TIME_ITEM -> {
          // Same sign rule as the premium branch with the savingtime resources, so -5 goes to
          // savingtime_history_count.
          val countText = if (uiModel.countChange > 0) {
            stringResource(
              id = R.string.savingtime_history_count_prefix,
              uiModel.countChange,
            )
          } else {
            stringResource(
              id = R.string.savingtime_history_count,
              uiModel.countChange,
            )
          }
          val countColor = if (uiModel.countChange < 0) {
            colorResource(id = R.color.error)
          } else {
            colorResource(id = R.color.text_01)
          }
          Text(
            text = countText,
            fontWeight = FontWeight(600),
            color = countColor,
            fontSize = 16.sp,
          )
        }
      }
    }
    Spacer(modifier = Modifier.height(4.dp))
    Row(
      modifier = Modifier.fillMaxWidth(),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      Text(
        text = uiModel.actionDate,
        color = colorResource(id = R.color.text_role_caption),
        fontSize = 12.sp,
      )
      // The first matching case wins. An expired entry shows only the expired label even when
      // expiry data is set, and with neither case the date stands alone.
      when {
        uiModel.hasExpired -> {
          Spacer(modifier = Modifier.weight(1f))
          Text(
            text = stringResource(id = R.string.ticket_item_expired),
            color = colorResource(id = R.color.error),
            fontSize = 12.sp,
          )
        }

        uiModel.ticketItemExpireData != null -> {
          Spacer(modifier = Modifier.weight(1f))
          // The null check in the branch condition lets expireDate and isAlert be read here
          // without a safe call.
          val expireDateText = stringResource(
            id = R.string.ticket_item_expire,
            uiModel.ticketItemExpireData.expireDate,
          )
          // isAlert draws a not-yet-expired date in the same error colour as the expired label.
          val expireDateColor = if (uiModel.ticketItemExpireData.isAlert) {
            colorResource(id = R.color.error)
          } else {
            colorResource(id = R.color.text_role_caption)
          }
          Text(
            text = expireDateText,
            color = expireDateColor,
            fontSize = 12.sp,
          )
        }
      }
    }
  }
}

/**
 * Has a positive count, expiry data and hasExpired left false, so it shows the prefix resource,
 * the text_01 colour and the expiry date.
 */
@Preview
@Composable
private fun PremiumTicketPreview() {
  LorviBexTheme {
    TicketItemHistoryItem(
      type = TicketItemHistoryType.PREMIUM_TICKET,
      uiModel = TicketItemUiModel(
        description = "デイリーボーナス",
        countChange = 1,
        actionDate = "2025/05/01",
        ticketItemExpireData = TicketItemExpireData(
          "2025/05/31",
        ),
      ),
    )
  }
}

/**
 * Has a negative count, so it shows the plain savingtime_history_count resource in the error
 * colour.
 */
@Preview
@Composable
private fun SavingTimeItemPreview() {
  LorviBexTheme {
    TicketItemHistoryItem(
      type = TicketItemHistoryType.SAVING_TIME_ITEM,
      uiModel = TicketItemUiModel(
        description = "くるくるまわせ",
        countChange = -5,
        actionDate = "2025/05/01",
        ticketItemExpireData = TicketItemExpireData(
          "2025/05/31",
        ),
      ),
    )
  }
}
