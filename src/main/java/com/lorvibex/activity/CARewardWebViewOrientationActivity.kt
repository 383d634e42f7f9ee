/*
 * Reuses the reward WebView screen unchanged, adding only the @OrientationActivity marker.
 */
package com.lorvibex.activity

import com.lorvibex.supportorientation.OrientationActivity

@OrientationActivity
class CARewardWebViewOrientationActivity : CARewardWebViewActivity()
