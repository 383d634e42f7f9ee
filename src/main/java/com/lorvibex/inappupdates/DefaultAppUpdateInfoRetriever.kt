/*
 * Passes the priority and staleness days straight through from AppUpdateInfo, keeping the
 * retriever interface as a seam that tests can replace.
 */
package com.lorvibex.inappupdates

import javax.inject.Inject
import com.google.android.play.core.appupdate.AppUpdateInfo

class DefaultAppUpdateInfoRetriever @Inject constructor() : AppUpdateInfoRetriever {
    override fun updatePriority(updateInfo: AppUpdateInfo): Int {
        return updateInfo.updatePriority()
    }

    override fun stalenessDays(updateInfo: AppUpdateInfo): Int? {
        return updateInfo.clientVersionStalenessDays()
    }
}
