/*
 * Holds the home rankings shelf as one reused item. A non-empty list updates that item and shows
 * it, and an empty list removes it from the section.
 */
package com.lorvibex.presentation.home.rankings

import com.lorvibex.data.entity.v2.TopRankingEntity
import com.lorvibex.utils.analytics.GtmEventTracker
import com.xwray.groupie.Section

class HomeRankingsSection : Section() {

    private val homeRankingsItem = HomeRankingsItem()

    fun update(topRankings: List<TopRankingEntity>, gtmEventTracker: GtmEventTracker) {
        if (topRankings.isNotEmpty()) {
            // Reusing the same item lets its update skip a list equal to the last one.
            homeRankingsItem.update(topRankings, gtmEventTracker)
            update(listOf(homeRankingsItem))
        } else {
            clear()
        }
    }
}
