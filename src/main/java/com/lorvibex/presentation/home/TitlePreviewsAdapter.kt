/*
 * Displays freemium title previews, each with a title and images loaded from URLs. Tapping a cell
 * sends an analytics event with the item's key, title, tracking id and position, then opens the
 * comic detail screen for that key. Each created view holder is recorded, so onPause and onResume
 * can forward to each holder's image loader.
 */
package com.lorvibex.presentation.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvibex.R
import com.lorvibex.data.entity.v2.FreemiumTitlePreviewsEntity
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailActivity
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker

class TitlePreviewsAdapter(
    val items: List<Item>,
    private val gtmEventTracker: GtmEventTracker
): RecyclerView.Adapter<TitlePreviewsAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val textView: TextView = view.findViewById(R.id.title_view)
        private val imageView: ImageView = view.findViewById(R.id.image_view)
        val loader = ImageUrlsLoader(view.context, imageView)

        fun bind(item: Item, gtmEventTracker: GtmEventTracker) {
            textView.text = item.title
            // The listener is set again on every bind and replaces the previous one, so a recycled
            // holder reports the item it now shows.
            itemView.setOnClickListener {
                gtmEventTracker.send(
                    Event.HomeTitlePreviews.ImageTap(
                        item.key, item.title, item.trackingId, item.position
                    )
                )
                FreemiumComicDetailActivity.start(
                    it.context,
                    item.key,
                )
            }
            loader.update(item.imageUrls)
        }
    }

    /**
     * Collects every holder made by onCreateViewHolder; onPause and onResume go through all of
     * them.
     */
    private var holders = mutableListOf<ViewHolder>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.bind(items[position], gtmEventTracker)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.cell_freemium_title_preview, viewGroup, false)
        return ViewHolder(view).also {
            holders.add(it)
        }
    }

    data class Item(
        val title: String,
        val imageUrls: List<String>,
        val key: String,
        val trackingId: String,
        val position: Int,
    ) {
        companion object {
            /**
             * Builds an Item from the entity and turns the zero-based index into a one-based
             * position, so index 0 becomes position 1 in tracking events.
             */
            operator fun invoke(freemiumTitlePreviewsEntity: FreemiumTitlePreviewsEntity, index: Int): Item {
                return Item(
                    title = freemiumTitlePreviewsEntity.title,
                    imageUrls = freemiumTitlePreviewsEntity.imageUrls,
                    key = freemiumTitlePreviewsEntity.key,
                    trackingId = freemiumTitlePreviewsEntity.trackingId,
                    position = index+1,
                )
            }
        }
    }

    fun onPause() {
        holders.forEach {
            it.loader.pause()
        }
    }

    fun onResume() {
        holders.forEach {
            it.loader.resume()
        }
    }
}
