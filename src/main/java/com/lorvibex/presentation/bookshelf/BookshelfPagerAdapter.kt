/*
 * Pager adapter that shows one page per BookshelfPageType constant, in declaration order, with
 * titles from each constant's string resource and pages from its fragment factory.
 */
package com.lorvibex.presentation.bookshelf

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

class BookshelfPagerAdapter(
    fragment: Fragment,
) : FragmentPagerAdapter(fragment.childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * requireContext throws unless the fragment is attached, so the adapter must be built after
     * attachment.
     */
    private val context: Context = fragment.requireContext()
    private val pageTypes = BookshelfPageType.values().toList()

    override fun getCount(): Int {
        return pageTypes.size
    }

    override fun getItem(position: Int): Fragment {
        return pageTypes[position].createFragment()
    }

    override fun getPageTitle(position: Int): CharSequence {
        return context.getString(pageTypes[position].titleResId)
    }
}
