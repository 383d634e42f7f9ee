/*
 * Inherits all of PromotionEventsActivity's behavior under the OrientationActivity marker.
 */
package com.lorvibex.presentation.menu.promotionevents

import com.lorvibex.supportorientation.OrientationActivity

@OrientationActivity
class PromotionEventsOrientationActivity : PromotionEventsActivity()
