/*
 * Shows the end-of-book dialog. newInstance packs the title, next content id, image URL and
 * purchase flag into arguments, and onCreateDialog reads them back, builds the view through the
 * inherited createDialog and wires the buttons. The open-next button passes the id to the host
 * activity through DialogListener, choosing between reading and opening details by the flag. Close
 * ends the activity, while dismiss only closes the dialog.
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

// ダイアログの画像をロードするためにGlideを使用する
@AndroidEntryPoint
class EpubEndViewerDialogFragment : Hilt_EpubEndViewerDialogFragment() {

    private var listener: DialogListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val title = arguments?.getString(ARG_TITLE)
        val nextContentId = arguments?.getString(ARG_CONTENT_ID)
        val imageUrl = arguments?.getString(ARG_IMAGE_URL)
        // getBoolean yields a value whenever arguments exist, so isPurchased is null only when the
        // fragment has no arguments.
        val isPurchased = arguments?.getBoolean(HAS_PURCHASED)

        // The listener is picked up only when the host activity implements DialogListener;
        // otherwise open-next clicks do nothing.
        if (activity is DialogListener) {
            listener = activity as DialogListener
        }
        val dialog = createDialog(R.layout.epub_endpage_viewer_dialog)

        dialog.findViewById<TextView>(R.id.series_title)!!.text = title
        dialog.findViewById<Button>(R.id.close_button)!!.setOnClickListener {
            activity?.finish()
        }
        dialog.findViewById<Button>(R.id.open_next_button)!!.setOnClickListener {
            // For example, id "123" with isPurchased true calls readNextContent("123"), while an
            // empty id or missing arguments makes the click a no-op.
            if (nextContentId.isNullOrEmpty() || isPurchased == null) {
                return@setOnClickListener
            }
            // 購入済みなら次を読む、未購入なら次巻詳細を開く
            if (isPurchased) {
                listener?.readNextContent(nextContentId)
            } else {
                listener?.openNextContentDetail(nextContentId)
            }
        }
        dialog.findViewById<Button>(R.id.dismiss_button)!!.setOnClickListener {
            dismiss()
        }

        // 次巻画像が存在すれば画像を表示しておく
        val imageView = dialog.findViewById<ImageView>(R.id.open_next_image)!!
        // With an empty or missing URL no request is made and the layout's own image stays. While
        // the image loads, or if it fails, default_no_image is shown.
        if (!imageUrl.isNullOrEmpty()) {
            // Glide を使用して imageUrl の画像をロード
            GlideApp.with(imageView)
                .load(imageUrl)
                .placeholder(R.drawable.default_no_image)
                .error(R.drawable.default_no_image)
                .fitCenter()
                .into(imageView)
        }
        return dialog
    }

    interface DialogListener {
        fun readNextContent(contentId: String)
        fun openNextContentDetail(contentId: String)
    }

    companion object {

        private const val ARG_TITLE = "title"
        private const val ARG_CONTENT_ID = "content_id"
        private const val ARG_IMAGE_URL = "image_url"
        private const val HAS_PURCHASED = "has_purchased"

        fun newInstance(
            title: String,
            contentId: String,
            imageUrl: String,
            isPurchased: Boolean,
        ): EpubEndViewerDialogFragment {
            val fragment = EpubEndViewerDialogFragment()
            val args = Bundle()
            args.putString(ARG_TITLE, title)
            args.putString(ARG_CONTENT_ID, contentId)
            args.putString(ARG_IMAGE_URL, imageUrl)
            args.putBoolean(HAS_PURCHASED, isPurchased)
            fragment.arguments = args
            return fragment
        }
    }
}
