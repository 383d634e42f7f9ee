/*
 * Toolbar menu click listener that keeps a screen name, two trackers and the toolbar. It delegates
 * every click to ToolbarMenuSetter.DefaultImpls.handleMenuItemClick.
 */
package com.lorvibex.presentation.store.common;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.lorvibex.utils.analytics.GtmEventTracker;
import com.lorvibex.utils.analytics.GtmScreenTracker;

public final class ToolbarMenuItemClickListener implements Toolbar.OnMenuItemClickListener {
    public final String screenName;
    public final GtmScreenTracker gtmScreenTracker;
    public final GtmEventTracker gtmEventTracker;
    public final Toolbar toolbar;

    /**
     * The toolbar comes first here but is forwarded last among the captured values, just before
     * the clicked menu item.
     */
    public ToolbarMenuItemClickListener(Toolbar toolbar, String screenName, GtmScreenTracker gtmScreenTracker, GtmEventTracker gtmEventTracker) {
        this.screenName = screenName;
        this.gtmScreenTracker = gtmScreenTracker;
        this.gtmEventTracker = gtmEventTracker;
        this.toolbar = toolbar;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // The delegate's boolean is returned as is. Under the Toolbar listener contract, true
        // marks the click as consumed.
        return ToolbarMenuSetter.DefaultImpls.handleMenuItemClick(this.screenName, this.gtmScreenTracker, this.gtmEventTracker, this.toolbar, menuItem);
    }
}
