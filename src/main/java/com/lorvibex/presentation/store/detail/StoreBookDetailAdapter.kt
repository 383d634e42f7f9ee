package com.lorvibex.presentation.store.detail

import com.lorvibex.helper.ResourceResolver
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section

class StoreBookDetailAdapter(
    private val resourceResolver: ResourceResolver,
    private val onShowAllClicked: (type: StoreDetailBooksType) -> Unit,
    private val onBookItemClicked: (bookTitleId: String, booksType: StoreDetailBooksType) -> Unit,
    private val onRecommendationItemClicked: (productId: String) -> Unit,
    private val onPurchaseClicked: () -> Unit,
) : GroupAdapter<GroupieViewHolder>() {

    private val firstSection = Section()
    private val secondSection = Section()
    private val thirdSection = Section()
    private val fourthSection = Section()
    /**
     * Four named sections plus three extra give seven sections in total.
     */
    private val extraSections = List(3) { Section() }

    /**
     * All sections are registered once in this fixed order, so filling one later never shifts the
     * others' positions.
     */
    init {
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
