/*
 * Shows a login bonus dialog with a remaining count and a reward button and a close button. show
 * adds one instance under a fixed tag and passes the count in its arguments. onCreateDialog binds
 * the count and wires the taps. A reward tap logs an event and calls the MainViewModel scoped to
 * the host activity, so other fragments of that activity see the same model. Every tap path then
 * dismisses the dialog.
 */
package com.lorvibex.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.lorvibex.databinding.FragmentLoginBonusDialogBinding
import com.lorvibex.helper.ViewModelFactory
import com.lorvibex.presentation.main.MainViewModel
import com.lorvibex.utils.applog.ActionEvent
import javax.inject.Inject
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginBonusDialogFragment : Hilt_LoginBonusDialogFragment() {
    companion object {
        private const val TAG = "LoginBonusDialogFragment"
        private const val ARG_REMAINING_COUNT = "remaining_count"

        @JvmStatic
        fun show(fragmentManager: FragmentManager, remainingCount: Int) {
            // If a fragment is already registered under TAG, the dialog is showing or pending, so
            // a second call adds nothing.
            if (fragmentManager.findFragmentByTag(TAG) != null) {
                return
            }
            val transaction = fragmentManager.beginTransaction()
            val fragment = LoginBonusDialogFragment()
            // Arguments are kept with the fragment, so the count is still there when the system
            // recreates the dialog.
            fragment.arguments = Bundle().apply {
                putInt(ARG_REMAINING_COUNT, remainingCount)
            }
            transaction.add(fragment, TAG).commit()
        }
    }

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory
    private val viewModel: MainViewModel by activityViewModels {
        viewModelFactory
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = FragmentLoginBonusDialogBinding.inflate(layoutInflater)
        // With no arguments bundle the count falls back to 0.
        binding.remainingCount = arguments?.getInt(ARG_REMAINING_COUNT) ?: 0
        val dialog = createDialogWithView(binding.root)
        // A clickable view handles its own taps, so if viewDialog sits inside constraint, taps on
        // it do not reach the dismiss listener below.
        binding.viewDialog.isClickable = true
        binding.constraint.setOnClickListener {
            // dismissAllowingStateLoss lets a tap close the dialog even after the activity has
            // saved its state, where plain dismiss would throw.
            dismissAllowingStateLoss()
        }
        binding.buttonReward.setOnClickListener {
            ActionEvent.SpWatchClick("Home").log()
            viewModel.tapLoginBonusDialogWatchButton()
            dismissAllowingStateLoss()
        }
        binding.buttonClose.setOnClickListener {
            ActionEvent.SpWatchClose("Home").log()
            dismissAllowingStateLoss()
        }
        return dialog
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }
}
