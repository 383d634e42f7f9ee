/*
 * Book entry holding a name, optional image URL, key and optional title id, observable through
 * data binding.
 */
package com.lorvibex.presentation.store.common

import androidx.databinding.BaseObservable

data class BookModel(
    val name: String,
    val imageUrl: String?,
    val key: String,
    val titleId: Int? = null,
) : BaseObservable()
