/*
 * An empty subclass marked OrientationActivity that inherits all maintenance behaviour.
 */
package com.lorvibex.presentation.maintenance

import com.lorvibex.supportorientation.OrientationActivity

@OrientationActivity
class MaintenanceOrientationActivity : MaintenanceActivity()
