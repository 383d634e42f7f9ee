/*
 * Same behavior as MemberInfoActivity, carrying only the orientation annotation.
 */
package com.lorvibex.activity

import com.lorvibex.supportorientation.OrientationActivity

@OrientationActivity
class MemberInfoOrientationActivity : MemberInfoActivity()
