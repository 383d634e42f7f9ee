/*
 * Reads the update priority and client staleness days from Play update info.
 */
package com.lorvibex.inappupdates

import com.google.android.play.core.appupdate.AppUpdateInfo

interface AppUpdateInfoRetriever {

    fun updatePriority(updateInfo: AppUpdateInfo): Int

    fun stalenessDays(updateInfo: AppUpdateInfo): Int?
}
