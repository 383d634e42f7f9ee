package com.lorvibex.domain.service

interface AppInitializationService {

    /**
     * retryCount goes with isRetry, and the result gives the user's status.
     */
    suspend fun initialize(isRetry: Boolean, retryCount: Int, token: String): UserService.UserStatus
}
