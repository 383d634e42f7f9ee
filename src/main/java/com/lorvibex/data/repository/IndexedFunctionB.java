/*
 * Maps a Function1 call onto one of four static helpers from data and presentation code, picking
 * the target by the constructor's index.
 */
package com.lorvibex.data.repository;

import com.lorvibex.data.entity.store.ContentLicenseKeyEntity;
import com.lorvibex.helper.ShareHelperImpl;
import com.lorvibex.presentation.free.rankinglist.FreeRankingListViewModel;
import com.lorvibex.presentation.menu.coinpurchase.CoinPurchaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IndexedFunctionB implements Function1 {
    public final int index;

    public IndexedFunctionB(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each case casts obj to the type its target expects; a mismatched argument throws
        // ClassCastException.
        switch (this.index) {
            case 0:
                return PurchasedStoreBooksRemoteDataSource.toLicenseCodeResult((ContentLicenseKeyEntity) obj);
            case 1:
                return ShareHelperImpl.ignoreString((String) obj);
            case 2:
                return FreeRankingListViewModel.alwaysFalse((Unit) obj);
            // Every index outside 0 to 2 falls through to this branch, which expects a Throwable.
            default:
                return CoinPurchaseViewModel.coinCountOnError((Throwable) obj);
        }
    }
}
