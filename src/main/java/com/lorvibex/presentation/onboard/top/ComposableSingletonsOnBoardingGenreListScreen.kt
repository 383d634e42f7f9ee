/*
 * Holds composable lambdas for the onboarding genre list screen as fields of one object, so each
 * lambda is built once and then reused. The fields are the ad button label, a preview of the full
 * screen with three sample genres, and two grid item bodies, one for the header and one for a
 * blank spacer.
 */
package com.lorvibex.presentation.onboard.top

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R

@Suppress("ClassName")
object ComposableSingletonsOnBoardingGenreListScreen {
    /**
     * The RowScope receiver lets this lambda fill a Row-based content slot, such as a button's
     * content.
     */
    val adButtonText: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.on_boarding_ad_button_text),
            modifier = Modifier.padding(vertical = 12.dp),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
        )
    }
    /**
     * The sample ids (0, 1, 3) and positions (0, 2, 3) are not contiguous, every imageUrl is
     * empty, and all callbacks do nothing, so the preview shows the layout without any data
     * loading.
     */
    val previewScreen = @Composable {
        OnBoardingGenreListScreen(
            uiState = OnBoardingGenreListUiState(
                featureList = listOf(
                    OnBoardingGenre(
                        id = 0,
                        name = "王道人気マンガ",
                        backGroundColor = "#558AD8",
                        textColor = "#FFFFFF",
                        position = 0,
                        imageUrl = "",
                    ),
                    OnBoardingGenre(
                        id = 1,
                        name = "異世界",
                        backGroundColor = "#74C239",
                        textColor = "#FFFFFF",
                        position = 2,
                        imageUrl = "",
                    ),
                    OnBoardingGenre(
                        id = 3,
                        name = "パニックサスペンス",
                        backGroundColor = "#03243A",
                        textColor = "#FFFFFF",
                        position = 3,
                        imageUrl = "",
                    ),
                ),
            ),
            onClickGenre = { _, _ -> },
            onClickAd = {},
            onClickSkip = {},
        )
    }
    /**
     * The LazyGridItemScope receiver lets this lambda be passed directly as a grid item's content,
     * which renders Header.
     */
    val placeholderItem: @Composable LazyGridItemScope.() -> Unit = {
        Header()
    }
    /**
     * A fixed 100dp blank square, used as a grid item.
     */
    val spacerItem: @Composable LazyGridItemScope.() -> Unit = {
        Spacer(Modifier.size(100.dp))
    }
}
