/*
 * Subclass of MenuPresentBoxActivity that adds only the orientation annotation.
 */
package com.lorvibex.activity

import com.lorvibex.supportorientation.OrientationActivity

@OrientationActivity
class MenuPresentBoxOrientationActivity : MenuPresentBoxActivity()
