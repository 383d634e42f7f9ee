/*
 * A Parcelable result that tells the caller whether to reload comic detail and carries an optional
 * RevenueModelType, which is null by default.
 */
package com.lorvibex.presentation.freemium.common

import android.os.Parcelable
import com.lorvibex.domain.model.freemium.RevenueModelType
import kotlinx.parcelize.Parcelize

@Parcelize
data class FreemiumViewerResult(
    val shouldReloadComicDetail: Boolean = false,
    val revenueModelType: RevenueModelType? = null,
) : Parcelable
