/*
 * Extends the point-back event screen unchanged, adding only the OrientationActivity annotation.
 */
package com.lorvibex.presentation.promotionpointback

import com.lorvibex.supportorientation.OrientationActivity

@OrientationActivity
class PromotionPointBackEventOrientationActivity : PromotionPointBackEventActivity()
