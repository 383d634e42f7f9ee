/*
 * The same keyword-candidate search screen, marked with the OrientationActivity annotation.
 */
package com.lorvibex.presentation.store.search

import com.lorvibex.supportorientation.OrientationActivity

@OrientationActivity
class StoreSearchResultKeywordCandidateOrientationActivity : StoreSearchResultKeywordCandidateActivity()
