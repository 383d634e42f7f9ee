package com.lorvibex.domain.repository

/**
 * Callers get only a Boolean, with no reason or end time.
 */
interface MaintenanceRepository {
    /**
     * Checks if the app is under maintenance right now.
     */
    suspend fun isDuringMaintenance(): Boolean
}
