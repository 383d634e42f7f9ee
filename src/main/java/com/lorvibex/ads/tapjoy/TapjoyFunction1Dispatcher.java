/*
 * Packs several one-argument callbacks into one class. invoke(obj) switches on the id set at
 * construction and passes the stored target and the argument, each cast to the type the chosen
 * helper expects, to a static helper. Both casts must match, or ClassCastException is thrown.
 */
package com.lorvibex.ads.tapjoy;

import b.u_2;

import com.lorvibex.presentation.freemium.comments.FreemiumCommentsViewModel;
import com.lorvibex.presentation.store.bookshelf.comics.ComicsFragment;
import com.lorvibex.presentation.store.bookshelf.comics.PurchasedStoreVolumeUiModel;
import com.lorvibex.skyfall.SkyfallLoginRewardWebViewActivity;

import kotlin.jvm.functions.Function1;

// Shared Function1 implementation; id selects which captured lambda body runs.
public final class TapjoyFunction1Dispatcher implements Function1 {

    public final int id;

    public final Object target;

    public TapjoyFunction1Dispatcher(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return OfferwallHelperImpl.handleError((OfferwallHelperImpl) this.target, (Throwable) obj);
            case 1:
                return FreemiumCommentsViewModel.onResult((FreemiumCommentsViewModel) this.target, (Boolean) obj);
            case 2:
                return ComicsFragment.onVolumeClick((ComicsFragment) this.target, (PurchasedStoreVolumeUiModel) obj);
            case 3:
                return SkyfallLoginRewardWebViewActivity.handleBackPressed((SkyfallLoginRewardWebViewActivity) this.target, (u_2) obj);
            default:
                // Compares by reference, not with equals(): only the target object itself yields
                // the fixed label. Any other argument is rendered by String.valueOf, so 5 gives
                // "5", and null gives "null" unless the target is also null.
                return obj == (vd.a_2) this.target ? "(this Collection)" : String.valueOf(obj);
        }
    }
}
