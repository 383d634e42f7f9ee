/*
 * Binds one purchase-history row: the constructor inflates the row layout into the parent, and
 * bind fills the date, title and coin text views from a PurchasedStoreBookVolume.
 */
package com.lorvibex.presentation.menu.purchasehitory

import com.lorvibex.R
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvibex.data.library.toString
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.model.store.purchasedbook.PurchasedStoreBookVolume

class StorePurchaseHistoryViewHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.store_purchase_history_row_list_item, parent, false)
    ) {

    private val purchasedDateTextView =
        itemView.findViewById<TextView>(R.id.store_purchased_date_text_view)
    /**
     * The non-null assertion makes construction fail at once if the inflated layout lacks this id.
     */
    private val titleTextView = itemView.findViewById<TextView>(R.id.store_title_text_view)!!
    private val coinTextView = itemView.findViewById<TextView>(R.id.store_coin_text_view)!!

    fun bind(volume: PurchasedStoreBookVolume) {
        // Shows the purchase date in the slash-separated year, month, day pattern.
        purchasedDateTextView.text = volume.purchasedDate.toString(DateFormatPattern.YYYYMMDD_SLASH)
        titleTextView.text = volume.title
        // Shows the price as a plain number with no unit or formatting.
        coinTextView.text = volume.price.toString()
    }
}
