/*
 * Turns a list of rankings into pager pages: the list itself backs get and size through
 * delegation, so each position gives one page for that ranking type, titled with its name.
 */
package com.lorvibex.presentation.free.rankings

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

class RankingsPagerAdapter(
    fragment: Fragment,
    rankingTypes: List<CustomRanking>,
) : FragmentPagerAdapter(
    fragment.childFragmentManager,
    BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
),
    List<CustomRanking> by rankingTypes {

    override fun getItem(position: Int): Fragment {
        return CustomRankingPageFragment.newInstance(get(position).rankingType)
    }

    override fun getCount(): Int = size

    override fun getPageTitle(position: Int): CharSequence {
        return get(position).rankingName
    }
}
