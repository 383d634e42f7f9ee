/*
 * Adapts one stored target to four callback interfaces. apply picks a static mapping function by
 * tag, while invoke, onMenuItemClick and shouldDrawDivider ignore the tag and cast the target to
 * the one type each expects. DrmMediaSource keeps a tag 0 instance only as a holder and reads its
 * target field directly.
 */
package app.playback;

import android.view.MenuItem;

import app.player.listener.i0_2;

import com.lorvibex.data.repository.FreemiumCommentsDataSource;
import com.lorvibex.data.repository.ReceiverSwitchFunction4;
import com.lorvibex.data.repository.ServerTimeDataSource;
import com.lorvibex.data.repository.ServerTimeDtoFunction;
import com.lorvibex.domain.service.ServerTimeServiceImpl;
import com.lorvibex.presentation.bookshelf.userbooks.purchasehistory.PurchaseHistoryFreeBooksFragment;
import com.lorvibex.presentation.store.search.StoreSearchAdapter;
import com.lorvibex.presentation.store.search.StoreSearchFragment;
import com.lorvibex.view.DividerDecoration;

public final class DelegatingCallback implements P7.o_2.a_2, io.reactivex.rxjava3.functions.Function, androidx.appcompat.widget.Q_2.b_2, DividerDecoration.DividerPositionProvider {

    public final int tag;

    public final Object target;

    public DelegatingCallback(Object o, int i) {
        this.tag = i;
        this.target = o;
    }

    @Override
    public final Object apply(Object obj) {
        // Tags 2 and 3 select their own mappers; 0, 1 and any other value fall through to
        // invokeDateFunction, which then needs a ReceiverSwitchFunction4 target.
        switch (this.tag) {
            case 2:
                return FreemiumCommentsDataSource.applyErrorFallback((ReceiverSwitchFunction4) this.target, obj);
            case 3:
                return ServerTimeDataSource.mapServerTime((ServerTimeDtoFunction) this.target, obj);
            default:
                return ServerTimeServiceImpl.invokeDateFunction((ReceiverSwitchFunction4) this.target, obj);
        }
    }

    /**
     * Passes the target to t on the argument, so the target must be a c7.m_2.
     */
    @Override
    public final void invoke(Object obj) {
        ((i0_2.c_2) obj).t((c7.m_2) this.target);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        boolean onSortMenuItemClick;
        onSortMenuItemClick = PurchaseHistoryFreeBooksFragment.onSortMenuItemClick((PurchaseHistoryFreeBooksFragment) this.target, menuItem);
        return onSortMenuItemClick;
    }

    @Override
    public final boolean shouldDrawDivider(int position) {
        return StoreSearchFragment.shouldDrawDividerAt((StoreSearchAdapter) this.target, position);
    }

}
