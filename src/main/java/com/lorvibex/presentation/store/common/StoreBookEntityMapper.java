/*
 * Hands a PurchaseStoreBookEntity, with the captured helper, store book, amount, placement type
 * and count, to PurchaseStoreBookHelper.handlePurchasedEntity and returns that result.
 */
package com.lorvibex.presentation.store.common;

import com.lorvibex.data.entity.store.PurchaseStoreBookEntity;
import com.lorvibex.domain.value.ItemUsePlacementType;

import kotlin.jvm.functions.Function1;

public final class StoreBookEntityMapper implements Function1 {
    public final PurchaseStoreBookHelper helper;
    public final PurchaseStoreBookHelper.StoreBook storeBook;
    public final int amount;
    public final ItemUsePlacementType placementType;
    public final int count;

    /**
     * Arguments come as amount, count, placementType, storeBook, helper, but are forwarded with
     * placementType before count. The two ints can be swapped without a compile error.
     */
    public StoreBookEntityMapper(int amount, int count, ItemUsePlacementType placementType, PurchaseStoreBookHelper.StoreBook storeBook, PurchaseStoreBookHelper helper) {
        this.helper = helper;
        this.storeBook = storeBook;
        this.amount = amount;
        this.placementType = placementType;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-entity argument fails the cast and throws.
        return PurchaseStoreBookHelper.handlePurchasedEntity((PurchaseStoreBookEntity) obj, this.helper, this.storeBook, this.amount, this.placementType, this.count);
    }
}
