/*
 * Supplies a shared base for dialog fragments. createDialog builds a dialog from a layout with no
 * title, fullscreen flags and a transparent window background. show adds the fragment only when no
 * fragment with the same tag is attached, so repeated calls don't stack copies.
 */
package com.lorvibex.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

abstract class BaseDialogFragment : DialogFragment() {

    fun createDialog(@LayoutRes resId: Int): Dialog {
        val dialog = Dialog(requireActivity())

        // Window features must be requested before setContentView below, or the platform throws.
        dialog.window?.let {
            it.requestFeature(Window.FEATURE_NO_TITLE)
            it.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.setContentView(resId)
        dialog.setCanceledOnTouchOutside(false)
        // Returning false leaves every key, including back, to the dialog's default handling.
        dialog.setOnKeyListener { _, _, _ -> false }
        return dialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnKeyListener { _, _, _ -> false }
        return dialog
    }

    override fun show(fragmentManager: FragmentManager, tag: String?) {
        // A second show with a tag already present is ignored, and commitAllowingStateLoss lets
        // the add run even after the host has saved its state.
        if (fragmentManager.findFragmentByTag(tag) == null) {
            val transaction = fragmentManager.beginTransaction()
            transaction.add(this, tag)
            transaction.commitAllowingStateLoss()
        }
    }
}
