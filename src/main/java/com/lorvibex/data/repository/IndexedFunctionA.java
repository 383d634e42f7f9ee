/*
 * Dispatches a single Kotlin Function1 to one of two static conversions, chosen by the index fixed
 * at construction.
 */
package com.lorvibex.data.repository;

import com.lorvibex.data.entity.store.ContentDownloadResourceEntity;
import com.lorvibex.presentation.mission.section.TaskCellKt;

import kotlin.jvm.functions.Function1;

public final class IndexedFunctionA implements Function1 {
    public final int index;

    public IndexedFunctionA(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return PurchasedStoreBooksRemoteDataSource.toDownloadUrlResult((ContentDownloadResourceEntity) obj);
            // Any index other than 0, including negatives, lands here and casts the argument to
            // String.
            default:
                return TaskCellKt.handleTaskText((String) obj);
        }
    }
}
