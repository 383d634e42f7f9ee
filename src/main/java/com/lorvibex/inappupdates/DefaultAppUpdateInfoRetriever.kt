package com.lorvibex.inappupdates

import javax.inject.Inject
import com.google.android.play.core.appupdate.AppUpdateInfo as a_2

class DefaultAppUpdateInfoRetriever @Inject constructor() : AppUpdateInfoRetriever {
    override fun updatePriority(updateInfo: a_2): Int {
        return updateInfo.updatePriority()
    }

    /**
     * A null value here counts as zero days of staleness in the manager.
     */
    override fun stalenessDays(updateInfo: a_2): Int? {
        return updateInfo.clientVersionStalenessDays()
    }
}
