package com.lorvibex.presentation.home

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvibex.data.entity.v2.OriginalBookTitlesEntity

internal class OriginalComicsAdapter(
    private val onItemClicked: (item: OriginalBookTitlesEntity) -> Unit,
) : ListAdapter<
    OriginalBookTitlesEntity,
    OriginalComicViewHolder
    >(createDiffItemCallback()) {

    // The click listener is attached once per created holder, not on every bind.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OriginalComicViewHolder =
        OriginalComicViewHolder(parent).apply {
            itemView.setOnClickListener {
                // Reads the item when the row is tapped, not when it is bound, so the click
                // follows the row's current position after the list changes; a row that is
                // being removed has no position and its tap does nothing.
                adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onItemClicked(getItem(it)) }
            }
        }

    override fun onBindViewHolder(holder: OriginalComicViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        /**
         * Both checks compare two OriginalBookTitlesEntity entries. areContentsTheSame decides
         * whether a row already matched by areItemsTheSame is bound again.
         */
        private fun createDiffItemCallback() =
            object : DiffUtil.ItemCallback<OriginalBookTitlesEntity>() {
                override fun areItemsTheSame(
                    oldItem: OriginalBookTitlesEntity,
                    newItem: OriginalBookTitlesEntity,
                ): Boolean = oldItem == newItem

                override fun areContentsTheSame(
                    oldItem: OriginalBookTitlesEntity,
                    newItem: OriginalBookTitlesEntity,
                ): Boolean = oldItem.key == newItem.key
            }
    }
}
