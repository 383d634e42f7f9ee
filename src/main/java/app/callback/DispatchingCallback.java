/*
 * Wraps one target and exposes it through nine callback interfaces. Only apply() reads kind, which
 * chooses among typed mapper helpers or a list conversion. Every other callback casts the target
 * to one fixed type and forwards to it. Its onFailure and CallbackAdapter2's onSuccess drive the
 * same emitter type, and create() hands back the target itself as the built instance.
 */
package app.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.lorvibex.data.repository.BonusMedalDataSource;
import com.lorvibex.data.repository.UserDataSource;
import com.lorvibex.domain.service.DeleteStoreBookServiceImpl;
import com.lorvibex.presentation.freemium.comments.FreemiumCommentsViewModel;
import com.lorvibex.presentation.home.HomeFragment;
import com.lorvibex.presentation.main.MainViewModel;
import com.lorvibex.presentation.store.common.BaseStoreBooksViewModel;
import com.lorvibex.presentation.store.search.GenreSearchViewModel;
import com.lorvibex.presentation.store.top.StoreTopFragment;
import com.lorvibex.view.DividerDecoration;

import java.util.List;

import org.json.JSONArray;

import conversion.ListConversions;

// kind selects which target call apply() performs; the other callbacks use the target directly.
public final class DispatchingCallback implements OnFailureListener, components.InstanceFactory, transforms.Transform, functions.Mapper,
        DividerDecoration.DividerPositionProvider, OnCompleteListener, SwipeRefreshLayout.OnRefreshListener, OnSuccessListener,
        listeners.ListenerHub.Event {

    /**
     * Read only by apply(). Kinds 2 to 6, 9 and 10 have their own branches, and any other value
     * takes the default list conversion. That includes the 13 set by the second constructor.
     */
    public final int kind;

    public final Object target;

    public DispatchingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Only the cues become the target; invoke() later reads them on every delivery.
     */
    public DispatchingCallback(analytics.AnalyticsCallbacks.EventInfo eventInfo, captions.Cues cues) {
        this.kind = 13;
        this.target = cues;
    }

    @Override
    public Object apply(Object input) {
        switch (this.kind) {
            case 2:
                return com.applovin.impl.sdk.ad.b_2.B((com.applovin.impl.sdk.ad.b_2) this.target, (JSONArray) input);
            case 3:
                return BonusMedalDataSource.applyMapper((com.lorvibex.data.repository.TaggedFunction1) this.target, input);
            case 4:
                return UserDataSource.applyMapper((com.lorvibex.data.repository.TaggedFunction1) this.target, input);
            case 5:
                return DeleteStoreBookServiceImpl.applyMapper((com.lorvibex.domain.service.DispatchFunction2) this.target, input);
            case 6:
                return FreemiumCommentsViewModel.applyMapper((com.lorvibex.presentation.announcement.top.SwitchingFunction1) this.target, input);
            case 9:
                return BaseStoreBooksViewModel.applyMapper((com.lorvibex.presentation.announcement.top.SwitchingFunction1) this.target, input);
            case 10:
                return GenreSearchViewModel.applyMapper((com.lorvibex.presentation.store.search.GenreSearchPageDataFunction) this.target, input);
            default:
                // Default branch: the target must itself be a Transform and the input a List, and
                // both are passed to ListConversions.convertAll.
                return ListConversions.convertAll((transforms.Transform) this.target, (List) input);
        }
    }

    @Override
    public Object create(components.ComponentLookup adapter) {
        // Returns the same target on every call, whatever lookup is passed in, so every request
        // shares one instance.
        return this.target;
    }

    @Override
    public void invoke(Object listener) {
        analytics.AnalyticsCallbacks callbacks = (analytics.AnalyticsCallbacks) listener;
        captions.Cues cues = (captions.Cues) this.target;
        // Each listener receives the same cues object held as the target.
        callbacks.onCuesChanged(cues);
        int value = cues.value;
    }

    @Override
    public void onComplete(Task task) {
        // The MainViewModel's static handler receives the completed task, whether it succeeded or
        // failed.
        MainViewModel.onTaskComplete((MainViewModel) this.target, task);
    }

    @Override
    public void onFailure(Exception exception) {
        maybe.CreateMaybe.Emitter emitter = (maybe.CreateMaybe.Emitter) this.target;
        // The error is signalled first and finish() runs afterwards, the same closing step the
        // success path in CallbackAdapter2 ends with.
        emitter.signalError(exception);
        emitter.finish();
    }

    @Override
    public void onRefresh() {
        // A swipe-to-refresh gesture on the store top screen is routed to the fragment's static
        // handler.
        StoreTopFragment.onRefreshRequested((StoreTopFragment) this.target);
    }

    @Override
    public void onSuccess(Object appSetIdInfo) {
        com.vungle.ads.internal.platform.a_2.b((com.vungle.ads.internal.platform.a_2) this.target, (AppSetIdInfo) appSetIdInfo);
    }

    @Override
    public boolean shouldDrawDivider(int requestPosition) {
        // Divider placement for the home list is decided by the fragment from the requested
        // position.
        return HomeFragment.shouldDrawDividerAt((HomeFragment) this.target, requestPosition);
    }
}
