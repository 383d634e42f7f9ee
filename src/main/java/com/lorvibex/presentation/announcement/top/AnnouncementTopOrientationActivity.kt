/*
 * The list screen as its own subclass, marked OrientationActivity.
 */
package com.lorvibex.presentation.announcement.top

import com.lorvibex.supportorientation.OrientationActivity

@OrientationActivity
class AnnouncementTopOrientationActivity : AnnouncementTopActivity()
