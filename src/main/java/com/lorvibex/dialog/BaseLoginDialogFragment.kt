/*
 * Builds dialogs the same way as BaseDialogFragment, but with the app's DialogTheme, a light dim
 * and, from Android 12, a blur flag. createDialog inflates a layout id, while createDialogWithView
 * takes a view that is already built. Both set up the window identically before the content is
 * set. show skips adding the fragment when its tag is already present.
 */
package com.lorvibex.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.lorvibex.R

abstract class BaseLoginDialogFragment : DialogFragment() {

    fun createDialog(@LayoutRes resId: Int): Dialog {
        val dialog = Dialog(requireActivity(), R.style.DialogTheme)

        dialog.window?.let {
            it.requestFeature(Window.FEATURE_NO_TITLE)
            it.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // 0.1 darkens what lies behind to a tenth of full dim.
            it.setDimAmount(0.1f)
            // The blur flag and the DialogWindowHelper attribute change apply only from API 31
            // (S), so older devices get the dim alone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                it.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
                DialogWindowHelper.applyBlurBehind(it.attributes)
            }
        }
        dialog.setContentView(resId)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnKeyListener { _, _, _ -> false }
        return dialog
    }

    // レイアウトに直接設定したViewからDialogを生成する

    fun createDialogWithView(view: View): Dialog {
        val dialog = Dialog(requireActivity(), R.style.DialogTheme)

        // This is the same window setup as in createDialog, so keep the two in step when changing
        // either one.
        dialog.window?.let {
            it.requestFeature(Window.FEATURE_NO_TITLE)
            it.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setDimAmount(0.1f)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                it.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
                DialogWindowHelper.applyBlurBehind(it.attributes)
            }
        }
        // The given view becomes the content directly, so it must not already have a parent.
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnKeyListener { _, _, _ -> false }
        return dialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnKeyListener { _, _, _ -> false }
        return dialog
    }

    override fun show(fragmentManager: FragmentManager, tag: String?) {
        // As in BaseDialogFragment, an existing fragment with this tag blocks the add.
        if (fragmentManager.findFragmentByTag(tag) == null) {
            val transaction = fragmentManager.beginTransaction()
            transaction.add(this, tag)
            transaction.commitAllowingStateLoss()
        }
    }
}
