/*
 * Fragment that reports a fixed tag search type and a tag name from string resources. newInstance
 * takes no arguments.
 */
package com.lorvibex.presentation.free.search

import com.lorvibex.R
import com.lorvibex.utils.analytics.TagSearchType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OriginalAdvanceFragment : Hilt_OriginalAdvanceFragment() {

    override val tagSearchType = TagSearchType.ORIGINAL_ADVANCE
    /**
     * Read on every access through getString, so it needs the fragment attached to a context.
     */
    override val tagName: String
        get() = getString(R.string.tag_name_original_advance)

    companion object {
        fun newInstance(): OriginalAdvanceFragment {
            return OriginalAdvanceFragment()
        }
    }
}
