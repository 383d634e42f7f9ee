/*
 * Reuses the comic detail activity unchanged, tagged with the OrientationActivity annotation.
 */
package com.lorvibex.presentation.freemium.detail

import com.lorvibex.supportorientation.OrientationActivity

@OrientationActivity
class FreemiumComicDetailOrientationActivity : FreemiumComicDetailActivity()
