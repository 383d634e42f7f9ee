/*
 * Packs several no-argument callbacks into one class. invoke() uses the id set at construction to
 * pick a static helper and passes it the stored target, cast to that helper's parameter type. A
 * target of the wrong type for its id makes the cast throw ClassCastException.
 */
package com.lorvibex.ads.tapjoy;

import com.lorvibex.fragments.member.DeleteAccountFragment;
import com.lorvibex.presentation.freemium.notification.FreemiumSavingTimeItemNotificationServiceImpl;
import com.lorvibex.presentation.store.bookshelf.purchase.PurchaseComicsFragment;
import com.lorvibex.skyfall.SkyfallWebViewActivity;

import kotlin.jvm.functions.Function0;

// Shared Function0 implementation; id selects which captured lambda body runs.
public final class TapjoyFunction0Dispatcher implements Function0 {

    public final int id;

    public final Object target;

    public TapjoyFunction0Dispatcher(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return OfferwallHelperImpl.lazyValueOf((OfferwallHelperImpl) this.target);
            case 1:
                return DeleteAccountFragment.lazyValueOf((DeleteAccountFragment) this.target);
            case 2:
                return FreemiumSavingTimeItemNotificationServiceImpl.alarmManagerOf((FreemiumSavingTimeItemNotificationServiceImpl) this.target);
            case 3:
                return PurchaseComicsFragment.launchPurchase((PurchaseComicsFragment) this.target);
            // Taken for every id other than 0 to 3, negative values included, so no id ever
            // reaches an error path here.
            default:
                return SkyfallWebViewActivity.lazyValueOf((SkyfallWebViewActivity) this.target);
        }
    }
}
