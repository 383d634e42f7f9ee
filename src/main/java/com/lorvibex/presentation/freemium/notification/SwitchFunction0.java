/*
 * Holds a target object and an integer kind. On invoke it runs one of five no-argument calls,
 * casting target to the type the chosen branch needs and returning that call's result. Kinds 0 to
 * 3 select explicit branches; every other value, including negative ones, falls to the default
 * branch.
 */
package com.lorvibex.presentation.freemium.notification;

import com.lorvibex.presentation.home.HomeFragment;
import com.lorvibex.presentation.home.genrefeature.GenreGeneralFragment;
import com.lorvibex.presentation.store.top.StoreTopFragment;
import com.lorvibex.presentation.store.viewer.PreRendererActivity;

import kotlin.jvm.functions.Function0;

public final class SwitchFunction0 implements Function0 {
    public final int kind;
    public final Object target;

    public SwitchFunction0(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ComebackMissionNotificationServiceImpl.resolveAlarmManager((ComebackMissionNotificationServiceImpl) this.target);
            case 1:
                return HomeFragment.onComicsHistoryGone((HomeFragment) this.target);
            case 2:
                return GenreGeneralFragment.getViewModelFactoryOf((GenreGeneralFragment) this.target);
            case 3:
                return StoreTopFragment.onNewVolumeMoreClick((StoreTopFragment) this.target);
            // For example, kind 4 and kind 9 both reach this branch, so target must then be a
            // PreRendererActivity or the cast throws.
            default:
                return PreRendererActivity.viewModelFactoryOf((PreRendererActivity) this.target);
        }
    }
}
