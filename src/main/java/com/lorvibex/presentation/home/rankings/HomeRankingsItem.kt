package com.lorvibex.presentation.home.rankings

import android.view.View
import android.widget.Button
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvibex.R
import com.lorvibex.data.entity.v2.TopRankingEntity
import com.lorvibex.library.extension.getActivity
import com.lorvibex.presentation.main.MainActivity
import com.lorvibex.utils.analytics.GtmEventTracker
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

/**
 * The fixed id 0 keeps this shelf the same item across section updates.
 */
class HomeRankingsItem : Item<GroupieViewHolder>(0L) {

    private var adapter: HomeRankingsAdapter? = null
    private var topRankings: List<TopRankingEntity>? = null

    /**
     * New rankings get a new adapter and rebind a shelf already shown, whose bind attaches it.
     * The same rankings again, as on each resume, keep the shown adapter and its page.
     */
    fun update(topRankings: List<TopRankingEntity>, gtmEventTracker: GtmEventTracker) {
        if (topRankings == this.topRankings) return
        this.topRankings = topRankings
        adapter = HomeRankingsAdapter(topRankings, gtmEventTracker)
        notifyChanged()
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // A holder made before the latest update still shows the old adapter: its pager and tabs
        // take the new one.
        val viewPager = viewHolder.itemView.findViewById<ViewPager2>(R.id.pager)
        adapter?.takeIf { it !== viewPager.adapter }?.let {
            viewPager.adapter = it
            TabLayoutMediator(viewHolder.itemView.findViewById(R.id.tabs), viewPager) { tab, index ->
                tab.setText(it.getRankingTitle(index))
            }.attach()
        }
    }

    override fun createViewHolder(itemView: View): GroupieViewHolder {
        val viewPager = itemView.findViewById<ViewPager2>(R.id.pager)
        viewPager.currentItem = 0
        // Keeps one neighbouring page on each side built, so swiping to the next ranking shows its
        // rows at once.
        viewPager.offscreenPageLimit = 1
        // Without a prior update the pager and tabs stay unwired, while the link below still
        // works.
        adapter?.let {
            viewPager.adapter = it

            val tabLayout = itemView.findViewById<TabLayout>(R.id.tabs)
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.setText(
                    it.getRankingTitle(position)
                )
            }.attach()
        }
        val link = itemView.findViewById<Button>(R.id.home_rankings_link)
        link.setOnClickListener {
            (itemView.context.getActivity() as? MainActivity)?.openRanking()
        }

        return super.createViewHolder(itemView)
    }

    override fun getLayout(): Int = R.layout.shelf_home_rankings

    /**
     * Any two instances count as the same content, so diffing never rebinds this shelf.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean = other is HomeRankingsItem

    override fun isClickable(): Boolean = false
}
