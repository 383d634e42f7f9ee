/*
 * Runs the event pipeline for each trigger event. It builds a completable chain that records the
 * event, continues with a PageSource and a FollowUpAction, and peeks failures with FailureHandler.
 * The chain resumes through IntToStringFinisher(2) and is started right away. The consumer keeps
 * no reference to the chain, so callers cannot observe its result.
 */
package app.callback;

public final class PipelineConsumer implements functions.Consumer2 {
    public final StoreBookCache owner;

    public PipelineConsumer(StoreBookCache storeBookCache) {
        this.owner = storeBookCache;
    }

    @Override
    public final void accept(Object startEvent) {
        triggers.TriggerEvent event = (triggers.TriggerEvent) startEvent;
        EventPipeline pipeline = this.owner.pipeline;
        EventRecorder recorder = pipeline.recorder;
        // Touching the recorder here fails immediately if it is null, before it is captured by
        // RecordAction.
        recorder.getClass();
        RecordAction recordAction = new RecordAction(recorder, event);
        completable.PeekCompletable chained = new completable.ActionCompletable(recordAction).then(new PageSource(pipeline, event)).then(new FollowUpAction());
        FailureHandler failureHandler = new FailureHandler();
        internalfunctions.FunctionUtils.NoAction noAction = internalfunctions.FunctionUtils.NO_ACTION;
        // FailureHandler is attached as the peek for errors, and NO_ACTION as the second handler.
        completable.PeekCompletable peeked = new completable.PeekCompletable(chained, failureHandler, noAction);
        finishers.IntToStringFinisher finisher = new finishers.IntToStringFinisher(2);
        // The chain is started inside accept, so every event triggers its own independent run.
        new completable.ResumeCompletable(peeked, finisher).start();
    }
}
