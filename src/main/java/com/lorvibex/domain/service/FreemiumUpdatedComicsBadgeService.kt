/*
 * Declares a suspending check for whether a badge should show and a non-suspending call that
 * records it as shown.
 */
package com.lorvibex.domain.service

interface FreemiumUpdatedComicsBadgeService {
    suspend fun shouldDisplayBadge(): Boolean
    fun markBadgeShown()
}
