/*
 * Content URLs sent with native ad requests for the two viewer placements.
 */
package com.lorvibex.ads.admob.nativead

const val VIEWER_END = "https://assets.comicapp.example/admob/content-mapping/viewer-end/image.html"
const val VIEWER_PR = "https://assets.comicapp.example/admob/content-mapping/viewer-pr/image.html"
