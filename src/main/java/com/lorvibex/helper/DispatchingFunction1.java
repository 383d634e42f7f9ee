/*
 * Routes one Kotlin single-argument callback to one of three static handlers, chosen by a fixed
 * index and applied to a stored receiver together with the call's argument.
 */
package com.lorvibex.helper;

import com.lorvibex.presentation.free.rankinglist.FreeRankingListViewModel;
import com.lorvibex.presentation.store.top.StoreTopFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Shared lambda class; the index picks which body runs on the receiver.
public final class DispatchingFunction1 implements Function1 {

    public final int index;

    public final Object receiver;

    public DispatchingFunction1(Object receiver, int index) {
        this.index = index;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both receiver and argument are cast per branch, so index 1 needs a
        // FreeRankingListViewModel and a Boolean; any index other than 0 or 1, such as 2, falls to
        // the StoreTopFragment branch.
        switch (this.index) {
            case 0:
                return RecoveryJobHelper.isAppForeground((RecoveryJobHelper) this.receiver, (Unit) obj);
            case 1:
                return FreeRankingListViewModel.onBooleanChanged((FreeRankingListViewModel) this.receiver, (Boolean) obj);
            default:
                return StoreTopFragment.onStringReceived((StoreTopFragment) this.receiver, (String) obj);
        }
    }
}
