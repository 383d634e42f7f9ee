/*
 * Maps campaign content to a Maybe that either re-emits it at once or runs a history check first.
 * The history check runs only for a foreground trigger on content that does not skip checks. In
 * that case it loads the owner's history cache and pairs it with a default MovieDataState source.
 * The result is queried and observed with the owner's limiter, and the resulting presence goes
 * through HistoryCheck with a constant false Single as fallback. The outcome is filtered by
 * ResultCondition, then mapped back to the content through DelegatingCallback.
 */
package app.callback;

public final class ForegroundTriggerFunction implements functions.Mapper {
    public final StoreBookCache owner;
    /**
     * Compared with equals against exactly "ON_FOREGROUND", so the match is case-sensitive.
     */
    public final String trigger;

    public ForegroundTriggerFunction(StoreBookCache storeBookCache, String str) {
        this.owner = storeBookCache;
        this.trigger = str;
    }

    // Only a foreground trigger for content that is not skipped goes through the history check.
    @Override
    public final Object apply(Object networkResponse) {
        campaigns.CampaignContent content = (campaigns.CampaignContent) networkResponse;
        StoreBookCache storeBookCache = this.owner;
        // Touching the owner here fails immediately if it is null, before any chain is built.
        storeBookCache.getClass();
        if (!content.shouldSkipCheck() && this.trigger.equals("ON_FOREGROUND")) {
            HistoryCache historyCache = storeBookCache.historyCache;
            maybe.SourceMaybe source = historyCache.load();
            maybe.ValueMaybe defaultState = reactive.MaybeStream.of(MovieDataState.createDefault());
            maybe.FallbackMaybe withDefault = new maybe.FallbackMaybe<>(source, defaultState);
            messaging.Limiter limiter;
            // One limiter instance is shared by the query task and the collector built after it.
            DeferredQueryTask queryTask = new DeferredQueryTask(historyCache, limiter = storeBookCache.limiter);
            maybe.MappedMaybe mapped = new maybe.MappedMaybe<>(withDefault, queryTask);
            SignalDataCollector collector = new SignalDataCollector(historyCache, limiter);
            maybe.ObservedMaybe observed = new maybe.ObservedMaybe<>(mapped, collector);
            maybe.PresenceSingle presence = new maybe.PresenceSingle<>(observed);
            HistoryCheck historyCheck = new HistoryCheck();
            single.CheckedSingle checked = new single.CheckedSingle<>(presence, historyCheck);
            single.ValueSingle falseValue = reactive.SingleStream.of(Boolean.FALSE);
            internalfunctions.FunctionUtils.ConstantCallable constant = new internalfunctions.FunctionUtils.ConstantCallable<>(falseValue);
            // A constant Single of false is supplied as the fallback for the checked result.
            single.FallbackSingle fallback = new single.FallbackSingle<>(checked, constant);
            conditions.ResultCondition condition = new conditions.ResultCondition();
            maybe.FilteredMaybe filtered = new maybe.FilteredMaybe<>(fallback, condition);
            DelegatingCallback callback = new DelegatingCallback(content, 0);
            return new maybe.MappedMaybe<>(filtered, callback);
        }
        // Any other trigger, or content that skips the check, is emitted unchanged as a
        // single-value Maybe.
        return reactive.MaybeStream.of(content);
    }
}
