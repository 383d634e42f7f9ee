package com.lorvibex.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Registered by GenreGeneralFragment while it is resumed, for
 * "com.lorvibex.receiver.GiftMedalReceiver.FREE_MEDAL_GIVEN_ACTION".
 */
class GiftMedalReceiver : BroadcastReceiver() {
    private var listener: GiftMedalReceiverListener? = null

    fun setListener(listener: GiftMedalReceiverListener?) {
        this.listener = listener
    }

    override fun onReceive(context: Context, intent: Intent) {
        // With no listener set, the broadcast is dropped.
        listener?.onReceiveCallback()
    }

    fun interface GiftMedalReceiverListener {
        fun onReceiveCallback()
    }
}
