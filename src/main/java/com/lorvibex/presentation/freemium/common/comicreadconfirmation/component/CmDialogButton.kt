/*
 * Renders the Cm dialog button from a CmButtonUiState and hands layout, background and clicks to
 * the public ComicReadConfirmationDialogButton overload. The state decides two things: whether the
 * button can be pressed, and which of three contents it shows. Those contents are a progress
 * spinner, an error text, or a label followed by an available/max count chip. Nothing is stored
 * here, and each recomposition reads only the state passed in.
 */
package com.lorvibex.presentation.freemium.common.comicreadconfirmation.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R
import com.lorvibex.presentation.freemium.common.CmButtonUiState

@Composable
internal fun CmDialogButton(
    uiState: CmButtonUiState,
    onClick: () -> Unit
) {
    // Padding comes before border in the chain, so the 0.5dp border is drawn 12dp in from each
    // side. The shared button then draws its background and width inside that border.
    ComicReadConfirmationDialogButton(
        color = colorResource(id = R.color.cm_dialog_button_background),
        onClick = onClick,
        enabled = uiState.isLoading == false &&
                uiState.isError == false &&
                (uiState.availableCmCount > 0),
        modifier = Modifier
            .padding(horizontal = 12.dp)
            .border(
                border = BorderStroke(
                    0.5.dp,
                    colorResource(id = R.color.cm_dialog_button_border)
                ),
                shape = RoundedCornerShape(4.dp)
            ),
        content = {
            when {
                // Loading is checked first, so a state with both isLoading and isError true shows
                // the spinner, not the error text.
                uiState.isLoading -> CircularProgressIndicator(
                    modifier = Modifier.size(32.dp)
                )
                uiState.isError -> Text(
                    text = stringResource(id = R.string.cm_button_error_text),
                    color = colorResource(id = R.color.text_over_background),
                    fontSize = 14.sp
                )
                else -> Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = R.string.cm_header_button_cm3110),
                        color = colorResource(id = R.color.text_over_background),
                        fontSize = 14.sp
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // Shows the counts as "available/max", so 2 and 5 give "2/5".
                    // RoundedCornerShape(50) means 50 percent corners, which draws a pill behind
                    // the text.
                    Text(
                        text = "${uiState.availableCmCount}/${uiState.maxCmCount}",
                        modifier = Modifier
                            .background(
                                color = colorResource(id = R.color.chip_background),
                                shape = RoundedCornerShape(50)
                            )
                            .padding(horizontal = 6.dp),
                        color = colorResource(id = R.color.text_over_background),
                        fontSize = 10.sp
                    )
                }
            }
        }
    )
}
