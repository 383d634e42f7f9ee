/*
 * A stateless Function2 that casts its arguments to an Integer index and a Purchasable purchase
 * type. It then returns what the book volume item's onPurchaseTypeSelected gives back.
 */
package com.lorvibex.presentation.freemium.detail.bulkpurchase.section;

import com.lorvibex.presentation.freemium.detail.Episode;

import kotlin.jvm.functions.Function2;

public final class PurchasableEpisodeLambda implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object index, Object purchaseType) {
        return ComposableSingletons$BookVolumeItemKt$1.access$invoke_lambda_3$onPurchaseTypeSelected((Integer) index, (Episode.PurchaseType.Purchasable) purchaseType);
    }
}
