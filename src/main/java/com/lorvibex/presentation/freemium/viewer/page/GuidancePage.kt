/*
 * Describes a guidance page by its image URL and its tap-target URL.
 */
package com.lorvibex.presentation.freemium.viewer.page

data class GuidancePage(
    val imageUrl: String,
    val url: String,
) : FreemiumViewerPage
