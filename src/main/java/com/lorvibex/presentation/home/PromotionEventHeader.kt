/*
 * A header row that shows the event name and, when tapped anywhere on the row, opens the
 * point-back event activity for its event id and name.
 */
package com.lorvibex.presentation.home

import android.widget.TextView
import com.lorvibex.R
import com.lorvibex.library.extension.getActivity
import com.lorvibex.presentation.promotionpointback.PromotionPointBackEventActivity
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class PromotionEventHeader(
    private val uiModel: UiModel,
) : Item<GroupieViewHolder>(
    0L
) {
    override fun getLayout(): Int = R.layout.cell_promotion_event_header

    /**
     * Content equality is UiModel data-class equality, so a header with the same id and name
     * counts as unchanged.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean =
        other is PromotionEventHeader && other.uiModel == uiModel

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.itemView.setOnClickListener {
            // The activity is looked up from the row's context at tap time, not at bind time.
            val activity = viewHolder.itemView.context.getActivity()!!
            PromotionPointBackEventActivity.start(
                activity = activity,
                eventId = uiModel.eventId,
                eventName = uiModel.eventName,
            )
        }
        viewHolder.itemView.findViewById<TextView>(R.id.title).text = uiModel.eventName
    }

    /**
     * Being a data class gives the field-by-field equals that hasSameContentAs relies on.
     */
    data class UiModel(
        val eventId: Int,
        val eventName: String,
    )
}
