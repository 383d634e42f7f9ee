/*
 * Holds a helper, a store book, two int counts and a placement type. On invoke, it forwards them
 * with the incoming Unit to PurchaseStoreBookHelper.handlePurchaseUnit.
 */
package com.lorvibex.presentation.store.common;

import com.lorvibex.domain.value.ItemUsePlacementType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PurchaseUnitHandler implements Function1 {
    public final PurchaseStoreBookHelper helper;
    public final PurchaseStoreBookHelper.StoreBook storeBook;
    public final int amount;
    public final int count;
    public final ItemUsePlacementType placementType;

    /**
     * The constructor takes amount, count, placementType, storeBook, helper, while
     * handlePurchaseUnit receives helper, storeBook, amount, count, placementType. Because amount
     * and count are both int, swapping them still compiles.
     */
    public PurchaseUnitHandler(int amount, int count, ItemUsePlacementType placementType, PurchaseStoreBookHelper.StoreBook storeBook, PurchaseStoreBookHelper helper) {
        this.helper = helper;
        this.storeBook = storeBook;
        this.amount = amount;
        this.count = count;
        this.placementType = placementType;
    }

    @Override
    public final Object invoke(Object obj) {
        return PurchaseStoreBookHelper.handlePurchaseUnit(this.helper, this.storeBook, this.amount, this.count, this.placementType, (Unit) obj);
    }
}
