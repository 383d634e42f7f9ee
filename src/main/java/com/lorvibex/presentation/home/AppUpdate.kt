/*
 * Shows a fixed-id app update cell whose close and download buttons call the callbacks it was
 * built with. The download callback receives the `Activity` found from the tapped button's
 * context.
 */
package com.lorvibex.presentation.home

import android.app.Activity
import android.widget.Button
import com.lorvibex.R
import com.lorvibex.library.extension.getActivity
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class AppUpdate(
    private val onCloseButtonClicked: () -> Unit,
    private val onDownloadButtonClicked: (activity: Activity) -> Boolean,
) : Item<GroupieViewHolder>(0L) {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.itemView.findViewById<Button>(R.id.close_button).setOnClickListener {
            onCloseButtonClicked()
        }
        viewHolder.itemView.findViewById<Button>(R.id.download_button).setOnClickListener { view ->
            val activity = view.context.getActivity()
            onDownloadButtonClicked(activity!!)
        }
    }

    override fun getLayout(): Int {
        return R.layout.cell_home_app_update
    }

    /**
     * The callbacks are compared with `==`. Lambdas compare by identity, so passing new lambda
     * instances counts as changed content and the cell rebinds.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return if (other is AppUpdate) {
            onCloseButtonClicked == other.onCloseButtonClicked && onDownloadButtonClicked == other.onDownloadButtonClicked
        } else {
            false
        }
    }
}
