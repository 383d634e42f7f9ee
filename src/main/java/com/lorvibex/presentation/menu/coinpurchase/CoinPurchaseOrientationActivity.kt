/*
 * Subclass of CoinPurchaseActivity marked with OrientationActivity, adding no members.
 */
package com.lorvibex.presentation.menu.coinpurchase

import com.lorvibex.supportorientation.OrientationActivity

@OrientationActivity
class CoinPurchaseOrientationActivity : CoinPurchaseActivity()
