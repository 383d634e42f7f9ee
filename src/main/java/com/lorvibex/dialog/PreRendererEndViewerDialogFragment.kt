/*
 * Dialog that offers the next content, showing its title and cover image with finish, next and
 * close buttons. newInstance packs the title, id, image URL, purchase flag and publish end date
 * into the arguments, and onCreateDialog reads them back and wires up the buttons. The host
 * activity gets the next-content choice only if it implements DialogListener. A purchased item
 * goes to readNextContent, and an unpurchased one goes to openNextContentDetail.
 */
package com.lorvibex.dialog

import android.app.Dialog
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.lorvibex.R
import com.lorvibex.utils.glide.GlideApp
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PreRendererEndViewerDialogFragment : Hilt_PreRendererEndViewerDialogFragment() {

    /**
     * Callbacks the host activity implements to act on the next button. Neither is called when the
     * content id is null or empty.
     */
    interface DialogListener {

        fun readNextContent(
            contentId: String,
            publishEndDate: String?,
            title: String?
        )

        fun openNextContentDetail(contentId: String)
    }

    /**
     * Set from the host activity on each onCreateDialog. It stays null when the activity does not
     * implement DialogListener, and then the next button does nothing.
     */
    private var listener: DialogListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val title = arguments?.getString(ARG_TITLE)
        val contentId = arguments?.getString(ARG_CONTENT_ID)
        val imageUrl = arguments?.getString(ARG_IMAGE_URL)
        // This is null only when arguments is null. A missing key reads as false, so the next
        // button then opens the detail screen.
        val hasPurchased = arguments?.getBoolean(HAS_PURCHASED)
        val publishEndDate = arguments?.getString(PUBLISH_END_DATE)

        if (activity is DialogListener) {
            listener = (activity as DialogListener)
        }
        val dialog = createDialog(R.layout.item_pre_renderer_end_alert)

        // Each !! lookup throws if the layout lacks that id.
        dialog.findViewById<TextView>(R.id.contents_title)!!.text = title

        // Finishes the whole host activity, not only this dialog.
        dialog.findViewById<Button>(R.id.btn_finish)!!.setOnClickListener { activity?.finish() }

        dialog.findViewById<Button>(R.id.btn_next)!!.setOnClickListener {
            if (!contentId.isNullOrEmpty() && hasPurchased != null) {
                if (hasPurchased) {
                    /*
                   購入していたら次の巻をそのままスタートさせる
                   */
                    listener?.readNextContent(contentId, publishEndDate, title)
                } else {
                    listener?.openNextContentDetail(contentId)
                }
            }
        }

        dialog.findViewById<Button>(R.id.btn_close)!!.setOnClickListener { dismiss() }

        val imageView = dialog.findViewById<ImageView>(R.id.next_contents_image)!!
        // Without a URL, the image view keeps what the layout gives it. ic_noimage shows while
        // loading and again if the load fails.
        if (!imageUrl.isNullOrEmpty()) {
            GlideApp.with(imageView)
                .load(imageUrl)
                .placeholder(R.drawable.ic_noimage)
                .error(R.drawable.ic_noimage)
                .fitCenter()
                .into(imageView)
        }
        return dialog
    }

    companion object {

        private const val ARG_TITLE = "title"
        private const val ARG_CONTENT_ID = "content_id"
        private const val ARG_IMAGE_URL = "image_url"
        private const val HAS_PURCHASED = "has_purchased"
        private const val PUBLISH_END_DATE = "publish_end_date"

        fun newInstance(title: String, contentId: String, imageUrl: String, hasPurchased: Boolean, publishEndDate: String?) = PreRendererEndViewerDialogFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_CONTENT_ID, contentId)
                putString(ARG_IMAGE_URL, imageUrl)
                putBoolean(HAS_PURCHASED, hasPurchased)
                putString(PUBLISH_END_DATE, publishEndDate)
            }
        }
    }
}
