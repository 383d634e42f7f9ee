/*
 * Adapts one target object to eight callback interfaces. Most callbacks cast the target to the
 * type that callback expects and hand it, with the callback's arguments, to a static handler on
 * that type; invoke and onSuccess read the target's fields instead. The class has no kind switch,
 * so an instance works only for the callbacks whose cast matches its target, and any other
 * callback throws ClassCastException. The final target is the only state it keeps.
 */
package app.callback;

import android.os.Bundle;

import com.applovin.impl.h3_2;
import com.applovin.impl.j3_2;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lorvibex.data.repository.PurchasedStoreBooksRemoteDataSource;
import com.lorvibex.presentation.bookshelf.userbooks.ReadingHistoryFreeBooksFragment;
import com.lorvibex.presentation.home.genrefeature.GenreGeneralFragment;
import com.lorvibex.presentation.main.MainActivity;
import com.lorvibex.presentation.store.top.StoreTopFragment;
import com.lorvibex.view.DividerDecoration;

// Each callback forwards to the single target object it was created with.
public final class CallbackAdapter2 implements OnSuccessListener, listeners.ListenerHub.Event, h3_2.a_2, functions.Mapper,
        androidx.appcompat.widget.Q_2.a_2, TabLayoutMediator.TabConfigurationStrategy, androidx.fragment.app.I_2,
        DividerDecoration.DividerPositionProvider {
    /**
     * The single object every callback forwards to. Its runtime type decides which of the
     * callbacks can run without a ClassCastException.
     */
    public final Object target;

    public CallbackAdapter2(Object target) {
        this.target = target;
    }

    @Override
    public Object a(Object input) {
        // Both the stored target and the input are cast to Long, so this callback only works on an
        // instance built around a Long.
        return j3_2.c((Long) this.target, (Long) input);
    }

    @Override
    public Object apply(Object input) {
        return PurchasedStoreBooksRemoteDataSource.applyMapper((com.lorvibex.data.repository.MappingFunction) this.target, input);
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        GenreGeneralFragment.configureTab((GenreGeneralFragment) this.target, tab, position);
    }

    @Override
    public void d(Bundle result, String requestKey) {
        // The argument order flips here: the callback receives the bundle first, but the handler
        // takes requestKey before the result.
        MainActivity.handleFragmentResult((MainActivity) this.target, requestKey, result);
    }

    /**
     * Pushes the target playback state's current stateValue to each listener the hub passes in;
     * the value is read at delivery time, not at construction.
     */
    @Override
    public void invoke(Object listener) {
        ((playback.PlayerEvents.Listener) listener).onStateValueChanged(((playback.PlaybackState) this.target).stateValue);
    }

    @Override
    public void onSuccess(Object value) {
        maybe.CreateMaybe.Emitter emitter = (maybe.CreateMaybe.Emitter) this.target;
        // The emitter acts as an atomic reference to its current resource, and the DISPOSED marker
        // means a terminal signal has already been delivered.
        Object current = emitter.get();
        disposal.DisposalState disposed = disposal.DisposalState.DISPOSED;
        if (current != disposed) {
            // getAndSet claims the emitter in one atomic step, so if two signals race, only the
            // caller that swapped out a non-DISPOSED value reaches downstream.
            disposable.Resource d = (disposable.Resource) emitter.getAndSet(disposed);
            if (d != disposed) {
                reactive.MaybeReceiver downstream = emitter.downstream;
                try {
                    // A null success value becomes an onError carrying a NullPointerException
                    // instead of being passed downstream.
                    if (value == null) {
                        downstream.onError(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
                    } else {
                        downstream.onSuccess(value);
                    }
                } finally {
                    // The resource that was swapped out is disposed after delivery, even if
                    // downstream throws; null means no resource was attached.
                    if (d != null) {
                        d.dispose();
                    }
                }
            }
        }
        // Reached on every path, including when the emitter was already disposed and nothing was
        // emitted.
        emitter.finish();
    }

    @Override
    public boolean shouldDrawDivider(int requestPosition) {
        return StoreTopFragment.shouldDrawDividerAt((StoreTopFragment) this.target, requestPosition);
    }

    @Override
    public void a(androidx.appcompat.widget.Q_2 popupMenu) {
        // The target here is a MaterialButton rather than a fragment; it is passed with the popup
        // menu to the fragment's static handler.
        ReadingHistoryFreeBooksFragment.handleMenu((MaterialButton) this.target, popupMenu);
    }
}
