/*
 * Draws a white rectangular tappable box whose body follows CmButtonUiState: a spinner while
 * loading, an error text when fetching the count failed, or otherwise a label next to an
 * available/max counter pill. The caller sets size and placement through modifier, and onClick
 * fires only when the state allows a tap.
 */
package com.lorvibex.presentation.freemium.common.comicreadconfirmation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.safeClickable
import com.lorvibex.presentation.freemium.common.CmButtonUiState

@Composable
fun CmButton(
    modifier: Modifier,
    uiState: CmButtonUiState,
    onClick: () -> Unit,
) {
    // Taps are allowed only when the state is loaded, error-free and has at least one available
    // use. For example, isLoading=false, isError=false, availableCmCount=0 and maxCmCount=3 still
    // shows the "0/3" counter but ignores taps, while availableCmCount=2 enables the button.
    val isEnabled = !uiState.isLoading && !uiState.isError && uiState.availableCmCount > 0

    Box(
        modifier = modifier
            .background(color = colorResource(R.color.white), RectangleShape)
            .safeClickable(enabled = isEnabled) { onClick() },
        contentAlignment = Alignment.Center,
    ) {
        // Loading is checked before error, so a state with both flags set shows the spinner. The
        // counter row appears only when neither flag is set.
        when {
            uiState.isLoading -> {
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(32.dp)
                )
            }
            uiState.isError -> {
                Text(
                    text = stringResource(id = R.string.freemium_read_confirmation_get_cm_count_error),
                    color = colorResource(id = R.color.gray_444444),
                    fontSize = 14.sp,
                )
            }
            else -> {
                Row {
                    Text(
                        text = stringResource(id = R.string.freemium_read_confirmation_read_episode_by_cm),
                        color = colorResource(id = R.color.gray_444444),
                        fontSize = 14.sp,
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // Formats the counter as available/max, so 2 and 5 give "2/5".
                    // RoundedCornerShape(50) means 50 percent, which rounds the short sides into a
                    // pill.
                    Text(
                        text = "${uiState.availableCmCount}/${uiState.maxCmCount}",
                        modifier = Modifier
                            .background(
                                color = colorResource(id = R.color.gray_f7f7f7),
                                RoundedCornerShape(50)
                            )
                            .padding(horizontal = 6.dp, vertical = 2.dp),
                        color = colorResource(id = R.color.gray_444444),
                        fontSize = 10.sp,
                    )
                }
            }
        }
    }
}
