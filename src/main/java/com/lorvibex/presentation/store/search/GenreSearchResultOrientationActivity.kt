/*
 * Subclass marked with OrientationActivity that reuses GenreSearchResultActivity's behaviour
 * unchanged.
 */
package com.lorvibex.presentation.store.search

import android.annotation.SuppressLint
import com.lorvibex.supportorientation.OrientationActivity

@OrientationActivity
@SuppressLint("Registered")
class GenreSearchResultOrientationActivity : GenreSearchResultActivity()
