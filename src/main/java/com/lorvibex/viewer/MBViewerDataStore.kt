/*
 * Saves and loads the last viewed location, which is currently a page number.
 */
package com.lorvibex.viewer

interface MBViewerDataStore {

    /**
     * 最後に閲覧したmodelID（今はページ番号）
     */
    suspend fun loadLastLocation(): Int

    /**
     * 最後に閲覧したmodelID（今はページ番号）
     */
    fun saveLastLocation(location: Int)
}
