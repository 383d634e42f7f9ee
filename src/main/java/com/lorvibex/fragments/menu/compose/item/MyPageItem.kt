/*
 * Draws a summary card of a user's balances: coins, points, free medals, SP medals, premium
 * tickets and saving-time items, with an optional mission banner below. Every value comes in as a
 * parameter, and the composable keeps no state of its own. Each tappable section reports back
 * through the single viewEvent callback with its own MyPageViewEvent case, so the caller decides
 * what each tap does. The card stacks a row of two equal-width sections, a divider, and then two
 * equal-width columns split by HorizontalDivider.
 */
package com.lorvibex.fragments.menu.compose.item

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.fragments.menu.compose.item.component.HorizontalDivider
import com.lorvibex.fragments.menu.compose.item.section.CoinSection
import com.lorvibex.fragments.menu.compose.item.section.FreeMedalSection
import com.lorvibex.fragments.menu.compose.item.section.PointSection
import com.lorvibex.fragments.menu.compose.item.section.PremiumTicketSection
import com.lorvibex.fragments.menu.compose.item.section.SavingTimeItemSection
import com.lorvibex.fragments.menu.compose.item.section.SpMedalSection
import com.lorvibex.fragments.menu.compose.list.MyPageViewEvent
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.mission.MyPageMissionBanner

/**
 * freeMedalCount is a ready-formatted String shown as given (the preview passes "4/4"), while the
 * other counts are Ints passed straight to their sections.
 */
@Composable
fun MyPageItem(
    freeMedalCount: String,
    spMedalCount: Int,
    coinCount: Int,
    pointCount: Int,
    premiumTicketCount: Int,
    savingTimeItemCount: Int,
    showMissionBanner: Boolean,
    viewEvent: (MyPageViewEvent) -> Unit,
) {
    // The max width of 500dp stops the card stretching on wide screens, and the 16dp padding
    // surrounds both the card and the banner.
    Column(
        modifier = Modifier
            .widthIn(max = 500.dp)
            .padding(16.dp)
    ) {
        // Bordered card holding all counters
        Column(
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .border(1.dp, colorResource(R.color.gray_e0e0e0), RoundedCornerShape(4.dp))
                .padding(16.dp)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Both sections take weight(1f), so each gets half of the row width. The coin
                // section's purchase tap is sent as OnPurchaseCoinClicked.
                CoinSection(
                    modifier = Modifier
                        .weight(1f),
                    coinCount,
                    onCoinPurchaseClicked = { viewEvent(MyPageViewEvent.OnPurchaseCoinClicked) },
                )
                // The point section takes no click handler. Its 13dp start padding is a gap inside
                // its own half of the row.
                PointSection(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 13.dp),
                    pointCount
                )
            }
            // The matching 16dp spacers keep the divider evenly spaced between the two blocks.
            Spacer(modifier = Modifier.height(16.dp))
            Divider()
            Spacer(modifier = Modifier.height(16.dp))
            Row {
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    // The free medal section takes no click handler, and the string is passed
                    // through unchanged.
                    FreeMedalSection(
                        freeMedalCount,
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // SPメダル
                    SpMedalSection(
                        spMedalCount,
                        onSpMedalGetClicked = { viewEvent(MyPageViewEvent.OnGetSpMedalClicked) },
                    )
                }
                // The card above is measured at IntrinsicSize.Min height. Any child that fills the
                // available height therefore stops at the height of the two columns' content.
                HorizontalDivider(modifier = Modifier.padding(end = 16.dp))
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    // プレミアムチケット
                    PremiumTicketSection(
                        premiumTicketCount,
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // A tap on the saving-time item section sends OnGetTicketItemClicked.
                    SavingTimeItemSection(
                        savingTimeItemCount,
                        onGetItemClicked = { viewEvent(MyPageViewEvent.OnGetTicketItemClicked) },
                    )
                }
            }
        }
        // The spacer sits inside the condition, so when the banner is hidden no empty gap is left
        // below the card.
        if (showMissionBanner) {
            Spacer(modifier = Modifier.height(16.dp))
            MyPageMissionBanner(
                modifier = Modifier
                    .clip(RoundedCornerShape(3.dp)),
                onClick = { viewEvent(MyPageViewEvent.OnClickMissionBanner) },
            )
        }
    }
}

/**
 * The sample values fill every section and turn the banner on.
 */
@Preview(showBackground = true)
@Composable
private fun ItemPreview() {
    LorviBexTheme {
        MyPageItem(
            freeMedalCount = "4/4",
            spMedalCount = 100,
            coinCount = 10000,
            pointCount = 20000,
            premiumTicketCount = 10,
            savingTimeItemCount = 100,
            showMissionBanner = true,
            viewEvent = {},
        )
    }
}
