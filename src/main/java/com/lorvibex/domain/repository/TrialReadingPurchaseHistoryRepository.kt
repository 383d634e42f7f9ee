/*
 * Declares saving a title's volume number and listing the saved volume numbers.
 */
package com.lorvibex.domain.repository

interface TrialReadingPurchaseHistoryRepository {

    fun saveTrialReadingPurchaseHistory(titleId: String, volumeNo: Int)

    fun getVolumeList(titleId: String): List<Int>
}
