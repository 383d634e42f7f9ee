/*
 * Lets one class stand in for several no-argument callbacks. Each instance pairs a target object
 * with an integer id, and invoke() routes to the one static helper that id selects, passing the
 * target cast to the type that helper takes. The id and target are set at construction and never
 * change, so a given instance always runs the same branch. Each id must be paired with a target of
 * the matching type, or the cast in invoke() throws ClassCastException.
 */
package com.lorvibex.ads.admob.rewardedad;

import androidx.compose.runtime.MutableState;

import com.lorvibex.presentation.freemium.detail.detail.component.NewUserMissionBannerV2Kt;
import com.lorvibex.presentation.freemium.notification.FreemiumLeadUseMedalNotificationServiceImpl;
import com.lorvibex.presentation.home.HomeFragment;
import com.lorvibex.presentation.home.genrefeature.GenreGeneralFragment;
import com.lorvibex.presentation.limitedtimegifts.LimitedTimeGiftsActivity;
import com.lorvibex.presentation.main.MainActivity;
import com.lorvibex.presentation.mission.NewUserMissionAchievementScreenKt;
import com.lorvibex.presentation.store.viewer.PreRendererActivity;

import kotlin.jvm.functions.Function0;

// Shared Function0 implementation; id selects which captured lambda body runs.
public final class RewardedAdFunction0Dispatcher implements Function0 {

    /**
     * Branch selector: values 0 to 7 pick a named branch, and every other value falls to the
     * default.
     */
    public final int id;

    public final Object target;

    public RewardedAdFunction0Dispatcher(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return RewardedAdUiHelperImpl.createRewardedAdManager((RewardedAdUiHelperImpl) this.target);
            case 1:
                return NewUserMissionBannerV2Kt.invokeCallback((Function0) this.target);
            case 2:
                return FreemiumLeadUseMedalNotificationServiceImpl.alarmManagerOf((FreemiumLeadUseMedalNotificationServiceImpl) this.target);
            case 3:
                return HomeFragment.lazyValueOf((HomeFragment) this.target);
            case 4:
                return GenreGeneralFragment.lazyValueOf((GenreGeneralFragment) this.target);
            case 5:
                return LimitedTimeGiftsActivity.codeExtraOf((LimitedTimeGiftsActivity) this.target);
            case 6:
                return MainActivity.viewModelFactoryOf((MainActivity) this.target);
            case 7:
                // Case 7 expects an MutableState target, not a screen or service instance.
                return NewUserMissionAchievementScreenKt.readState((MutableState) this.target);
            default:
                // Reached for any id outside 0 to 7, negative ones included, so an unexpected id
                // runs this branch instead of failing.
                return PreRendererActivity.preRendererDirOf((PreRendererActivity) this.target);
        }
    }
}
