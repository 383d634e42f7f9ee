/*
 * Same behavior as SignUpActivity, adding only the orientation annotation.
 */
package com.lorvibex.activity

import com.lorvibex.supportorientation.OrientationActivity

@OrientationActivity
class SignUpOrientationActivity : SignUpActivity()
