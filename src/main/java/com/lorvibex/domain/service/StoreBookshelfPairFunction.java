package com.lorvibex.domain.service;

import androidx.compose.runtime.MutableState;

import com.lorvibex.domain.model.store.purchasedbook.PurchasedStoreBookVolume;
import com.lorvibex.presentation.freemium.detail.StoreBooksOrder;
import com.lorvibex.presentation.freemium.detail.store.FreemiumComicDetailStoreBooksScreenKt;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class StoreBookshelfPairFunction implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public StoreBookshelfPairFunction(int n, Object object, Object second) {
        this.kind = n;
        this.first = object;
        this.second = second;
    }

    @Override
    public final Object invoke(Object object) {
        // Only kind 0 reaches resolveReadability, with first as a PurchasedStoreBookVolume and
        // second as the service. Every other kind falls past the switch, where both fields must be
        // MutableState.
        switch (this.kind) {
            case 0: {
                return StoreBookshelfServiceImpl.resolveReadability((PurchasedStoreBookVolume)this.first, (StoreBookshelfServiceImpl)this.second, (Pair)object);
            }
        }
        return FreemiumComicDetailStoreBooksScreenKt.onStoreBooksOrderChanged((MutableState)this.first, (MutableState)this.second, (StoreBooksOrder)object);
    }
}
