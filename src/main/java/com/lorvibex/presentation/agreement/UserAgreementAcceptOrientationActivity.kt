/*
 * Subclass of the agreement activity marked with OrientationActivity and otherwise unchanged.
 */
package com.lorvibex.presentation.agreement

import com.lorvibex.supportorientation.OrientationActivity

@OrientationActivity
class UserAgreementAcceptOrientationActivity : UserAgreementAcceptActivity()
