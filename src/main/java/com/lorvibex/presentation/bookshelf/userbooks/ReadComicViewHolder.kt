/*
 * Holds one read-comic list row, passing its parent and the list_item_read_comic layout to
 * BindingViewHolder.
 */
package com.lorvibex.presentation.bookshelf.userbooks

import android.view.ViewGroup
import com.lorvibex.R
import com.lorvibex.databinding.ListItemReadComicBinding
import com.lorvibex.presentation.common.viewholder.BindingViewHolder

internal class ReadComicViewHolder(
    parent: ViewGroup,
) : BindingViewHolder<ListItemReadComicBinding>(
    parent,
    R.layout.list_item_read_comic,
)
