/*
 * Contract for starting one mediation ad SDK, with testMode passed through.
 */
package com.lorvibex.ads.admob.core

import android.content.Context

interface MediationAdInitializer {
    fun initialize(context: Context, testMode: Boolean)
}
