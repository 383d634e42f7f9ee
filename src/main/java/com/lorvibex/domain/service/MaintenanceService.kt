/*
 * Contract for asking whether maintenance is in effect at a given time.
 */
package com.lorvibex.domain.service

interface MaintenanceService {
    suspend fun isDuringMaintenance(now: Long): Boolean
}
