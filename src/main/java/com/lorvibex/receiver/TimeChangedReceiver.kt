package com.lorvibex.receiver

import android.content.Context
import android.content.Intent
import com.lorvibex.domain.service.ServerTimeService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Receives TIME_SET and TIMEZONE_CHANGED (manifest).
 */
@AndroidEntryPoint
class TimeChangedReceiver : Hilt_TimeChangedReceiver() {

    @Inject
    lateinit var serverTimeService: ServerTimeService

    override fun onReceive(context: Context, intent: Intent) {
        // Hilt injects the field in this call.
        super.onReceive(context, intent)
        // The stored server time was taken against the old device clock: drop it.
        serverTimeService.removeServerTime()
    }
}
