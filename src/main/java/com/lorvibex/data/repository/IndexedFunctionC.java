/*
 * Routes a Kotlin Function1 invocation to one of four static functions, selected by the immutable
 * index field; the switch names indices 0, 1 and 2 explicitly and sends the rest to the default
 * branch.
 */
package com.lorvibex.data.repository;

import com.lorvibex.data.entity.v2.FreemiumEpisodeCommentEntity;
import com.lorvibex.data.entity.v2.UserPointCountEntity;
import com.lorvibex.presentation.freemium.comments.FreemiumCommentsViewModel;
import com.lorvibex.presentation.menu.coinpurchase.CoinPurchaseViewModel;

import kotlin.jvm.functions.Function1;

public final class IndexedFunctionC implements Function1 {
    public final int index;

    public IndexedFunctionC(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return PurchasedStoreBooksRemoteDataSource.mapHttpError((Throwable) obj);
            case 1:
                // Index 1 expects a UserPointCountEntity; passing anything else fails the cast
                // with ClassCastException.
                return UserPointDataSource.extractTotalPointCount((UserPointCountEntity) obj);
            case 2:
                return FreemiumCommentsViewModel.toSuccessState((FreemiumEpisodeCommentEntity) obj);
            // Indexes above 2 or below 0 reach this branch and need an Integer argument.
            default:
                return CoinPurchaseViewModel.isCoinCountValid((Integer) obj);
        }
    }
}
