/*
 * Presents five static helpers, each taking one captured object, as a single Kotlin Function0. The
 * selector given at construction decides which helper invoke calls and which type the stored
 * object is cast to. The helper's return value is passed back as is.
 */
package com.lorvibex.fragments.member;

import com.lorvibex.presentation.freemium.notification.FreemiumReadLaterNotificationServiceImpl;
import com.lorvibex.presentation.home.HomeFragment;
import com.lorvibex.presentation.store.search.GenreSearchResultFragment;
import com.lorvibex.presentation.store.top.StoreTopFragment;

import kotlin.jvm.functions.Function0;

public final class FragmentCallbackFunction0 implements Function0 {
    public final int kind;
    public final Object target;

    public FragmentCallbackFunction0(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Values 0 to 3 pick their own case. Anything else, such as 7 or -1, reaches the
        // adapter-building branch, which needs the target to be a StoreTopFragment.
        switch (this.kind) {
            case 0:
                return DeleteAccountFragment.openFeedback((DeleteAccountFragment) this.target);
            case 1:
                return FreemiumReadLaterNotificationServiceImpl.alarmManagerOf((FreemiumReadLaterNotificationServiceImpl) this.target);
            case 2:
                return HomeFragment.handleMissionBannerClick((HomeFragment) this.target);
            case 3:
                return GenreSearchResultFragment.provideViewModelFactory((GenreSearchResultFragment) this.target);
            default:
                return StoreTopFragment.createAdapter((StoreTopFragment) this.target);
        }
    }
}
