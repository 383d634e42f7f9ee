/*
 * Subclass of AppDriverWebViewActivity marked OrientationActivity, inheriting all its behavior
 * unchanged.
 */
package com.lorvibex.presentation.menu.appdriver

import com.lorvibex.supportorientation.OrientationActivity

@OrientationActivity
class AppDriverWebViewOrientationActivity : AppDriverWebViewActivity()
