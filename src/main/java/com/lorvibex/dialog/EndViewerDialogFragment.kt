/*
 * Builds the end-of-book dialog from the "title", "mddc_id" and "image_url" arguments and wires
 * its three buttons to the MDViewerViewModel shared with the host activity. Every button calls
 * onDismissed first. The shelf and next-volume buttons then call onEndViewerActionClicked, each
 * with its own Route. The injected factory is only read when viewModel is first used, and that
 * happens only inside click handlers.
 */
package com.lorvibex.dialog

import android.app.Dialog
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.lorvibex.R
import com.lorvibex.presentation.store.viewer.MDViewerViewModel
import com.lorvibex.presentation.store.viewer.MDViewerViewModel.Route
import com.lorvibex.utils.glide.GlideApp
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EndViewerDialogFragment : Hilt_EndViewerDialogFragment() {

    companion object

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: MDViewerViewModel by activityViewModels {
        viewModelFactory
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val title = arguments?.getString("title")
        val mddcId = arguments?.getString("mddc_id")
        val imageUrl = arguments?.getString("image_url")

        val dialog = createDialog(R.layout.fragment_dialog_endview)

        // タイトル
        dialog.findViewById<TextView>(R.id.text_title)!!.text = title

        // 本棚に戻る
        dialog.findViewById<Button>(R.id.btn_back_to_shelf)!!.setOnClickListener {
            viewModel.onDismissed()
            // Going back to the shelf passes no neighbor title, only the main route.
            viewModel.onEndViewerActionClicked(neighborTitle = null, Route.MainRoute)
        }

        // 次巻を読む
        dialog.findViewById<Button>(R.id.btn_goto_next)!!.setOnClickListener {
            viewModel.onDismissed()
            // mddcId is null here if the argument was never set.
            viewModel.onEndViewerActionClicked(mddcId, Route.StoreViewerRoute)
        }

        // 閉じる
        dialog.findViewById<Button>(R.id.button_close)!!.setOnClickListener {
            viewModel.onDismissed()
        }

        // 表紙
        val coverImageView = dialog.findViewById<ImageView>(R.id.image_book)!!
        // If the URL is null or empty, no load starts and the view shows only what the layout
        // gives it.
        if (!imageUrl.isNullOrEmpty()) {
            GlideApp.with(coverImageView)
                .load(imageUrl)
                .placeholder(R.drawable.placeholder_store_viewer_last_page_book)
                .dontAnimate()
                .centerCrop()
                .into(coverImageView)
        }
        return dialog
    }
}
