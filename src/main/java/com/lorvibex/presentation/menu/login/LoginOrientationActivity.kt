package com.lorvibex.presentation.menu.login

import com.lorvibex.supportorientation.OrientationActivity

/**
 * 画面の向きの対応が必要なLoginActivity
 */
@OrientationActivity
class LoginOrientationActivity : LoginActivity()
