/*
 * Turns six no-argument suppliers into a single Function0 type: the constructor stores a receiver
 * and a selector, and each invoke casts the receiver to the class the selected case needs and
 * returns what that class's static helper produces. The receiver is held as Object, so a mismatch
 * between kind and receiver type shows up only as a ClassCastException when invoke runs, not at
 * construction.
 */
package com.lorvibex.data.repository;

import com.lorvibex.presentation.free.rankings.CustomRankingPageFragment;
import com.lorvibex.presentation.home.HomeMessageDialogFragment;
import com.lorvibex.presentation.menu.appdriver.AppDriverWebViewActivity;
import com.lorvibex.presentation.menu.editpassword.EditPasswordFragment;
import com.lorvibex.presentation.store.top.StoreTopHomeMiddlePrBannerBindableItem;

import kotlin.jvm.functions.Function0;

/* Shared lambda class: kind selects which body runs against the captured receiver. */
public final class ReceiverSupplierDispatch implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object receiver;

    public /* synthetic */ ReceiverSupplierDispatch(Object obj, int i) {
        this.kind = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 4 have their own cases; 5 and every unmatched value, negative ones too, fall
        // to the banner-item helper.
        switch (this.kind) {
            case 0:
                return EngageReadDataSource.provideEngageRead((EngageReadDataSource) this.receiver);
            case 1:
                return CustomRankingPageFragment.provideRankingPageValue((CustomRankingPageFragment) this.receiver);
            case 2:
                return HomeMessageDialogFragment.provideHomeMessage((HomeMessageDialogFragment) this.receiver);
            case 3:
                return AppDriverWebViewActivity.provideWebViewValue((AppDriverWebViewActivity) this.receiver);
            case 4:
                return EditPasswordFragment.provideEditPasswordValue((EditPasswordFragment) this.receiver);
            default:
                return StoreTopHomeMiddlePrBannerBindableItem.provideBannerValue((StoreTopHomeMiddlePrBannerBindableItem) this.receiver);
        }
    }
}
