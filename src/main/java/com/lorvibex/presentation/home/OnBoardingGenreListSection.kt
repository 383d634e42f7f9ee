/*
 * A Groupie section that builds one GenreList from the router and tracker and exposes it as
 * genreList.
 */
package com.lorvibex.presentation.home

import com.lorvibex.listener.TransitionRouter
import com.lorvibex.utils.analytics.GtmEventTracker
import com.xwray.groupie.Section

public class OnBoardingGenreListSection(
    router: TransitionRouter,
    tracker: GtmEventTracker,
) : Section() {
    public val genreList: GenreList = GenreList(router, tracker)
}
