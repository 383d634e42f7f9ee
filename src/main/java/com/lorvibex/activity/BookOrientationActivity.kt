/*
 * Variant of BookActivity marked with OrientationActivity, adding no behaviour.
 */
package com.lorvibex.activity

import com.lorvibex.supportorientation.OrientationActivity

@OrientationActivity
class BookOrientationActivity : BookActivity()
