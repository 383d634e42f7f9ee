/*
 * Lays out the detail list as a GroupAdapter with a fixed set of seven sections, in a fixed order,
 * registered once at construction. Callers fill or clear each section by reference and never
 * rebuild the adapter's group list. The click callbacks are stored here for whoever builds the
 * items.
 */
package com.lorvibex.presentation.store.detail

import com.lorvibex.helper.ResourceResolver
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section

class StoreBookDetailAdapter(
    private val resourceResolver: ResourceResolver,
    val onShowAllClicked: (type: StoreDetailBooksType) -> Unit,
    val onBookItemClicked: (bookTitleId: String, booksType: StoreDetailBooksType) -> Unit,
    val onRecommendationItemClicked: (productId: String) -> Unit,
    val onPurchaseClicked: () -> Unit,
) : GroupAdapter<GroupieViewHolder>() {

    val firstSection = Section()
    val secondSection = Section()
    val thirdSection = Section()
    val fourthSection = Section()
    /**
     * Exactly three extra sections. They always come after the four named ones.
     */
    val extraSections = List(3) { Section() }

    init {
        // Order here is display order: first to fourth, then the extras in list order.
        update(
            listOf(
                firstSection,
                secondSection,
                thirdSection,
                fourthSection,
            ) + extraSections,
        )
    }
}
