/*
 * Draws one list cell for a bonus medal: an image from a URL on the left, and on the right a
 * title, an optional note and an optional date line above a bottom-aligned row of buttons. The
 * caller passes only plain values and two click callbacks. The three flags pick which action
 * button appears. The preview functions call the cell with fixed sample values so that each button
 * branch can be seen.
 */
package com.lorvibex.presentation.bonusmedal.receive.section

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R
import com.lorvibex.presentation.bonusmedal.receive.component.BonusMedalComicDetailButton
import com.lorvibex.presentation.bonusmedal.receive.component.BonusMedalReceiveButton
import com.lorvibex.presentation.bonusmedal.receive.component.HasReceivedBonusMedalButton
import com.lorvibex.presentation.bonusmedal.receive.component.HasUsedFreeMedalButton
import com.lorvibex.presentation.common.compose.component.Calligraphy

/**
 * Stateless: everything shown comes from the parameters, and clicks are only passed on to the two
 * callbacks, so the caller must update the flags for the cell to change.
 */
@Composable
fun BonusMedalCell(
    imageUrl: String,
    title: String,
    note: String?,
    date: String?,
    hasUsedFreeMedal: Boolean,
    isReceived: Boolean,
    hasReceivedBonusMedal: Boolean,
    onBonusMedalComicDetailButtonClicked: () -> Unit,
    onBonusMedalReceiveButtonClicked: () -> Unit,
) {
    Row(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier) {
            Row(
                modifier = Modifier
                    .height(102.dp)
                    .padding(horizontal = 16.dp, vertical = 8.dp)
            ) {
                // The image keeps a fixed 60 by 88 dp size, so titles of any length never change
                // the cell's layout.
                Calligraphy(
                    modifier = Modifier.size(width = 60.dp, height = 88.dp),
                    imageUrl = imageUrl,
                    contentDescription = "Calligraphy"
                )
                // fillMaxSize takes the width left after the image and the row's bounded height,
                // which gives the weighted Spacer below a finite space to fill.
                Column(
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .fillMaxSize()
                ) {
                    // The title, note and date are each cut to one line with an ellipsis, so long
                    // text cannot push the button row out of the cell.
                    Text(
                        text = title,
                        fontSize = 13.sp,
                        color = colorResource(id = R.color.font_main),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // A null, empty or whitespace-only note leaves no blank line, and the lines
                    // below move up.
                    if (!note.isNullOrBlank()) {
                        Text(
                            text = note,
                            modifier = Modifier.fillMaxWidth(),
                            fontSize = 11.sp,
                            color = colorResource(id = R.color.font_note),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                    if (!date.isNullOrBlank()) {
                        // The date is put into a string resource as its format argument, so the
                        // text around it comes from that resource and not from this code.
                        Text(
                            text = stringResource(id = R.string.bonus_medal_receiving_date, date),
                            fontSize = 11.sp,
                            color = colorResource(id = R.color.font_note),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                    // Pushes the button row to the bottom of the cell
                    Spacer(modifier = Modifier.weight(1f))
                    Row(modifier = Modifier.fillMaxWidth()) {
                        // Aligns the buttons to the end of the row
                        Spacer(modifier = Modifier.weight(1f))
                        // The detail button is shown in every state, and only the button after it
                        // changes.
                        BonusMedalComicDetailButton(onClick = onBonusMedalComicDetailButtonClicked)
                        Spacer(modifier = Modifier.width(width = 4.dp))
                        // Branches are checked in order, and the first true one wins.
                        // hasUsedFreeMedal beats both other flags. hasReceivedBonusMedal only
                        // matters when isReceived is true. For example, false, true, false falls
                        // through to the third branch.
                        when {
                            hasUsedFreeMedal -> HasUsedFreeMedalButton()
                            isReceived && hasReceivedBonusMedal -> HasReceivedBonusMedalButton()
                            // In this state, clicking does nothing because the click handler is an
                            // empty lambda, and onBonusMedalReceiveButtonClicked is never called.
                            isReceived -> BonusMedalReceiveButton(isNeedBonusMedal = false, onClick = {})
                            else -> BonusMedalReceiveButton(
                                isNeedBonusMedal = true,
                                onClick = onBonusMedalReceiveButtonClicked
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * The previews pass an empty image URL, so they show the layout without any loaded image.
 */
@Preview(showBackground = true)
@Composable
fun BonusMedalCellPreview() {
    BonusMedalCell(
        imageUrl = "",
        title = "タイトル",
        note = "ホーム告知文",
        date = "12/31",
        hasUsedFreeMedal = false,
        isReceived = false,
        hasReceivedBonusMedal = false,
        onBonusMedalComicDetailButtonClicked = {},
        onBonusMedalReceiveButtonClicked = {}
    )
}

@Preview(showBackground = true)
@Composable
fun HasReceivedBonusMedalCellPreview() {
    BonusMedalCell(
        imageUrl = "",
        title = "タイトル",
        note = "ホーム告知文",
        date = "12/31",
        hasUsedFreeMedal = false,
        isReceived = true,
        hasReceivedBonusMedal = true,
        onBonusMedalComicDetailButtonClicked = {},
        onBonusMedalReceiveButtonClicked = {}
    )
}

@Preview(showBackground = true)
@Composable
fun HasUsedFreeMedalCellPreview() {
    // isReceived is also true here, but hasUsedFreeMedal is checked first, so
    // HasUsedFreeMedalButton is drawn.
    BonusMedalCell(
        imageUrl = "",
        title = "タイトル",
        note = "ホーム告知文",
        date = "12/31",
        hasUsedFreeMedal = true,
        isReceived = true,
        hasReceivedBonusMedal = false,
        onBonusMedalComicDetailButtonClicked = {},
        onBonusMedalReceiveButtonClicked = {}
    )
}

@Preview(showBackground = true)
@Composable
fun NotReceivedBonusMedalCellPreview() {
    // These values, with isReceived true and hasReceivedBonusMedal false, hit the third branch,
    // which draws BonusMedalReceiveButton with isNeedBonusMedal set to false and a no-op click.
    BonusMedalCell(
        imageUrl = "",
        title = "タイトル",
        note = "ホーム告知文",
        date = "12/31",
        hasUsedFreeMedal = false,
        isReceived = true,
        hasReceivedBonusMedal = false,
        onBonusMedalComicDetailButtonClicked = {},
        onBonusMedalReceiveButtonClicked = {}
    )
}
