package com.lorvibex.presentation.freemium.common.comicreadconfirmation.section

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.lorvibex.presentation.freemium.common.CmButtonUiState
import com.lorvibex.presentation.freemium.common.ComicReadConfirmation

@Preview
@Composable
@Suppress("FunctionNaming")
private fun PreviewSpMedalContent() {
    // Same CM state as the bonus-medal preview, with watching disabled and the limit not reached.
    val cmUiState = CmButtonUiState(
        isLoading = false,
        isError = false,
        maxCmCount = 4,
        availableCmCount = 3
    )
    // The ninth argument is 40 and the seventeenth is 0. Otherwise the arguments are identical to
    // the bonus-medal preview, so only these two values separate what the two previews show.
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
            40,
            null,
            true, // availableLoginBonusCount added as in the dialog previews
            false,
            "",
            false,
            0,
            200,
            0,
            cmUiState,
            0,
        ),
        hideComment = false,
        viewEvent = PreviewSpMedalContent1.instance
    )
}
