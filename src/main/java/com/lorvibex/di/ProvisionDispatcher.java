/*
 * Packs several zero-argument callbacks into one Function0 type. index picks which static helper
 * runs, and target is the object handed to it, cast to that helper's parameter type. Both fields
 * are final, so a dispatcher's choice never changes after construction.
 */
package com.lorvibex.di;

import android.app.Activity;

import com.lorvibex.fragments.menu.MenuWebViewFragment;
import com.lorvibex.inappupdates.InAppUpdatesPrefs;
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailActivity;
import com.lorvibex.presentation.home.HomeMessageDialogFragment;
import com.lorvibex.presentation.store.bookshelf.service.DownloadMultipleStoreBooksService;
import com.lorvibex.presentation.store.search.StoreSearchActivity;

import kotlin.jvm.functions.Function0;

public final class ProvisionDispatcher implements Function0 {
    public final int index;
    public final Object target;

    /**
     * Arguments are stored as given. Nothing here checks that index and target fit together.
     */
    public ProvisionDispatcher(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The target must match the type cast in the chosen branch, or invoke() throws
        // ClassCastException.
        switch (this.index) {
            case 0:
                return WideScreenDetectorModule.getWideScreenWidthPixels((Activity) this.target);
            case 1:
                return MenuWebViewFragment.readUrlArgument((MenuWebViewFragment) this.target);
            case 2:
                return InAppUpdatesPrefs.getPrefsOf((InAppUpdatesPrefs) this.target);
            case 3:
                return FreemiumComicDetailActivity.runCloseViewerEvent((FreemiumComicDetailActivity) this.target);
            case 4:
                return HomeMessageDialogFragment.parentFragmentOwner((HomeMessageDialogFragment) this.target);
            case 5:
                return DownloadMultipleStoreBooksService.statusOf((DownloadMultipleStoreBooksService) this.target);
            // Any index other than 0 to 5, negative values included, lands here.
            default:
                return StoreSearchActivity.showSearchFragmentOnFinish((StoreSearchActivity) this.target);
        }
    }
}
