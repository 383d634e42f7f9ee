/*
 * Wraps one target object and a selector number as a no-argument Kotlin Function0, so call sites
 * in notification, ranking, viewer, home, purchase, login and mission code can share one class.
 * invoke reads lambdaId, casts target to the class that branch expects, and forwards to that
 * class's static method, returning its result unchanged.
 */
package com.lorvibex.notification;

import com.lorvibex.presentation.free.rankinglist.FreeRankingListActivity;
import com.lorvibex.presentation.freemium.viewer.FreemiumViewerActivity;
import com.lorvibex.presentation.home.HomeAdapter;
import com.lorvibex.presentation.menu.coinpurchase.CoinPurchaseActivity;
import com.lorvibex.presentation.menu.login.LoginViewModel;
import com.lorvibex.presentation.mission.MissionBannerComposeView;

import kotlin.jvm.functions.Function0;

/* Shared lambda holder; lambdaId selects which body runs against target. */
public final class NotificationInvoker implements Function0 {
    /**
     * Picks the branch in invoke. Values 0 to 5 map to fixed cases, and any other value, negatives
     * included, falls to the MissionBannerComposeView branch.
     */
    public final int lambdaId;
    /**
     * Its runtime class must match the branch lambdaId picks, or the cast in invoke throws
     * ClassCastException.
     */
    public final Object target;

    public NotificationInvoker(Object obj, int i) {
        this.lambdaId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.lambdaId;
        Object obj = this.target;
        // Example: new NotificationInvoker(activity, 4).invoke() casts activity to
        // CoinPurchaseActivity and returns provideViewModelFactory$lambda$0(activity).
        switch (i) {
            case 0:
                return NowTopRankingNotificationServiceImpl.getAlarmManager$lambda$1((NowTopRankingNotificationServiceImpl) obj);
            case 1:
                return FreeRankingListActivity.viewModelFactoryOf$lambda$0((FreeRankingListActivity) obj);
            case 2:
                return FreemiumViewerActivity.createNativeFullScreenAdUiHelper$lambda$0((FreemiumViewerActivity) obj);
            case 3:
                return HomeAdapter.createShortcutScrollHelper$lambda$0((HomeAdapter) obj);
            case 4:
                return CoinPurchaseActivity.provideViewModelFactory$lambda$0((CoinPurchaseActivity) obj);
            case 5:
                return LoginViewModel.onEmailLoginSuccess$lambda$0((LoginViewModel) obj);
            default:
                return MissionBannerComposeView.onBannerClicked$lambda$1((MissionBannerComposeView) obj);
        }
    }
}
