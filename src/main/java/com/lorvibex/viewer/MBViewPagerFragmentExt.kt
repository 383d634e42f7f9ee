/*
 * Binds the fragment's pager to a data source in a lifecycle-scoped coroutine. It picks the start
 * page, installs the adapter, sets the page label and seekbar range, then shows that page.
 */
package com.lorvibex.viewer

import androidx.lifecycle.lifecycleScope
import com.lorvibex.R
import kotlinx.coroutines.launch

fun MBViewPagerFragment.initViewPager(dataSource: MBViewerDataSource) = lifecycleScope.launch {
    mViewerDataSource = dataSource

    if (viewerDataSource != null) {
        // A start index on the last page restarts at 0; otherwise the stored location is restored.
        initialIndex = if (isLastPage(initialIndex)) {
            0
        } else {
            viewerDataStore!!.loadLastLocation()
        }
    }

    mbViewerPagerAdapter = MBViewerPagerAdapter(childFragmentManager, mViewerDataSource!!, false)
    val maxCount = mViewerDataSource!!.totalCount()
    val pageNumText: String = getString(R.string.total_page_num_label, maxCount)
    mViewPager!!.adapter = mbViewerPagerAdapter
    mTotalPageNumLabel!!.text = pageNumText
    // The range is zero-based, so 10 pages give 0 to 9.
    mSeekbar!!.max = mViewerDataSource!!.totalCount() - 1
    setIndex(initialIndex)
}.let { }
