/*
 * A list-item view holder for the read-comic appeal row, built from that layout through
 * BindingViewHolder, with no binding logic of its own.
 */
package com.lorvibex.presentation.bookshelf.userbooks

import android.view.ViewGroup
import com.lorvibex.R
import com.lorvibex.databinding.ListItemReadComicAppealBinding
import com.lorvibex.presentation.common.viewholder.BindingViewHolder

class AppealComicViewHolder(parent: ViewGroup) :
    BindingViewHolder<ListItemReadComicAppealBinding>(parent, R.layout.list_item_read_comic_appeal)
