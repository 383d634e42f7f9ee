/*
 * Same login confirmation screen as its parent, marked @OrientationActivity with no added
 * behavior.
 */
package com.lorvibex.presentation.menu.login

import com.lorvibex.supportorientation.OrientationActivity

@OrientationActivity
class LoginConfirmationOrientationActivity : LoginConfirmationActivity()
