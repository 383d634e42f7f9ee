/*
 * Inherits all new-volume behaviour unchanged, adding only the OrientationActivity annotation.
 */
package com.lorvibex.presentation.newvolume

import com.lorvibex.supportorientation.OrientationActivity

@OrientationActivity
class NewVolumeOrientationActivity : NewVolumeActivity()
