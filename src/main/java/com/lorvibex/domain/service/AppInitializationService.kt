package com.lorvibex.domain.service

interface AppInitializationService {

    /**
     * resetUser drops the stored user first, and the result gives the user's status.
     */
    suspend fun initialize(resetUser: Boolean, versionCode: Int, versionName: String): UserService.UserStatus
}
