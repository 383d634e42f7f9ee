/*
 * Shows a landscape dialog where the user can receive a bonus medal. It is stateless: books come
 * in through uiState, and every user action goes out through the callbacks. Dismissing the dialog
 * (back press or tapping outside) and pressing the close button both call onDismiss. Each book can
 * raise onReceiveClicked with its two title strings, and the bottom button raises
 * onSubjectClicked.
 */
package com.lorvibex.presentation.bonusmedal.message

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.lorvibex.R
import com.lorvibex.presentation.bonusmedal.message.section.LandScapeBonusMedalReceiveBooks
import com.lorvibex.presentation.bonusmedal.message.section.LandScapeBonusMedalReceiveHeader
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.common.compose.component.DialogCloseButton
import com.lorvibex.utils.ifTrue
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.ui.unit.sp
import kotlinx.collections.immutable.toImmutableList

/**
 * isWideScreen only controls the width cap on the white card. On a narrow screen the card is held
 * to at most 680dp. On a wide screen it spans the whole window.
 */
@Composable
fun LandScapeBonusMedalReceiveMessage(
    uiState: BonusMedalReceivableDialogUiState,
    isWideScreen: Boolean,
    onDismiss: () -> Unit,
    onReceiveClicked: (
        contentTitle: String,
        contentTitleKana: String,
    ) -> Unit,
    onSubjectClicked: () -> Unit,
) {
    // usePlatformDefaultWidth = false removes the platform's default dialog width, so fillMaxWidth
    // below can reach the full window width.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
        ),
    ) {
        // The close button is placed after the Column, so it draws on top of the card and can
        // overlap its corner.
        Box {
            // Modifier order matters here. The width cap is applied before fillMaxWidth, so
            // filling stops at the cap. Padding comes before background, so the white rounded area
            // is inset 32dp on each side. For example, a 680dp slot leaves 616dp of white card.
            Column(
                modifier = Modifier
                    .ifTrue(!isWideScreen) {
                        // The cap is passed to ifTrue under the condition !isWideScreen.
                        Modifier.widthIn(max = 680.dp)
                    }
                    .fillMaxWidth()
                    .padding(horizontal = 32.dp)
                    .background(
                        color = Color.White,
                        shape = RoundedCornerShape(10.dp)
                    ),
            ) {
                LandScapeBonusMedalReceiveHeader()
                Spacer(modifier = Modifier.height(8.dp))
                // With an empty list, both the title and the books section are skipped. The header
                // is then followed by the spacer and goes straight to the button.
                if (uiState.books.isNotEmpty()) {
                    Text(
                        text = stringResource(id = R.string.bonus_medal_receive_books_title),
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        color = colorResource(R.color.bonus_medal_text),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    // The callback is passed through unchanged. The books section decides when to
                    // call it and which contentTitle and contentTitleKana to pass.
                    LandScapeBonusMedalReceiveBooks(
                        uiState.books,
                        onReceiveClicked,
                    )
                }
                // This button is shown whether or not there are books. The text's 120dp horizontal
                // padding gives the flat button a wide footprint.
                Button(
                    onClick = onSubjectClicked,
                    modifier = Modifier
                        .padding(vertical = 8.dp)
                        .align(Alignment.CenterHorizontally),
                    elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = colorResource(R.color.bonus_medal_button)
                    ),
                    content = {
                        Text(
                            text = stringResource(R.string.bonus_medal_receive_button),
                            modifier = Modifier
                                .padding(horizontal = 120.dp, vertical = 4.dp),
                            color = colorResource(R.color.bonus_medal_button_text),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                    }
                )
            }
            // The offset moves the button 8dp left and 24dp up from the Box's top-end corner, so
            // it sits partly above the card.
            DialogCloseButton(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset((-8).dp, (-24).dp),
                onClick = onDismiss,
            )
        }
    }
}

/**
 * Renders the dialog inside LorviBexTheme with six books whose strings are empty. Only the first
 * book is flagged isLastRead. isWideScreen is true and all callbacks do nothing.
 */
@Composable
private fun LandScapeBonusMedalReceiveMessagePreview() {
    LorviBexTheme {
        LandScapeBonusMedalReceiveMessage(
            uiState = BonusMedalReceivableDialogUiState(
                books = listOf(
                    Book(isLastRead = true, "", "",""),
                    Book(isLastRead = false, "", "",""),
                    Book(isLastRead = false, "", "",""),
                    Book(isLastRead = false, "", "",""),
                    Book(isLastRead = false, "", "",""),
                    Book(isLastRead = false, "", "",""),
                ).toImmutableList(),
            ),
            isWideScreen = true,
            onDismiss = {},
            onReceiveClicked = { _, _ ->
            },
            onSubjectClicked = {},
        )
    }
}
