/*
 * Relays a login-status-change broadcast to one optional listener, and sendLoginStatusChange emits
 * that broadcast restricted to this app's package.
 */
package com.lorvibex.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class LoginStatusChangeReceiver : BroadcastReceiver() {
    /**
     * Only one listener is held; assigning replaces the previous one, and while it is null
     * received broadcasts are dropped.
     */
    var listener: LoginStatusChangeReceiverListener? = null

    override fun onReceive(context: Context, intent: Intent) {
        // The intent's action is not checked, so any broadcast this receiver is registered for
        // triggers the callback.
        listener?.onLoginStatusChangeCallback()
    }

    interface LoginStatusChangeReceiverListener {
        fun onLoginStatusChangeCallback()
    }

    companion object {
        const val LOGIN_STATUS_CHANGE_ACTION =
            "com.lorvibex.receiver.LoginStatusChangeReceiver.LOGIN_STATUS_CHANGE_ACTION"

        @JvmStatic
        fun sendLoginStatusChange(context: Context) {
            Intent(LOGIN_STATUS_CHANGE_ACTION)
                .apply {
                    // Setting the package limits delivery to receivers inside this app.
                    `package` = context.packageName
                }
                .also {
                    context.sendBroadcast(it)
                }
        }
    }
}
