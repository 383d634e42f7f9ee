/*
 * Supplies fixed sample StoreBook values to Compose previews, so the store row can be drawn
 * without loading real data.
 */
package com.lorvibex.presentation.freemium.detail.store.section

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.lorvibex.presentation.freemium.detail.StoreBook

class PreviewStoreBookProvider : PreviewParameterProvider<StoreBook> {
    /**
     * Four samples cover the button layouts: the first has both free and paid info, the second and
     * third have only free info, and the fourth has only paid info plus an extra trailing true
     * argument; the third also passes null where the others pass a date string.
     */
    override val values: Sequence<StoreBook>
        get() = sequenceOf(
            StoreBook(
                "",
                1,
                "テスト",
                "1巻",
                "",
                "",
                StoreBook.FreeInfo("", 1, "2021年1月31日", false, false, null, false),
                StoreBook.PaidInfo("", 1, 462, false, false, null, false),
            ),
            StoreBook(
                "",
                2,
                "テスト",
                "2巻",
                "",
                "",
                StoreBook.FreeInfo("", 2, "2021年1月31日", false, false, null, false),
                null,
            ),
            StoreBook(
                "",
                3,
                "テスト",
                "3巻",
                "",
                "",
                StoreBook.FreeInfo("", 3, null, false, false, null, false),
                null,
            ),
            StoreBook(
                "",
                4,
                "テスト",
                "4巻",
                "",
                "",
                null,
                StoreBook.PaidInfo("", 4, 462, false, false, null, false),
                true,
            ),
        )
}
