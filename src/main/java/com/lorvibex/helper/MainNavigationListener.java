/*
 * Bundles the main activity helper, the event tracker and the main view model so a bottom
 * navigation bar's item-selection listener can reach all three.
 */
package com.lorvibex.helper;

import com.google.android.material.navigation.NavigationBarView;
import com.lorvibex.presentation.main.MainViewModel;
import com.lorvibex.utils.analytics.GtmEventTracker;

public final class MainNavigationListener implements NavigationBarView.OnItemSelectedListener {

    /**
     * Fields are final and set only in the constructor, so a listener keeps the collaborators it
     * was built with.
     */
    public final MainActivityHelper mainActivityHelper;

    public final GtmEventTracker gtmEventTracker;
    public final MainViewModel mainViewModel;

    public MainNavigationListener(MainActivityHelper mainActivityHelper, GtmEventTracker gtmEventTracker, MainViewModel mainViewModel) {
        this.mainActivityHelper = mainActivityHelper;
        this.gtmEventTracker = gtmEventTracker;
        this.mainViewModel = mainViewModel;
    }
}
