/*
 * The same detail screen, as a subclass marked OrientationActivity.
 */
package com.lorvibex.presentation.announcement.detail

import com.lorvibex.supportorientation.OrientationActivity

@OrientationActivity
class AnnouncementDetailOrientationActivity : AnnouncementDetailActivity()
