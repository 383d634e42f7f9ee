/*
 * Shows a home message image in a full-screen dialog and reports what the user does with it.
 * show() adds at most one instance and passes the message model as a Serializable argument. The
 * dialog starts non-cancelable and becomes closable once Glide delivers the image, which also
 * sends a Show event. A failed load only dismisses the dialog. A tap on the image is reported as a
 * click, and closing or cancelling is reported as a cancel, both to the view model shared with the
 * parent fragment.
 */
package com.lorvibex.presentation.home

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lorvibex.R
import com.lorvibex.presentation.home.genrefeature.GenreGeneralViewModel
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import com.lorvibex.utils.glide.GlideApp
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class HomeMessageDialogFragment : Hilt_HomeMessageDialogFragment() {
    /**
     * Scoped to the parent fragment, so clicks and cancels reach the same view model instance that
     * screen uses.
     */
    private val viewModel by viewModels<GenreGeneralViewModel>(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { viewModelFactory },
    )
    private val uiModel: HomeMessageUiModel by lazy(LazyThreadSafetyMode.NONE) {
        // The cast relies on show() having stored the model under UI_MODEL.
        requireArguments().getSerializable(UI_MODEL) as HomeMessageUiModel
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var gtmEventTracker: GtmEventTracker

    /**
     * Runs for back presses or outside touches once cancelable. A plain dismiss does not pass
     * through here, so each path sends Cancel once.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        cancelHomeMessage()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = createDialog(R.layout.fragment_home_message)
        isCancelable = false

        // isCancelable only governs back and outside-touch cancellation, so both close targets
        // check it themselves and ignore taps until the image has loaded.
        dialog.findViewById<View>(R.id.cancelContainer).setOnClickListener {
            if (isCancelable) {
                dismissAllowingStateLoss(false)
            }
        }
        val closeTextView: TextView = dialog.findViewById(R.id.closeTextView)
        closeTextView.setOnClickListener {
            if (isCancelable) {
                dismissAllowingStateLoss(false)
            }
        }
        val imageView: ImageView = dialog.findViewById(R.id.imageView)
        // The image tap is not gated and counts as a Tap even before the bitmap arrives.
        imageView.setOnClickListener { dismissAllowingStateLoss(true) }
        GlideApp.with(imageView)
            .asBitmap()
            .timeout(5_000)
            .load(uiModel.imageUrl)
            .addListener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean,
                ): Boolean {
                    Timber.tag("HomeMessage").w("onLoadFailed: $e")
                    // Closes without any analytics or view model call. Returning false lets Glide
                    // still pass the failure to the target.
                    dismissAllowingStateLoss()
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    Timber.tag("HomeMessage").w("onResourceReady")
                    // From here on, back and outside touches cancel the dialog and reach onCancel.
                    isCancelable = true
                    dialog.setCanceledOnTouchOutside(true)
                    closeTextView.isVisible = true
                    gtmEventTracker.send(Event.HomeMessage.Show(uiModel.name))
                    return false
                }
            }).into(imageView)
        return dialog
    }

    override fun onStart() {
        super.onStart()

        // Set in onStart because the dialog's window exists by then.
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    private fun cancelHomeMessage() {
        gtmEventTracker.send(Event.HomeMessage.Cancel(uiModel.name))
        viewModel.onHomeMessageCanceled(uiModel)
    }

    // true when the image was tapped, false when the message was cancelled
    private fun dismissAllowingStateLoss(tapped: Boolean) {
        if (tapped) {
            gtmEventTracker.send(Event.HomeMessage.Tap(uiModel.name, uiModel.url))
            viewModel.onHomeMessageClicked(uiModel)
        } else {
            cancelHomeMessage()
        }
        dismissAllowingStateLoss()
    }

    companion object {
        private const val TAG = "HomeMessageDialogFragment"
        private const val UI_MODEL = "UiModel"

        fun show(fragmentManager: FragmentManager, uiModel: HomeMessageUiModel) {
            fragmentManager.let {
                // If a dialog is already registered under TAG, the call does nothing, so two
                // messages never stack.
                if (it.findFragmentByTag(TAG) != null) return
                val ft = fragmentManager.beginTransaction()
                ft.add(
                    HomeMessageDialogFragment().apply {
                        arguments = bundleOf(
                            UI_MODEL to uiModel,
                        )
                    },
                    TAG,
                ).commitAllowingStateLoss()
            }
        }
    }
}
