/*
 * Declares one suspending call that returns a list of short videos, wrapped in a Result.
 */
package com.lorvibex.domain.repository

import com.lorvibex.domain.model.ShortVideo

interface ShortVideoRepository {

    suspend fun getShortVideos(): Result<List<ShortVideo>>
}
