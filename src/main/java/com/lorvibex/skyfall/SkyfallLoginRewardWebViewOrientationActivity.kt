package com.lorvibex.skyfall

import com.lorvibex.supportorientation.OrientationActivity

/**
 * Works the same as the parent activity and differs only in its orientation annotation.
 */
@OrientationActivity
class SkyfallLoginRewardWebViewOrientationActivity : SkyfallLoginRewardWebViewActivity()
