/*
 * Counts calls to show and dismiss so that one shared ProgressDialog stays visible until every
 * show has a matching dismiss.
 */
package com.lorvibex.presentation.common.utils

import android.app.Activity
import com.lorvibex.library.dialog.ProgressDialog
import javax.inject.Inject

class ProgressDialogHelper @Inject constructor(activity: Activity) {
    /**
     * With LazyThreadSafetyMode.NONE, creation is not synchronized, so all calls must stay on one
     * thread.
     */
    private val progressDialog: ProgressDialog by lazy(LazyThreadSafetyMode.NONE) {
        ProgressDialog.newInstance(activity)
    }
    private var refCount = 0

    fun dismiss() {
        // For example, two shows and then one dismiss leave the count at 1 and the dialog still
        // showing. Extra dismisses are reset to 0 so the next show still opens the dialog.
        if (--refCount <= 0) {
            progressDialog.dismiss()
            refCount = 0
        }
    }

    fun isShowing() = progressDialog.isShowing

    fun show() {
        if (refCount++ == 0) {
            progressDialog.show()
        }
    }
}
