/*
 * The same comments screen as FreemiumCommentsActivity, marked with @OrientationActivity and
 * adding nothing else.
 */
package com.lorvibex.presentation.freemium.comments

import com.lorvibex.supportorientation.OrientationActivity

@OrientationActivity
class FreemiumCommentsOrientationActivity : FreemiumCommentsActivity()
