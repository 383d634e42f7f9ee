/*
 * Adapts three callbacks to Kotlin's one-argument function type. Variant 0 takes the argument as a
 * Continuation and runs RecentBrowsedBookDao_Impl's insert-and-prune delegate for a captured
 * entity. Variant 1 passes a Throwable and a captured store book to PurchaseStoreBookHelper's
 * error handler. Any other variant forwards a Unit, a captured tracker and a fragment to a
 * screen-tracking callback. The casts are unchecked, so a mismatched construction fails only when
 * invoked.
 */
package com.lorvibex.data.db.room.freemium.dao;

import com.lorvibex.data.db.room.freemium.entity.RecentBrowsedBookEntity;
import com.lorvibex.fragments.BaseFragment;
import com.lorvibex.presentation.store.common.PurchaseStoreBookHelper;
import com.lorvibex.utils.analytics.GtmScreenTrackerImpl;
import com.lorvibex.utils.analytics.GtmScreenTrackerImpl$fragmentLifecycleCallbacks$1;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;

// One Function1 shared by several call sites; variant picks the behavior.
public final class RecentBrowsedOrPurchaseFunction implements Function1 {
    public final int variant;
    public final Object first;
    public final Object second;

    public RecentBrowsedOrPurchaseFunction(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Continuation continuation = (Continuation) obj;
                RecentBrowsedBookDao_Impl dao = (RecentBrowsedBookDao_Impl) this.first;
                RecentBrowsedBookEntity recentBrowsedBookEntity = (RecentBrowsedBookEntity) this.second;
                // The static delegate is the route into the DAO's private run method. Because a
                // Continuation is passed by hand, the returned value may be Kotlin's suspension
                // marker rather than a finished result.
                return RecentBrowsedBookDao_Impl.delegateInsertAndDeleteOldRecords(dao, recentBrowsedBookEntity, continuation);
            case 1:
                Throwable error = (Throwable) obj;
                PurchaseStoreBookHelper purchaseStoreBookHelper = (PurchaseStoreBookHelper) this.first;
                PurchaseStoreBookHelper.StoreBook storeBook = (PurchaseStoreBookHelper.StoreBook) this.second;
                return PurchaseStoreBookHelper.handleStoreBookError(purchaseStoreBookHelper, storeBook, error);
            // Any variant above 1 lands here. The argument is only passed through to the tracking
            // callback, together with the two captured objects.
            default:
                Unit unit = (Unit) obj;
                GtmScreenTrackerImpl tracker = (GtmScreenTrackerImpl) this.first;
                BaseFragment baseFragment = (BaseFragment) this.second;
                return GtmScreenTrackerImpl$fragmentLifecycleCallbacks$1.trackFragment(tracker, baseFragment, unit);
        }
    }
}
