/*
 * Declares local read and update of the comeback mission, plus three calls returning Kotlin
 * Result, so failures come back as values.
 */
package com.lorvibex.domain.repository

import com.lorvibex.domain.model.ComebackMission
import com.lorvibex.domain.model.ComebackMissionAchievable
import com.lorvibex.domain.model.ComebackMissionAchieve

interface ComebackMissionRepository {
    suspend fun getLocalComebackMission(): ComebackMission?
    suspend fun updateLocalComebackMission(comebackLog: ComebackMission)
    suspend fun achievableComebackMissionStep(): Result<ComebackMissionAchievable>
    /**
     * Takes version as a nullable String, while fetchComebackMissionStepAchievement takes an Int.
     */
    suspend fun getComebackMissionSteps(version: String?): Result<ComebackMission>
    suspend fun fetchComebackMissionStepAchievement(version: Int): Result<ComebackMissionAchieve>
}
