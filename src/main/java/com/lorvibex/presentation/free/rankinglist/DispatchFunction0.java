/*
 * Adapts five static calls on different presentation classes to Kotlin's no-argument function
 * interface, so one class can serve as several callbacks that each need only their captured owner.
 * The constructor only stores the owner and the selector. Nothing is computed until invoke runs,
 * and invoke returns whatever the selected static method returns.
 */
package com.lorvibex.presentation.free.rankinglist;

import com.lorvibex.presentation.menu.login.twitter.SignInWithTwitterFragment;
import com.lorvibex.presentation.store.bookshelf.comics.ComicsFragment;
import com.lorvibex.presentation.store.common.StoreBookPurchaseBottomSheet;
import com.lorvibex.presentation.store.viewer.BrideVelActivity;

import kotlin.jvm.functions.Function0;

// Shared lambda class; caseId selects which body runs against the captured receiver.
public final class DispatchFunction0 implements Function0 {
    public final int caseId;
    public final Object receiver;

    public DispatchFunction0(Object obj, int caseId) {
        this.caseId = caseId;
        this.receiver = obj;
    }

    @Override
    public final Object invoke() {
        // Any caseId outside 0 to 3 falls to the default branch, so the receiver must then be a
        // BrideVelActivity or the cast throws ClassCastException.
        switch (this.caseId) {
            case 0:
                return FreeRankingListFragment.viewModelFactoryOf((FreeRankingListFragment) this.receiver);
            case 1:
                return SignInWithTwitterFragment.getViewModelFactoryOf((SignInWithTwitterFragment) this.receiver);
            case 2:
                return ComicsFragment.createViewModelFactory((ComicsFragment) this.receiver);
            case 3:
                return StoreBookPurchaseBottomSheet.openCoinPurchase((StoreBookPurchaseBottomSheet) this.receiver);
            default:
                return BrideVelActivity.findProgressView((BrideVelActivity) this.receiver);
        }
    }
}
