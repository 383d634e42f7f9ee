/*
 * Declares suspending calls to read the takeover status and run the takeover, plus a read-only
 * takeover-period flag.
 */
package com.lorvibex.domain.service

import com.lorvibex.domain.model.TakeoverStatus

interface TakeoverService {
    suspend fun getMangatoteTakeoverStatus(): Result<TakeoverStatus>

    suspend fun executeMangatoteTakeover(userId: String, takeoverCode: String): Result<Unit>

    val isTakeoverPeriod: Boolean
}
