/*
 * Passes each incoming push intent on to the Repro receiver, first marking it silent when the user
 * turned notification sound off; an unset preference counts as sound on.
 */
package com.lorvibex.receiver

import android.content.Context
import android.content.Intent
import android.preference.PreferenceManager
import io.repro.android.ReproReceiver

class FCMReceiver: ReproReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val hasSound = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("recoveryNotificationSound", true)

        val actualIntent = if (!hasSound) {
            // 通知音がオフの場合は intent に指定を加えて通知を無音にする
            intent.putExtra("rpr_sound", "repro_silent")
        } else {
            intent
        }
        super.onReceive(context, actualIntent)
    }
}
