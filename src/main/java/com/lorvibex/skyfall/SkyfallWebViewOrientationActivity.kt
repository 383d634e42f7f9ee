/*
 * Reuses the whole offerwall WebView screen, differing only by its OrientationActivity annotation.
 */
package com.lorvibex.skyfall

import com.lorvibex.supportorientation.OrientationActivity

@OrientationActivity
class SkyfallWebViewOrientationActivity : SkyfallWebViewActivity()
