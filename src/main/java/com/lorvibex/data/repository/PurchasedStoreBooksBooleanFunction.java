/*
 * Adapts a Kotlin one-argument function to a static call on PurchasedStoreBooksLocalDataSource,
 * binding a data source and a key up front.
 */
package com.lorvibex.data.repository;

import kotlin.jvm.functions.Function1;

public final class PurchasedStoreBooksBooleanFunction implements Function1 {
    public final PurchasedStoreBooksLocalDataSource dataSource;
    public final String key;

    public PurchasedStoreBooksBooleanFunction(PurchasedStoreBooksLocalDataSource dataSource, String key) {
        this.dataSource = dataSource;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to Boolean, so a non-Boolean input throws ClassCastException.
        return PurchasedStoreBooksLocalDataSource.deleteBookVolumeIfExistResult(this.dataSource, this.key, (Boolean) obj);
    }
}
