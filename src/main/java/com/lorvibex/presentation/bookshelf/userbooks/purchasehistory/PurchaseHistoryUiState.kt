/*
 * Holds one immutable snapshot of the purchase history screen: loading and error flags, the chosen
 * sort order, the loaded books and a nextToken. A default instance means not loading, no errors,
 * ascending order, an empty book list and a null nextToken.
 */
package com.lorvibex.presentation.bookshelf.userbooks.purchasehistory

import com.lorvibex.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

data class PurchaseHistoryUiState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val resetUser: Boolean = false,
    val frozenUser: Boolean = false,
    val isLoadMoreError: Boolean = false,
    val isSearchResultEmpty: Boolean = false,
    val currentOrder: Order = Order.ASC,
    val bookList: ImmutableList<Book> = emptyList<Book>().toImmutableList(),
    val nextToken: String? = null,
) {
    data class Book(
        val key: String,
        val title: String,
        val purchasedEpisodeCount: Int,
        val openedEpisodeCount: Int,
        val imageUrl: String,
        val purchasedAt: Long,
    )

    // textResId holds a string resource id
    enum class Order(
        val textResId: Int,
        val param: String,
    ) {
        /**
         * Each entry pairs a display string resource with a param string; for example, DESC
         * carries "purchased_at_desc".
         */
        DESC(R.string.bookshelf_order_purchased_desc, "purchased_at_desc"),
        ASC(R.string.bookshelf_order_purchased_asc, "purchased_at_asc"),
    }
}
