/*
 * Subclass of the history screen that adds only the OrientationActivity annotation.
 */
package com.lorvibex.presentation.menu.purchasehitory

import com.lorvibex.supportorientation.OrientationActivity

@OrientationActivity
class StorePurchaseHistoryOrientationActivity : StorePurchaseHistoryActivity()
