/*
 * Shows an UpdatedComicsHistory group only while there are comics to list.
 */
package com.lorvibex.presentation.home

import com.lorvibex.domain.model.home.HomeUpdatedComicEntity
import com.lorvibex.utils.analytics.GtmEventTracker
import com.xwray.groupie.Section

class UpdatedComicsHistorySection(
    gtmEventTracker: GtmEventTracker,
    updatedComicsHistoryGoneAction: () -> Unit
) : Section() {

    /**
     * This callback first empties this section and then calls the caller's action, so the group is
     * removed before the outer action runs.
     */
    private val updatedComicsHistory = UpdatedComicsHistory(
        gtmEventTracker = gtmEventTracker,
        updatedComicsHistoryGoneAction = {
            update(emptyList())
            updatedComicsHistoryGoneAction()
        }
    )

    fun updateContent(updatedComicsList: List<HomeUpdatedComicEntity>) {
        if (updatedComicsList.isNotEmpty()) {
            // The same history instance is reused on every update, and only its comics change.
            this.update(listOf(updatedComicsHistory))
            updatedComicsHistory.update(updatedComicsList)
        } else {
            this.update(emptyList())
        }
    }
}
