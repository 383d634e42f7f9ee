/*
 * Wraps one of four no-argument calls behind Function0, chosen by the integer kind stored at
 * construction. invoke casts target to the type the chosen branch expects and returns that call's
 * result. A target of the wrong type for its kind fails with ClassCastException.
 */
package com.lorvibex.presentation.freemium.notification;

import com.lorvibex.presentation.home.HomeFragment;
import com.lorvibex.presentation.store.top.StoreTopFragment;
import com.lorvibex.service.AppFirebaseMessagingService;

import kotlin.jvm.functions.Function0;

public final class FreemiumSwitchFunction0 implements Function0 {
    public final int kind;
    public final Object target;

    public FreemiumSwitchFunction0(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return FreemiumPremiumTicketNotificationServiceImpl.getAlarmManagerFrom((FreemiumPremiumTicketNotificationServiceImpl) this.target);
            case 1:
                return HomeFragment.onNewUserMissionDetailClicked((HomeFragment) this.target);
            case 2:
                return StoreTopFragment.provideRouter((StoreTopFragment) this.target);
            // Any kind other than 0, 1 or 2 lands here, so an out-of-range value such as 5 still
            // runs the messaging-service branch.
            default:
                return AppFirebaseMessagingService.resolveEntryPoint((AppFirebaseMessagingService) this.target);
        }
    }
}
