/*
 * Groups the detail screen's event data: a list of dialog messages that defaults to empty, plus
 * viewer and share parameters that default to null.
 */
package com.lorvibex.presentation.freemium.detail

import com.lorvibex.presentation.freemium.viewer.FreemiumViewerParams

internal data class FreemiumComicDetailEventState(
    val dialogMessages: List<FreemiumComicDetailScreenDialogMessage> = emptyList(),
    val viewerParams: FreemiumViewerParams? = null,
    val shareParams: FreemiumComicDetailShareParams? = null,
)
