/*
 * Inherits the whole bonus-medal screen unchanged, adding only the OrientationActivity annotation.
 */
package com.lorvibex.presentation.bonusmedal.receive

import com.lorvibex.supportorientation.OrientationActivity

@OrientationActivity
class BonusMedalOrientationActivity : BonusMedalActivity()
