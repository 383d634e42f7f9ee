package com.lorvibex.presentation.home.onboard

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Grid item holding a 16dp spacer.
val smallSpacerItem: @Composable LazyGridItemScope.() -> Unit = {
    Spacer(Modifier.size(16.dp))
}

// Grid item holding a 100dp spacer.
val largeSpacerItem: @Composable LazyGridItemScope.() -> Unit = {
    Spacer(Modifier.size(100.dp))
}

// Sample content for previewing the genre detail screen.
val genreDetailScreenPreview: @Composable () -> Unit = {
    GenreDetailScreen(
        uiState = GenreDetailUiState(
            name = "\u738b\u9053\u4eba\u6c17\u30de\u30f3\u30ac",
            backGroundColor = "#558AD8",
            textColor = "#FFFFFF",
            bookList = listOf(
                GenreDetailManga(
                    "1",
                    "\u30bf\u30a4\u30c8\u30eb1",
                    "",
                    "",
                    "\u8aac\u660e\u65871",
                    ""
                ),
                GenreDetailManga(
                    "2",
                    "\u30bf\u30a4\u30c8\u30eb2",
                    "",
                    "",
                    "\u8aac\u660e\u65872",
                    ""
                ),
                GenreDetailManga(
                    "3",
                    "\u30bf\u30a4\u30c8\u30eb3",
                    "",
                    "",
                    "\u8aac\u660e\u65872",
                    ""
                ),
                GenreDetailManga(
                    "4",
                    "\u30bf\u30a4\u30c8\u30eb4",
                    "",
                    "",
                    "\u8aac\u660e\u65872",
                    ""
                )
            )
        ),
        onClickMangaCard = { _, _ -> },
        onClickBack = {},
        onClickError = {}
    )
}
