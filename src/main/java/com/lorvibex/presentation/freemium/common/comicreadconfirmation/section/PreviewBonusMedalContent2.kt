package com.lorvibex.presentation.freemium.common.comicreadconfirmation.section

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.lorvibex.presentation.freemium.common.CmButtonUiState
import com.lorvibex.presentation.freemium.common.ComicReadConfirmation

@Preview
@Composable
@Suppress("FunctionNaming")
private fun PreviewBonusMedalContent() {
    // The CM state has watching disabled and the upper limit not reached, so only medal counts
    // vary.
    val cmUiState = CmButtonUiState(
        isLoading = false,
        isError = false,
        maxCmCount = 4,
        availableCmCount = 3
    )
    // The positional MedalComic arguments match the SP-medal preview except the ninth (20_000
    // here, 40 there) and the seventeenth (4 here, 0 there). Any difference between the two
    // previews comes from these two values.
    ComicReadConfirmationMedalContent(
        item = ComicReadConfirmation.MedalComic(
            "1",
            1,
            "\u7b2c\u4e00\u8a71",
            "\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259",
            11_000,
            40,
            100, // needPurchaseCoinCount, rentalAvailable, purchasable and
            "\u5203\u7259",
            20_000,
            null,
            true, // availableLoginBonusCount added as in the dialog previews
            false,
            "",
            false,
            0,
            200,
            4,
            cmUiState,
            0,
        ),
        hideComment = false,
        viewEvent = PreviewBonusMedalContent1.instance
    )
}
