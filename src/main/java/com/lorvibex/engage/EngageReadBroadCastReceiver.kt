/*
 * Receives Engage publish broadcasts and hands each of the three known publish actions to
 * EngageReadWorker as one-off work, logging any other action.
 */
package com.lorvibex.engage

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import timber.log.Timber

/**
 * Engageに値を登録するためのrequestをキックするBroadcastReceiver
 */
class EngageReadBroadCastReceiver : BroadcastReceiver() {
    private companion object {
        const val TAG = "EngageBroadcastReceiver"
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null context or intent is ignored without logging.
        if (intent != null && context != null) {
            when (intent.action) {
                "com.google.android.engage.action.PUBLISH_RECOMMENDATION",
                "com.google.android.engage.action.PUBLISH_FEATURED",
                "com.google.android.engage.action.PUBLISH_CONTINUATION",
                -> {
                    // The action string itself becomes the worker's flag, and the !! holds because
                    // the when matched a non-null literal.
                    EngageReadWorker.start(
                        context = context,
                        actionFlag = intent.action!!,
                    )
                }

                else -> {
                    Timber.tag(TAG).e("EngageReadBroadCastReceiver # Unknown action: ${intent.action}")
                }
            }
        }
    }
}
