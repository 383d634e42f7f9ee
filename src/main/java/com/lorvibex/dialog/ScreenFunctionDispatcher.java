/*
 * Kotlin no-argument function that maps each kind from 0 to 5 to one static accessor and sends
 * every other kind to the store books adapter factory. The target is cast to the class that owns
 * the chosen accessor, and that accessor's return value becomes the result of invoke. Nothing is
 * cached, so each invoke calls the accessor again.
 */
package com.lorvibex.dialog;

import com.lorvibex.notification.NewUserMissionNotificationServiceImpl;
import com.lorvibex.presentation.free.rankinglist.FreeRankingListActivity;
import com.lorvibex.presentation.freemium.viewer.FreemiumViewerActivity;
import com.lorvibex.presentation.freemium.viewer.FreemiumViewerState;
import com.lorvibex.presentation.series.SeriesListActivity;
import com.lorvibex.presentation.store.common.BaseStoreBooksFragment;

import kotlin.jvm.functions.Function0;

/** Invokes the function selected by {@code kind}. */
public final class ScreenFunctionDispatcher implements Function0 {

    /**
     * Its type must match the kind: for example, kind 4 needs a FreemiumViewerState and kind 5 a
     * SeriesListActivity.
     */
    public final Object target;

    public ScreenFunctionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final int kind;

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                return LoginBonusRewardRetryableErrorDialogFragment.provideViewModelFactory((LoginBonusRewardRetryableErrorDialogFragment) this.target);
            case 1:
                return NewUserMissionNotificationServiceImpl.getAlarmManager2((NewUserMissionNotificationServiceImpl) this.target);
            case 2:
                return FreeRankingListActivity.rankingTypeOf((FreeRankingListActivity) this.target);
            case 3:
                return FreemiumViewerActivity.createNativeAdStartViewerUiHelper((FreemiumViewerActivity) this.target);
            case 4:
                return FreemiumViewerState.pageOffsetOf((FreemiumViewerState) this.target);
            case 5:
                return SeriesListActivity.pathNameOf((SeriesListActivity) this.target);
            default:
                // Reached for kind 6 and above and for negative kinds, so the target must then be
                // a BaseStoreBooksFragment.
                return BaseStoreBooksFragment.createAdapter((BaseStoreBooksFragment) this.target);
        }
    }
}
