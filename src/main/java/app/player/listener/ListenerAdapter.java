/*
 * A single class that serves as several unrelated callbacks, each forwarding to one static method
 * with target cast to the type that method expects. Only apply reads kind; the other interface
 * methods assume the target type the instance was built with, and a mismatched target throws
 * ClassCastException.
 */
package app.player.listener;

import android.os.Bundle;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import colorspace.DoubleTransform;
import colorspace.TransferCurve;

import com.applovin.impl.v4_2;
import com.lorvibex.domain.service.UserServiceImpl;
import com.lorvibex.fragments.free.BaseFreeListFragment;
import com.lorvibex.presentation.store.bookshelf.download.DownloadVolumesFragment;

import functions.ResultMapper;
import listeners.ListenerNotifier;
import mapping.ValueMapper;
import reactive.MapFunction;
import updates.StateChange;

public final class ListenerAdapter
        implements ListenerNotifier.Event, ValueMapper, MapFunction, SwipeRefreshLayout.OnRefreshListener,
        androidx.fragment.app.I_2, DoubleTransform {
    public final int kind;
    public final Object target;

    public ListenerAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public Object apply(Object obj) {
        // With kind 1, both target and argument are cast for the first static mapper; any other
        // kind passes target as a ResultMapper to UserServiceImpl.mapResult.
        switch (kind) {
            case 1:
                return com.applovin.impl.sdk.ad.b_2.F((com.applovin.impl.sdk.ad.b_2) this.target, (v4_2) obj);
            default:
                return UserServiceImpl.mapResult((ResultMapper) this.target, obj);
        }
    }

    @Override
    public double transform(double d) {
        TransferCurve curve = (TransferCurve) this.target;
        // A piecewise curve: at or above threshold it returns (scale·d + offset)^gamma, below it
        // linearScale·d. Example: threshold 0.04, scale 1, offset 0 and gamma 2 turn d = 0.5 into
        // 0.25; d = 0.02 with linearScale 0.1 gives 0.002.
        return d >= curve.threshold ? Math.pow((curve.scale * d) + curve.offset, curve.gamma) : curve.linearScale * d;
    }

    @Override
    public void d(Bundle bundle, String str) {
        // The fragment handler receives the key string before the Bundle, the reverse of this
        // method's parameter order.
        DownloadVolumesFragment.onConfirmationResult((DownloadVolumesFragment) this.target, str, bundle);
    }

    @Override
    public void invoke(Object obj) {
        ((PlaybackEvents.Listener) obj).onStateChange((StateChange) this.target);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        // Forwards a pull-to-refresh to the fragment's static refresh method.
        BaseFreeListFragment.refreshList((BaseFreeListFragment) this.target);
    }
}
