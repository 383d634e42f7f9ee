/*
 * Gives its base class a tag name read from the fragment arguments and the NORMAL search type.
 * newInstance stores the tag in the arguments so it survives recreation.
 */
package com.lorvibex.presentation.free.search

import android.os.Bundle
import com.lorvibex.utils.analytics.TagSearchType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FreeTagListFragment : Hilt_FreeTagListFragment() {
    companion object {

        private const val TAG_NAME = "tagName"

        fun newInstance(tagName: String): FreeTagListFragment =
            FreeTagListFragment().apply {
                arguments = Bundle().apply {
                    putString(TAG_NAME, tagName)
                }
            }
    }

    /**
     * Returns "" when the arguments or the key are missing.
     */
    override val tagName: String
        get() = arguments?.getString(TAG_NAME) ?: ""

    override val tagSearchType: TagSearchType
        get() = TagSearchType.NORMAL
}
