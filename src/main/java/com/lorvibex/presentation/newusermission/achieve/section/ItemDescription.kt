/*
 * Renders a centered description line for a new-user-mission reward item, chosen by its ItemType.
 * ItemDescription picks one of four private composables. Two of them show a single string
 * resource. The other two build an annotated string with an inline slot between two string
 * resources, then map the slot's id to a composable drawn inside it. Every variant fills the
 * width, centers its text and uses the same itemDescription style.
 */
package com.lorvibex.presentation.newusermission.achieve.section

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography
import com.lorvibex.presentation.newusermission.ItemType

@Composable
fun ItemDescription(itemType: ItemType) {
    // Each ItemType value has its own branch, so every type gets a different text and graphic.
    when (itemType) {
        ItemType.SP_MEDAL -> SpMedalDescription()
        ItemType.SAVING_TIME_ITEM -> SavingTimeItemDescription()
        ItemType.PREMIUM_TICKET -> PremiumTicketDescription()
        ItemType.POINT -> PointDescription()
    }
}

@Composable
private fun PointDescription() {
    Text(
        text = stringResource(id = R.string.annotation_point),
        modifier = Modifier
            .fillMaxWidth(),
        textAlign = TextAlign.Center,
        style = LorviBexTypography.NewUserMission.itemDescription,
    )
}

@Composable
private fun PremiumTicketDescription() {
    Text(
        text = stringResource(id = R.string.annotation_premium_ticket),
        modifier = Modifier
            .fillMaxWidth(),
        textAlign = TextAlign.Center,
        style = LorviBexTypography
            .NewUserMission.itemDescription,
    )
}

@Composable
private fun SavingTimeItemDescription() {
    // Text is split into two resources so the ticket graphic sits between the two parts of the
    // sentence.
    val text = buildAnnotatedString {
        append(stringResource(id = R.string.annotation_save_time_1))
        // The id "ticket" must match the key in inlineTextContent below, or this slot gets no
        // content.
        appendInlineContent("ticket")
        append(stringResource(id = R.string.annotation_save_time_2))
    }
    // The placeholder is sized in sp so it scales with the text, at 68 by 22 sp. TextCenter
    // centers that box vertically on the line.
    val inlineTextContent = mapOf(
        "ticket" to InlineTextContent(
            Placeholder(
                width = 68.sp,
                height = 22.sp,
                PlaceholderVerticalAlign.TextCenter
            )
        ) {
            // Drawn inside the 68 by 22 sp placeholder box, which reserves the space in the text
            // layout.
            NewUserMissionTicket()
        }
    )

    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth(),
        textAlign = TextAlign.Center,
        inlineContent = inlineTextContent,
        style = LorviBexTypography
            .NewUserMission.itemDescription,
    )
}

@Composable
private fun SpMedalDescription() {
    val text = buildAnnotatedString {
        append(stringResource(id = R.string.annotation_exchange_free_medal_1))
        // The id "freeMedal" must match the key in inlineTextContent below so the medal image
        // fills this slot.
        appendInlineContent("freeMedal")
        append(stringResource(id = R.string.annotation_exchange_free_medal_2))
    }
    // The placeholder is narrower than the ticket's, at 60 by 22 sp, to fit the medal image.
    val inlineTextContent = mapOf(
        "freeMedal" to InlineTextContent(
            Placeholder(
                width = 60.sp,
                height = 22.sp,
                PlaceholderVerticalAlign.TextCenter
            )
        ) {
            // The contentDescription is null, so accessibility services treat the medal as
            // decorative and read only the text around it.
            Image(
                painter = painterResource(id = R.drawable.ic_compose_free_medal),
                contentDescription = null,
            )
        }
    )

    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth(),
        textAlign = TextAlign.Center,
        inlineContent = inlineTextContent,
        style = LorviBexTypography
            .NewUserMission.itemDescription,
    )
}
