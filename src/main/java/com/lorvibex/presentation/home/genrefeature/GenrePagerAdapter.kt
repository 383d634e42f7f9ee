/*
 * Supplies a ViewPager2 with one page per GenreFeature entry, picking each page by the entry's
 * ordinal: GENERAL gets HomeFragment, while NEW_ARRIVAL, ORIGINAL, WOMAN, ISEKAI and WEBTOON each
 * get a CommonFeatureFragment built for that entry.
 */
package com.lorvibex.presentation.home.genrefeature

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lorvibex.presentation.home.HomeFragment
import com.lorvibex.presentation.home.genrefeature.common.CommonFeatureFragment

class GenrePagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        // The page count follows the entry count, so an entry with no branch in createFragment
        // makes its position throw IllegalArgumentException.
        return GenreFeature.entries.size
    }

    override fun createFragment(position: Int): Fragment {
        // Positions match declaration order, so reordering the enum reorders the pages; position 0
        // shows whichever entry is declared first.
        return when {
            position == GenreFeature.GENERAL.ordinal -> HomeFragment.newInstance()
            position == GenreFeature.NEW_ARRIVAL.ordinal -> CommonFeatureFragment.newInstance(GenreFeature.NEW_ARRIVAL)
            position == GenreFeature.ORIGINAL.ordinal -> CommonFeatureFragment.newInstance(GenreFeature.ORIGINAL)
            position == GenreFeature.WOMAN.ordinal -> CommonFeatureFragment.newInstance(GenreFeature.WOMAN)
            position == GenreFeature.ISEKAI.ordinal -> CommonFeatureFragment.newInstance(GenreFeature.ISEKAI)
            position == GenreFeature.WEBTOON.ordinal -> CommonFeatureFragment.newInstance(GenreFeature.WEBTOON)
            else -> throw IllegalArgumentException()
        }
    }
}
