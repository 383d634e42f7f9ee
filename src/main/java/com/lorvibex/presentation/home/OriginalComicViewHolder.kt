/*
 * Inflates the original-comic cell without attaching it to the parent, then binds an
 * OriginalBookTitlesEntity into its data-binding layout.
 */
package com.lorvibex.presentation.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvibex.R
import com.lorvibex.data.entity.v2.OriginalBookTitlesEntity
import com.lorvibex.databinding.CellHomeOriginalComicBinding

internal class OriginalComicViewHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.cell_home_original_comic, parent, false)
    ) {

    val binding = CellHomeOriginalComicBinding.bind(itemView)

    fun bind(originalComic: OriginalBookTitlesEntity) {
        binding.originalComic = originalComic
        // Applies the binding now rather than on the next frame, so the row shows the new comic
        // before RecyclerView lays it out.
        binding.executePendingBindings()
    }

    companion object {
    }
}
