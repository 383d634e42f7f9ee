/*
 * Draws a small rounded tag for a revenue model type, or nothing at all. SELL returns before any
 * layout. Null draws a white, outlined box with light-red "end" text. TICKET and MEDAL draw a box
 * filled red or yellow, holding the type label and then a white "new" chip whose text reuses the
 * fill colour. The three private previews render the ticket, medal and null cases.
 */
package com.lorvibex.presentation.freemium.detail.detail.component

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.RoundedCornerShape
import com.lorvibex.R
import com.lorvibex.domain.model.freemium.RevenueModelType
import androidx.compose.ui.graphics.Color

@Composable
fun RevenueModelTypeTag(
    type: RevenueModelType?,
) {
    // Returning here emits no composable, so a SELL caller gets no space reserved for a tag; this
    // early exit is also why the SELL branches below can never be reached.
    if (type == RevenueModelType.SELL) return
    // Once this branch returns, type is smart-cast to non-null, so the when expressions below need
    // no null case.
    if (type == null) {
        // 終了のみ
        Row(
            modifier = Modifier
                .border(1.dp, colorResource(id = R.color.notice_light_red), RoundedCornerShape(2.dp)) // `Color.copy` is no colour; the text colour (guess)
                .background(color = Color.White, shape = RoundedCornerShape(2.dp))
                .padding(4.dp)
            ,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The text uses the same notice_light_red as the border, so the outlined tag reads as
            // one colour.
            Text(
                text = stringResource(id = R.string.freemium_revenue_model_type_tag_end),
                color = colorResource(id = R.color.notice_light_red),
                fontSize = 10.sp,
                fontWeight = FontWeight.Bold,
            )
        }
        return
    }
    // This colour is computed once and also feeds the "new" chip's text colour below, so the fill
    // and chip always match.
    val backGroundColor = when(type) { // SELL以外のtypeによる分岐
        RevenueModelType.TICKET -> colorResource(id = R.color.direct_sell_red)
        RevenueModelType.MEDAL -> colorResource(id = R.color.direct_sell_yellow)
        RevenueModelType.SELL -> throw IllegalStateException() // SELLの時returnしてるので
    }
    Row(
        modifier = Modifier
            .background(color = backGroundColor, shape = RoundedCornerShape(2.dp))
            .padding(4.dp)
        ,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val text = when(type) {
            RevenueModelType.TICKET -> stringResource(id = R.string.freemium_revenue_model_type_tag_ticket)
            RevenueModelType.MEDAL -> stringResource(id = R.string.freemium_revenue_model_type_tag_medal)
            RevenueModelType.SELL -> throw IllegalStateException() // SELLの時returnしてるので
        }
        Text(
            text = text,
            color = Color.White,
            fontSize = 10.sp,
            fontWeight = FontWeight.SemiBold,
        )
        // Leaves a 2dp gap between the type label and the chip.
        Spacer(modifier = Modifier.size(2.dp))
        // For MEDAL, the row is filled direct_sell_yellow and this chip shows the "new" string in
        // that yellow on a white background.
        Text(
            modifier = Modifier
                .background(color = Color.White, shape = RoundedCornerShape(2.dp))
                .padding(horizontal = 2.dp, vertical = 0.dp)
            ,
            text = stringResource(id = R.string.freemium_revenue_model_type_tag_new),
            color = backGroundColor,
            fontSize = 10.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}

@Preview
@Composable
private fun RevenueModelTypeTagPreviewTicket() {
    RevenueModelTypeTag(RevenueModelType.TICKET)
}

@Preview
@Composable
private fun RevenueModelTypeTagPreviewMedal() {
    RevenueModelTypeTag(RevenueModelType.MEDAL)
}
@Preview
@Composable
private fun RevenueModelTypeTagPreviewEnd() {
    RevenueModelTypeTag(null)
}
