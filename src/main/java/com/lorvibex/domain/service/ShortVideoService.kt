/*
 * Fetches short videos as a Result and exposes a tutorial-shown flag.
 */
package com.lorvibex.domain.service

import com.lorvibex.domain.model.ShortVideo

/**
 * ショートビデオ(shorts)に関するService
 */
interface ShortVideoService {
    suspend fun getShortVideos(): Result<List<ShortVideo>>
    var hasShownTutorial: Boolean
}
