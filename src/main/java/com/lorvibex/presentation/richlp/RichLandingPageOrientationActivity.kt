/*
 * Inherits all of the landing page behaviour and adds the OrientationActivity annotation.
 */
package com.lorvibex.presentation.richlp

import com.lorvibex.supportorientation.OrientationActivity

@OrientationActivity
class RichLandingPageOrientationActivity : RichLandingPageActivity()
