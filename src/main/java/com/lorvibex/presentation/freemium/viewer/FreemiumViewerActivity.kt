package com.lorvibex.presentation.freemium.viewer

import androidx.compose.ui.unit.dp

/**
 * Changing this string breaks lookups of values stored under the old key.
 */
const val FREEMIUM_VIEWER_PARAMS = "freemium_viewer_params"

private val STATUS_PADDING = 24.dp
