/*
 * Runnable that carries a target and two arguments as plain Objects and uses the mode number given
 * at construction to choose which of five unrelated actions to run. Each case casts the three
 * objects to the types it expects, so the creator must pair each mode with matching argument
 * types, or run throws ClassCastException. Mode 0 performs an action on an ad session and then
 * completes a signal. Mode 1 forwards a video format change to the player's analytics. Mode 2
 * wraps a task and submits it to an executor. Mode 3 and the default branch pass their arguments
 * to static helpers in other libraries.
 */
package ad.model;

import lanmelia.VideoEventRelay;

import app.playback.QueuedTask;

import com.applovin.impl.l2_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.inmobi.media.D5_2;

import executor.TaskDispatcher;
import executor.TaskQueue;

import mediaplayer.DecoderEvaluation;
import app.player.PlayerImpl;

import signal.CompletionSignal;

import util.VersionInfo2;

public final class DispatchTask implements Runnable {
    public final int mode;
    public final Object target;
    public final Object arg1;
    public final Object arg2;

    public DispatchTask(Object target, Object arg1, Object arg2, int mode) {
        this.mode = mode;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                AdSession session = (AdSession) this.target;
                BlankSheetItem message = ((BlankSheetItem) this.arg1);
                String actionId = message.actionId;
                // A null actionId skips the action, but the signal is completed in both cases, so
                // anything waiting on it is always released.
                if (actionId != null) {
                    session.playbackHost.performAction(actionId);
                }
                ((CompletionSignal) this.arg2).complete();
                return;
            }
            case 1: {
                VideoEventRelay relay = (VideoEventRelay) this.target;
                androidx.media3.common.a_2 format = (androidx.media3.common.a_2) this.arg1;
                DecoderEvaluation evaluation = (DecoderEvaluation) this.arg2;
                int kind = VersionInfo2.sdkInt;
                PlayerImpl player = relay.owner.player;
                player.analytics.onVideoInputFormatChanged(format, evaluation);
                return;
            }
            case 2: {
                TaskDispatcher dispatcher = (TaskDispatcher) this.target;
                Object callback = (TaskQueue.Callback) this.arg2;
                // The task and its callback are wrapped together in a QueuedTask and handed to the
                // dispatcher's executor, so they run on that executor rather than on the current
                // thread.
                Runnable task = (Runnable) this.arg1;
                QueuedTask queuedTask = new QueuedTask(1, task, callback);
                dispatcher.executor.execute(queuedTask);
                return;
            }
            case 3: {
                MaxAdReviewListener maxAdReviewListener = (MaxAdReviewListener) this.target;
                String creativeId = (String)this.arg1;
                MaxAd ad = (MaxAd)this.arg2;
                l2_2.B(maxAdReviewListener, creativeId, ad);
                return;
            }
            // Every mode other than 0 to 3 lands here and treats both arguments as strings.
            default: {
                D5_2 receiver = (D5_2)this.target;
                String first = (String)this.arg1;
                String second = (String)this.arg2;
                D5_2.d(receiver, first, second);
                return;
            }
        }
    }

}
