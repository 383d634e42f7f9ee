/*
 * View click listener in which kinds 0 to 3 each select their own static handler and any other
 * value falls to a default. The target is cast to the handler's class and passed along with the
 * clicked view.
 */
package com.lorvibex.dialog;

import android.view.View;

import com.inmobi.media.N6_2;
import com.lorvibex.presentation.free.search.FreeTagListActivity;
import com.lorvibex.presentation.home.NewUserMissionV1Banner;
import com.lorvibex.presentation.store.bookshelf.download.DownloadByTitleActivity;

/** Routes a view click to the handler selected by {@code kind}. */
public final class ViewClickDispatcher implements View.OnClickListener {

    /**
     * Must match the kind, for example a LoginBonusDialogFragment for kind 0, or the cast throws
     * ClassCastException.
     */
    public final Object target;

    public ViewClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final int kind;

    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            case 0:
                LoginBonusDialogFragment.onCloseClick((LoginBonusDialogFragment) this.target, view);
                break;
            case 1:
                FreeTagListActivity.onNavigationClick((FreeTagListActivity) this.target, view);
                break;
            case 2:
                NewUserMissionV1Banner.onMissionBannerClick((NewUserMissionV1Banner) this.target, view);
                break;
            case 3:
                DownloadByTitleActivity.onNavigationClick((DownloadByTitleActivity) this.target, view);
                break;
            default:
                // Default branch for every kind outside 0 to 3, including negatives; the target
                // must then be an N6_2 instance.
                N6_2.a((N6_2) this.target, view);
                break;
        }
    }
}
