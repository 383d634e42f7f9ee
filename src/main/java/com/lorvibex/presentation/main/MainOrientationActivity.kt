/*
 * Reuses MainActivity unchanged and marks it with the OrientationActivity annotation.
 */
package com.lorvibex.presentation.main

import com.lorvibex.supportorientation.OrientationActivity

@OrientationActivity
class MainOrientationActivity : MainActivity()
