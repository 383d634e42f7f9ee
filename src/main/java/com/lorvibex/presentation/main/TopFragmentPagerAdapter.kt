/*
 * Builds one page for each TopContents entry, in declaration order. Each fragment is created by
 * class name through the activity's fragment factory and class loader. Only the current page is
 * resumed.
 */
package com.lorvibex.presentation.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter

class TopFragmentPagerAdapter(
    activity: FragmentActivity,
) : FragmentPagerAdapter(activity.supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragmentFactory = activity.supportFragmentManager.fragmentFactory
    private val classLoader = activity.classLoader

    override fun getCount(): Int {
        return TopContents.values().size
    }

    /**
     * Position must be in 0 until getCount(), because values() indexing throws otherwise, unlike
     * fromIndex.
     */
    override fun getItem(position: Int): Fragment {
        return TopContents.values()[position].let {
            fragmentFactory.instantiate(
                classLoader,
                it.className,
            )
        }
    }
}
