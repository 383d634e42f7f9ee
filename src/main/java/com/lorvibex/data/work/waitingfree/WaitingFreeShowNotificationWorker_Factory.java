/*
 * Creates WaitingFreeShowNotificationWorker from just the Context and WorkerParameters, with no
 * injected dependencies. create returns the same shared factory each time.
 */
package com.lorvibex.data.work.waitingfree;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class WaitingFreeShowNotificationWorker_Factory {

    /**
     * INSTANCE is built when create first reads it. Class initialization guarantees a single
     * instance, even under concurrent calls.
     */
    public static final class InstanceHolder {
        static final WaitingFreeShowNotificationWorker_Factory INSTANCE = new WaitingFreeShowNotificationWorker_Factory();

        private InstanceHolder() {}
    }

    public WaitingFreeShowNotificationWorker get(Context context, WorkerParameters workerParameters) {
        return newInstance(context, workerParameters);
    }

    public static WaitingFreeShowNotificationWorker_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static WaitingFreeShowNotificationWorker newInstance(Context context, WorkerParameters workerParameters) {
        return new WaitingFreeShowNotificationWorker(context, workerParameters);
    }
}
