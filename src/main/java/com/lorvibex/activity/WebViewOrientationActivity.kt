/*
 * Same web view screen as WebViewActivity, marked with @OrientationActivity instead.
 */
package com.lorvibex.activity

import com.lorvibex.supportorientation.OrientationActivity

@OrientationActivity
class WebViewOrientationActivity : WebViewActivity()
