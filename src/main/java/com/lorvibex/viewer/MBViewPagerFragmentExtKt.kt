/*
 * Binds a data source to the pager fragment inside its lifecycle coroutine, choosing a start page
 * and configuring adapter, page-count label and seek bar before jumping there.
 */
package com.lorvibex.viewer

import androidx.lifecycle.lifecycleScope
import com.lorvibex.R
import kotlinx.coroutines.launch

fun MBViewPagerFragment.initViewPager(dataSource: MBViewerDataSource) {
    lifecycleScope.launch {
        this@initViewPager.dataSource = dataSource
        // Keep the current position if it is valid, otherwise restore the last saved one
        val position = this@initViewPager.takeIf { it.isValidPosition(currentPosition) }
                ?.run { currentPosition }
                ?: dataStore.loadLastLocation()

        currentPosition = position
        adapter = MBViewerPagerAdapter(childFragmentManager, this@initViewPager.dataSource)

        viewPager.adapter = adapter
        totalPageLabel.text = getString(R.string.total_page_num_label, this@initViewPager.dataSource.totalCount())
        // The seek bar spans page indices from zero, so ten pages give a maximum of 9.
        seekBar.max = this@initViewPager.dataSource.totalCount() - 1
        moveToPage(currentPosition)
    }
}
