/*
 * Lets a Kotlin two-argument function compare ContentEntity pairs by delegating to
 * compareVolumePriority; arguments of any other type fail the casts with ClassCastException.
 */
package com.lorvibex.data.repository;

import com.lorvibex.data.db.room.purchasedstorebook.entity.ContentEntity;

import kotlin.jvm.functions.Function2;

public final class ContentEntityComparator implements Function2 {
    @Override
    public final Object invoke(Object first, Object second) {
        return PurchasedStoreBooksLocalDataSource.Companion.compareVolumePriority((ContentEntity)first, (ContentEntity)second);
    }
}
