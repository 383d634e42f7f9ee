package com.lorvibex.adapter

import com.lorvibex.data.entity.v2.TrendSearchTitleEntity
import com.lorvibex.presentation.free.search.ManyPeopleSearchItem
import com.lorvibex.utils.analytics.GtmEventTracker
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section

class FreeSearchAdapter(
    val gtmEventTracker: GtmEventTracker,
    val wideScreen: Boolean,
    val searchItemAction: (String) -> Unit,
) : GroupieAdapter() {
    val resultSection = Section()
    val headerSection = Section()

    /**
     * Sections go to add in this order: top, header, then results. Only topSection is filled here.
     */
    init {
        val topSection = Section()
        add(topSection)
        add(headerSection)
        add(resultSection)
        topSection.update(listOf(CategoryItem(gtmEventTracker, wideScreen)))
    }

    /**
     * Kotlin initializes in declaration order, so this runs after init and init cannot use it.
     */
    val manyPeopleSearchItem = ManyPeopleSearchItem(gtmEventTracker, isHome = false, onSearchButtonClicked = searchItemAction)

    /** Tags go to the result section, trend titles to the header's item. */
    fun setSearchResult(tags: List<String>, titles: List<TrendSearchTitleEntity>) {
        headerSection.update(listOf(manyPeopleSearchItem))
        manyPeopleSearchItem.update(titles)
        resultSection.update(listOf(TagItem(gtmEventTracker, tags, wideScreen)))
    }
}
