/*
 * Declares a suspending lookup of ad book entities that returns a plain list with no Result
 * wrapper.
 */
package com.lorvibex.domain.repository

import com.lorvibex.data.entity.AdBookEntity

interface OnBoardingRepository {
    suspend fun findAdBooks(): List<AdBookEntity>
}
