/*
 * Adds only the OrientationActivity annotation and inherits all of FreeRankingListActivity's
 * behaviour.
 */
package com.lorvibex.presentation.free.rankinglist

import com.lorvibex.supportorientation.OrientationActivity

@OrientationActivity
class FreeRankingListOrientationActivity : FreeRankingListActivity()
