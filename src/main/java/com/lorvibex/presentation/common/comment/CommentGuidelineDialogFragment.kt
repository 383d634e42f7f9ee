/*
 * Dialog that shows the comment guidelines with a cancel button and an optional agree button. The
 * caller turns the agree button on through a fragment argument set in show(). Agreeing goes
 * through a ViewModel scoped to the activity, so other observers in that activity can react after
 * the dialog has closed. show() refuses to add a second dialog while one with the same tag is
 * found.
 */
package com.lorvibex.presentation.common.comment

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import com.lorvibex.R
import com.lorvibex.presentation.common.binding.ViewBindingAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CommentGuidelineDialogFragment : Hilt_CommentGuidelineDialogFragment() {

    // region ViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the host activity rather than this dialog, so the agreement event outlives the
     * dismiss and reaches any collector in the same activity.
     */
    private val viewModel: CommentGuidelineViewModel by activityViewModels {
        viewModelFactory
    }
    // endregion

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // layout resource of the dialog
        val dialog = createDialog(R.layout.fragment_comment_guideline_dialog)

        // ダイアログの横幅固定
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // A tap outside the card dismisses the dialog, just as cancel does.
        dialog.setCanceledOnTouchOutside(true)

        val radius = resources.getDimensionPixelOffset(R.dimen.max_radius_card).toFloat()

        // Each findViewById!! requires the layout to contain the id, or dialog creation throws.
        // The same radius is applied to both the card and the title.
        ViewBindingAdapter.setCornerRadius(
            view = dialog.findViewById<View>(R.id.cv_comment_guideline)!!,
            radius = radius
        )

        ViewBindingAdapter.setCornerRadius(
            view = dialog.findViewById<TextView>(R.id.tv_comment_guide_line_title)!!,
            radius = radius
        )
        // requireArguments throws if the fragment was created without arguments; show() always
        // sets them.
        val visibleAgreementButton = requireArguments().getBoolean(VISIBLE_AGREEMENT_BUTTON, false)
        dialog.findViewById<Button>(R.id.btn_agree)!!.apply {
            visibility = if(visibleAgreementButton) View.VISIBLE else View.GONE
            setOnClickListener {
                // The guideline is recorded and the event emitted before the dismiss.
                // dismissAllowingStateLoss lets the dismiss go ahead even after the activity has
                // saved its state.
                viewModel.agreeGuideline()
                dismissAllowingStateLoss()
            }
        }
        dialog.findViewById<View>(R.id.btn_cancel)!!.setOnClickListener {
            dismissAllowingStateLoss()
        }

        return dialog
    }

    companion object {
        private const val TAG = "CommentGuidelineDialogFragment"

        private const val VISIBLE_AGREEMENT_BUTTON = "visible_agreement_button"

        fun show(fragmentManager: FragmentManager, visibleAgreementButton: Boolean) {
            // Checks for an existing dialog by tag, so a repeated call does not stack a second
            // dialog. commit is asynchronous, so the check only sees a dialog once its transaction
            // has run.
            if (
                fragmentManager.findFragmentByTag(TAG) != null
            ) return

            fragmentManager.commit {
                // Added without a container: the DialogFragment shows its own window.
                add(
                    CommentGuidelineDialogFragment().apply {
                        arguments = bundleOf(
                            VISIBLE_AGREEMENT_BUTTON to visibleAgreementButton,
                        )
                    },
                    TAG
                )
            }
        }
    }
}
