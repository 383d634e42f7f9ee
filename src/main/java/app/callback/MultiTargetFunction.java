/*
 * Adapts one target to several callback interfaces, using kind to pick the branch in apply() and
 * invoke(). The other callbacks cast the target to a fixed type. apply() with kind 0 checks
 * campaign content against the owner's record cache before emitting it, and the other kinds
 * forward to typed mapper helpers. register() adds a breadcrumb handler under the source's lock,
 * and sendRequest() wraps raw bytes in a default-priority payload for the sender target.
 */
package app.callback;

import androidx.media3.common.Metadata;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvibex.data.repository.PurchasedStoreBooksRemoteDataSource;
import com.lorvibex.data.repository.UserPointDataSource;
import com.lorvibex.domain.service.UserServiceImpl;
import com.lorvibex.fragments.menu.MenuWebViewFragment;
import com.lorvibex.presentation.freemium.comments.FreemiumCommentsViewModel;
import com.lorvibex.presentation.menu.coinpurchase.CoinPurchaseViewModel;
import com.lorvibex.presentation.store.bookshelf.comics.ComicsViewModel;

// kind selects the branch taken by apply() and invoke(); the other callbacks use the target directly.
public final class MultiTargetFunction implements functions.Mapper, breadcrumbs.BreadcrumbSource, listeners.ListenerHub.Event,
        com.applovin.impl.p0_2.c_2, SwipeRefreshLayout.OnRefreshListener, functions.Condition, playerevents.EventHub.Event {
    /**
     * apply() branches on kinds 0, 5, 6, 7 and 9, with everything else going to the comics mapper.
     * invoke() branches only on 3.
     */
    public final int kind;
    public final Object target;

    public MultiTargetFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void a(com.applovin.impl.p0_2.b_2 event) {
        com.applovin.impl.p0_2.c((com.applovin.impl.p0_2) this.target, event);
    }

    @Override
    public Object apply(Object input) {
        switch (this.kind) {
            case 0:
                {
                    campaigns.CampaignContent content = (campaigns.CampaignContent) input;
                    StoreBookCache cache = (StoreBookCache) this.target;
                    cache.getClass();
                    reactive.MaybeStream result;
                    // Content that skips the check is emitted as is, without loading the record
                    // cache.
                    if (content.shouldSkipCheck()) {
                        result = reactive.MaybeStream.of(content);
                    } else {
                        RecordCache recordCache = cache.recordCache;
                        recordCache.getClass();
                        String id;
                        // The id comes from the vanilla payload when the payload kind is
                        // VANILLA_PAYLOAD, and from the other payload otherwise.
                        if (content.getPayloadKind().equals(campaigns.CampaignContent.PayloadKind.VANILLA_PAYLOAD)) {
                            id = content.getVanillaPayload().getId();
                        } else {
                            id = content.getOtherPayload().getId();
                        }
                        // Cached records are loaded, mapped, flattened into a stream and converted
                        // with SwitchFunction(1). The converted records are then tested against
                        // the payload id.
                        maybe.SourceMaybe source = recordCache.load();
                        EntryMapper entryMapper = new EntryMapper(0);
                        maybe.MappedMaybe mapped = new maybe.MappedMaybe<>(source, entryMapper);
                        EntryFlattener entryFlattener = new EntryFlattener(0);
                        mixed.FlattenedMaybe flattened = new mixed.FlattenedMaybe<>(mapped, entryFlattener);
                        handlers.SwitchFunction switchFunction = new handlers.SwitchFunction(1);
                        streams.MappedStream mappedStream = new streams.MappedStream<>(flattened, switchFunction);
                        // The id is checked here before the equality condition captures it.
                        internalfunctions.Checks.requireNonNull(id, "element is null");
                        internalfunctions.FunctionUtils.EqualsCondition equalsCondition = new internalfunctions.FunctionUtils.EqualsCondition<>(id);
                        // AnyMatchStream reduces the record stream to one result against the
                        // content's id.
                        streams.AnyMatchStream anyMatch = new streams.AnyMatchStream<>(mappedStream, equalsCondition);
                        ResultMapper resultMapper = new ResultMapper();
                        single.MappedSingle mappedSingle = new single.MappedSingle<>(anyMatch, resultMapper);
                        single.ValueSingle falseValue = reactive.SingleStream.of(Boolean.FALSE);
                        internalfunctions.FunctionUtils.ConstantCallable constant = new internalfunctions.FunctionUtils.ConstantCallable<>(falseValue);
                        // A constant Single of false is attached as the fallback for the match
                        // result.
                        single.FallbackSingle fallback = new single.FallbackSingle<>(mappedSingle, constant);
                        ContentCheck contentCheck = new ContentCheck(content, 0);
                        // ContentCheck and IndexedCondition(1) gate the result, and
                        // DelegatingCallback maps it back to the content, mirroring the foreground
                        // chain in ForegroundTriggerFunction.
                        single.CheckedSingle checked = new single.CheckedSingle<>(fallback, contentCheck);
                        filters.IndexedCondition condition = new filters.IndexedCondition(1);
                        maybe.FilteredMaybe filtered = new maybe.FilteredMaybe<>(checked, condition);
                        DelegatingCallback callback = new DelegatingCallback(content, 0);
                        result = new maybe.MappedMaybe<>(filtered, callback);
                    }
                    return result;
                }
            case 5:
                return PurchasedStoreBooksRemoteDataSource.applyIndexedMapper((com.lorvibex.data.repository.IndexedFunctionC) this.target, input);
            case 6:
                return UserPointDataSource.applyIndexedMapper((com.lorvibex.data.repository.IndexedFunctionC) this.target, input);
            case 7:
                return UserServiceImpl.applyMapper((com.lorvibex.domain.service.LoginDataFunction) this.target, input);
            case 9:
                return FreemiumCommentsViewModel.applyIndexedMapper((com.lorvibex.data.repository.IndexedFunctionC) this.target, input);
            default:
                return ComicsViewModel.applyMapper((com.lorvibex.presentation.store.bookshelf.comics.PurchasedVolumeConsumer) this.target, input);
        }
    }

    @Override
    public void invoke(Object listener) {
        // Kind 3 treats the target as a PlaybackState and passes its stateDetail to the listener.
        // Any other kind treats the target as Metadata and passes it to onMetadata.
        switch (this.kind) {
            case 3:
                ((playback.PlayerEvents.Listener) listener).onStateDetailChanged(((playback.PlaybackState) this.target).stateDetail);
                return;
            default:
                ((player.PlayerApi.Listener) listener).onMetadata((Metadata) this.target);
                return;
        }
    }

    @Override
    public void onRefresh() {
        MenuWebViewFragment.onRefreshRequested((MenuWebViewFragment) this.target);
    }

    @Override
    public boolean test(Object bookEntity) {
        // CoinPurchaseViewModel decides the match from the target function and the book entity.
        return CoinPurchaseViewModel.matchesFilter((com.lorvibex.data.repository.IndexedFunctionC) this.target, bookEntity);
    }

    @Override
    public void register(breadcrumbs.BreadcrumbHandler logEvent) {
        deferred.DeferredBreadcrumbSource persistedLog = (deferred.DeferredBreadcrumbSource) this.target;
        // Locking on the source makes the pending-list update and the delegate registration one
        // step relative to other code that locks the same object.
        synchronized (persistedLog) {
            // The handler is recorded in pendingHandlers only while the delegate is a
            // CrashlyticsLogger. In every case it is also registered with the current delegate.
            if (persistedLog.delegate instanceof app.logging.CrashlyticsLogger) {
                persistedLog.pendingHandlers.add(logEvent);
            }
            persistedLog.delegate.register(logEvent);
        }
    }

    public void sendRequest(byte[] data) {
        // The bytes go out with DEFAULT priority and a null third argument, and the completion
        // callback is an IgnoringCallback.
        transport.Payload payload = new transport.Payload<>(data, transport.Priority.DEFAULT, null);
        ((transportimpl.SenderImpl) (transport.Sender) this.target).send(payload, new transportimpl.IgnoringCallback(0));
    }
}
