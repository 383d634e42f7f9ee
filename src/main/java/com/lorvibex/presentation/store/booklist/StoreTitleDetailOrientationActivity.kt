/*
 * Subclasses StoreTitleDetailActivity with no members, only adding the OrientationActivity
 * annotation.
 */
package com.lorvibex.presentation.store.booklist

import com.lorvibex.supportorientation.OrientationActivity

@OrientationActivity
class StoreTitleDetailOrientationActivity : StoreTitleDetailActivity()
