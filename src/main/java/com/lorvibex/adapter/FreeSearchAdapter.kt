package com.lorvibex.adapter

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
     * Sections go to j in this order: top, header, then results. Only topSection is filled here.
     */
    init {
        val topSection = Section()
        j(topSection)
        j(headerSection)
        j(resultSection)
        topSection.u(listOf(CategoryItem(gtmEventTracker, wideScreen)))
    }

    /**
     * Kotlin initializes in declaration order, so this runs after init and init cannot use it.
     */
    val manyPeopleSearchItem = ManyPeopleSearchItem(gtmEventTracker, wideScreen, searchItem = searchItemAction)
}
