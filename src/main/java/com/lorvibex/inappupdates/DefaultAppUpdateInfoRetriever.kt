package com.lorvibex.inappupdates

import u8.a_2

class DefaultAppUpdateInfoRetriever : AppUpdateInfoRetriever {
    override fun updatePriority(updateInfo: a_2): Int {
        return updateInfo.c
    }

    /**
     * A null value here counts as zero days of staleness in the manager.
     */
    override fun stalenessDays(updateInfo: a_2): Int? {
        return updateInfo.b
    }
}
