package com.lorvibex.inappupdates

import com.google.android.play.core.appupdate.AppUpdateInfo as a_2

interface AppUpdateInfoRetriever {

    fun updatePriority(updateInfo: a_2): Int

    /**
     * May return null; the manager then treats staleness as zero days.
     */
    fun stalenessDays(updateInfo: a_2): Int?
}
