/*
 * Deferred action whose type code picks the work. Type 0 caches a MovieDataState in a
 * StoreBookCache, type 1 saves a last-fetched Date through the purchase-history service, and any
 * other value reports a purchased book to the helper. target and arg are cast for the chosen type,
 * so the pair passed in must match the code or run throws ClassCastException.
 */
package app.callback;

import com.lorvibex.data.entity.store.PurchaseStoreBookEntity;
import com.lorvibex.domain.service.StorePurchaseHistoryServiceImpl;
import com.lorvibex.presentation.store.common.PurchaseStoreBookHelper;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.core.Maybe;

import java.util.Date;

public final class DeferredStoreTask implements Action {

    public final int type;

    public final Object target;

    public final Object arg;

    public DeferredStoreTask(int type, Object target, Object arg) {
        this.type = type;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                StoreBookCache cache = (StoreBookCache) target;
                cache.cache = Maybe.just((MovieDataState) arg);
                break;
            case 1:
                StorePurchaseHistoryServiceImpl.saveLastFetchedMillis((StorePurchaseHistoryServiceImpl) target, (Date) arg);
                break;
            default:
                PurchaseStoreBookHelper.onBookPurchased((PurchaseStoreBookHelper) target, (PurchaseStoreBookEntity) arg);
                break;
        }
    }
}
