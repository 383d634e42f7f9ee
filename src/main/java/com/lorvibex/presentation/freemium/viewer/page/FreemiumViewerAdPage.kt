package com.lorvibex.presentation.freemium.viewer.page

/**
 * The in-viewer ad page; a single instance like FreemiumViewerFullScreenAdPage (FreemiumViewerPageType
 * and the ViewModel use it by equality).
 */
object FreemiumViewerAdPage : FreemiumViewerPage
