/*
 * Declares suspend calls that read takeover status and run an ID-and-password takeover, each
 * returning Result.
 */
package com.lorvibex.domain.repository

import com.lorvibex.domain.model.TakeoverStatus

interface TakeoverRepository {

    suspend fun getMangatoteTakeoverStatus(): Result<TakeoverStatus>

    suspend fun executeMangatoteTakeover(
        mangatoteId: String,
        password: String,
    ): Result<Unit>
}
