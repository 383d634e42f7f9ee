/*
 * Passes the video fetch straight to the repository and backs the tutorial flag with a stored
 * preference, so the flag's value lives in app preferences and not in this instance.
 */
package com.lorvibex.domain.service

import com.lorvibex.domain.model.ShortVideo
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.domain.repository.ShortVideoRepository
import javax.inject.Inject

class ShortVideoServiceImpl @Inject constructor(
    private val shortVideoRepository: ShortVideoRepository,
    private val appPrefsRepository: AppPrefsRepository,
) : ShortVideoService {
    override var hasShownTutorial: Boolean
        get() = appPrefsRepository.hasShownShortVideoTutorial
        set(value) {
            appPrefsRepository.hasShownShortVideoTutorial = value
        }

    override suspend fun getShortVideos(): Result<List<ShortVideo>> {
        return shortVideoRepository.getShortVideos()
    }
}
