/*
 * Adapts one of five static callbacks to the Kotlin Function0 interface, so a single class can
 * stand in for several zero-argument lambdas. The constructor stores a selector and a captured
 * object. invoke switches on the selector, casts the object to the type that branch needs, and
 * returns whatever the static method returns.
 */
package com.lorvibex.fragments.member;

import com.lorvibex.fragments.menu.compose.list.MyPageListKt;
import com.lorvibex.presentation.bookshelf.userbooks.ReadingHistoryFreeBooksFragment;
import com.lorvibex.presentation.store.bookshelf.purchase.PurchaseComicsFragment;
import com.lorvibex.presentation.store.detail.section.StoreContentDetailButtonRowKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ArgumentCallbackFunction0 implements Function0 {
    /**
     * Selects the branch in invoke: 0 through 3 pick their own case, and any other value, negative
     * ones included, falls to the last case, which needs a Function0 target.
     */
    public final int kind;
    public final Object target;

    public ArgumentCallbackFunction0(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DeleteAccountFragment.trackDeleteAccountEvent((DeleteAccountFragment) this.target);
            case 1:
                return MyPageListKt.onDeleteAccountClicked((Function1) this.target);
            case 2:
                return ReadingHistoryFreeBooksFragment.createUserFreeBooksRouter((ReadingHistoryFreeBooksFragment) this.target);
            case 3:
                return PurchaseComicsFragment.titleIdArgument((PurchaseComicsFragment) this.target);
            default:
                return StoreContentDetailButtonRowKt.invokePurchaseCallback((Function0) this.target);
        }
    }
}
