/*
 * Wraps a target object and a selector as a Kotlin Function0, so agreement, login, new-books store
 * and viewer call sites share one class. invoke casts target to the class its lambdaId expects and
 * forwards to that class's static method.
 */
package com.lorvibex.presentation.agreement;

import com.lorvibex.presentation.menu.login.LoginViewModel;
import com.lorvibex.presentation.store.newbooks.StoreNewBooksFragment;
import com.lorvibex.presentation.store.viewer.BrideVelActivity;

import kotlin.jvm.functions.Function0;

/* Shared lambda holder; lambdaId selects which body runs against target. */
public final class AgreementInvoker implements Function0 {
    /**
     * Values 0 to 2 pick fixed cases, and any other value runs the BrideVelActivity branch.
     */
    public final int lambdaId;
    /**
     * Its runtime class must match the branch lambdaId selects, or invoke throws
     * ClassCastException.
     */
    public final Object target;

    public AgreementInvoker(Object obj, int i) {
        this.lambdaId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.lambdaId;
        Object obj = this.target;
        switch (i) {
            case 0:
                return UserAgreementAcceptActivity.viewModelFactoryOf$lambda$0((UserAgreementAcceptActivity) obj);
            case 1:
                return LoginViewModel.onTwitterLoginSuccess$lambda$0((LoginViewModel) obj);
            case 2:
                return StoreNewBooksFragment.provideViewModelFactory$lambda$0((StoreNewBooksFragment) obj);
            default:
                return BrideVelActivity.findBrideVel$lambda$0((BrideVelActivity) obj);
        }
    }
}
