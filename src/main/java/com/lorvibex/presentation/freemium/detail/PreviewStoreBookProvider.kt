/*
 * Supplies four sample StoreBook values to Compose previews through PreviewParameterProvider, so a
 * preview that takes this provider renders once for each value. The entries differ mainly in
 * series id, description and which price blocks are present: both free and paid, free with an end
 * date, free with no end date, and paid only.
 */
package com.lorvibex.presentation.freemium.detail

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class PreviewStoreBookProvider : PreviewParameterProvider<StoreBook> {
    /**
     * Each entry's id, zip path and cover URL are blank and publishedAt is null in every block, so
     * only the title, description, free end date and price amount vary. That lets a preview show
     * how the detail layout treats a null freeInfo, a null paidInfo or a null free end date.
     */
    override val values = sequenceOf(
        StoreBook(
            id = "",
            seriesId = 1,
            title = "テスト",
            description = "1巻",
            zipFilePath = "",
            coverImageUrl = "",
            freeInfo = StoreBook.FreeInfo(
                marketName = "",
                point = "",
                eventName = "",
                endAt = "2021年1月31日",
                publishedAt = null,
            ),
            paidInfo = StoreBook.PaidInfo(
                eventName = "",
                startAt = "",
                endAt = "",
                priceAmount = 462,
                publishedAt = null,
            )
        ),
        StoreBook(
            id = "",
            seriesId = 2,
            title = "テスト",
            description = "2巻",
            zipFilePath = "",
            coverImageUrl = "",
            freeInfo = StoreBook.FreeInfo(
                marketName = "",
                point = "",
                eventName = "",
                endAt = "2021年1月31日",
                publishedAt = null,
            ),
            paidInfo = null
        ),
        StoreBook(
            id = "",
            seriesId = 3,
            title = "テスト",
            description = "3巻",
            zipFilePath = "",
            coverImageUrl = "",
            freeInfo = StoreBook.FreeInfo(
                marketName = "",
                point = "",
                eventName = "",
                endAt = null,
                publishedAt = null,
            ),
            paidInfo = null
        ),
        StoreBook(
            id = "",
            seriesId = 4,
            title = "テスト",
            description = "4巻",
            zipFilePath = "",
            coverImageUrl = "",
            freeInfo = null,
            paidInfo = StoreBook.PaidInfo(
                eventName = "",
                startAt = "",
                endAt = "",
                priceAmount = 462,
                publishedAt = null,
            )
        ),
    )
}
