/*
 * Gives its base class a fixed tag from a string resource and the FREE_UNTIL_COMPLETION search
 * type.
 */
package com.lorvibex.presentation.free.search

import com.lorvibex.R
import com.lorvibex.utils.analytics.TagSearchType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FreeUntilCompletionFragment : Hilt_FreeUntilCompletionFragment() {
    companion object {
        fun newInstance(): FreeUntilCompletionFragment {
            return FreeUntilCompletionFragment()
        }
    }

    /**
     * getString needs an attached context, so reading this before the fragment is attached throws.
     */
    override val tagName: String
        get() = getString(R.string.free_until_completion_tag)

    override val tagSearchType: TagSearchType
        get() = TagSearchType.FREE_UNTIL_COMPLETION
}
