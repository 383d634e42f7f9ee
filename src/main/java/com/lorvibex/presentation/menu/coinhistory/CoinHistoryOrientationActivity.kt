/*
 * Subclass marked @OrientationActivity that reuses CoinHistoryActivity's behaviour unchanged.
 */
package com.lorvibex.presentation.menu.coinhistory

import com.lorvibex.supportorientation.OrientationActivity

@OrientationActivity
class CoinHistoryOrientationActivity : CoinHistoryActivity()
