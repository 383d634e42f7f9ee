/*
 * Routes callbacks from several unrelated interfaces to one stored target object. Each method
 * casts that target to the type it needs, then hands the work to a static helper or reads a field
 * of the target. The kind given at construction matters only to apply, where it selects which
 * mapper runs; the other callbacks ignore it. An instance therefore works only for the callbacks
 * whose cast matches the target it was built with. Calling any other method throws
 * ClassCastException.
 */
package ad.render;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import captions.CaptionUtil;

import com.talbeza.bookreader.BookPageView;
import com.applovin.impl.v4_2;
import com.google.android.gms.tasks.OnSuccessListener;
import com.inmobi.media.P0_2;
import com.inmobi.media.Q0_2;
import com.lorvibex.data.utils.SingleExtKt;
import com.lorvibex.fragments.menu.MenuFileManagerFragment;
import com.lorvibex.presentation.freemium.comments.CommentsCallback;
import com.lorvibex.presentation.freemium.comments.FreemiumCommentsViewModel;
import com.lorvibex.presentation.store.newbooks.StoreNewBooksViewModel;

import jp.welvimex.android.mars.core.ResultHandler;
import listeners.ListenerList;
import mapping.Mapper;
import parsing.MessageQueue;
import parsing.ParsableBuffer;
import playback.MediaPlayerImpl;
import playerapi.MediaPlayerApi;
import reactive.ItemFunction;
import readers.MessageReader;

public final class ActionAdapter implements jp.welvimex.android.mars.core.q_2.N_2,
        ListenerList.Event,
        Mapper,
        Toolbar.OnMenuItemClickListener,
        ItemFunction,
        OnSuccessListener, MessageQueue.MessageConsumer {

    /**
     * Selects the branch in apply: 2, 4 and 5 each have their own mapper, and any other value,
     * including 0, uses SingleExtKt.invokeFrozenUserHandler.
     */
    public final int kind;
    public ActionAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final Object target;



    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        return MenuFileManagerFragment.onEditMenuItemClick((MenuFileManagerFragment) this.target, menuItem);
    }

    @Override
    public void onSuccess(@NonNull Object setOnSuccessListener) {
        P0_2 mEntryPoint2 = (P0_2) this.target;
        Q0_2.a(mEntryPoint2, setOnSuccessListener);
    }

    @Override
    public Object apply(Object t) {
        switch (kind){
            case 2:
                // t must be a v4_2 here, otherwise the cast throws before the mapper runs.
                return com.applovin.impl.sdk.ad.b_2.v((com.applovin.impl.sdk.ad.b_2) target, (v4_2) t);
            case 4:{
                return FreemiumCommentsViewModel.mapToCompletable((CommentsCallback) target, t);
            }
            case 5:
                return StoreNewBooksViewModel.applyPageMapper((ResultHandler) target, t);
            default:
                return SingleExtKt.invokeFrozenUserHandler((ResultHandler) target, t);
        }
    }

    /**
     * Gives each listener the availableCommands currently held by the MediaPlayerImpl target.
     */
    @Override
    public void invoke(Object listener) {
        ((MediaPlayerApi.Listener)listener).onAvailableCommandsChanged(((MediaPlayerImpl) target).availableCommands);
    }


    @Override
    public void handle(long itemPrimaryKey, ParsableBuffer item) {
        // Passes the key and buffer to CaptionUtil along with the outputs of the target, which
        // must be a MessageReader.
        CaptionUtil.consume(itemPrimaryKey, item, ((MessageReader)target).outputs);
    }

    @Override
    public void b(jp.welvimex.android.mars.core.q_2.N_2.a_2 events) {
        // this$0 is the BookPageView that encloses the d_2 target.
        final BookPageView pageView = ((BookPageView.d_2)target).this$0;
        // Only DOUBLE_TAP events are forwarded, and only while the page view's r is set. The value
        // handed to r.b is whatever BookPageView.d_2.a returns for the event.
        if (pageView.r != null
                && events.a == jp.welvimex.android.mars.core.q_2.N_2.b_2.DOUBLE_TAP) {
            pageView.r.b( BookPageView.d_2.a(events));
        }
    }
}
