/*
 * Creates WaitingFreeReminderNotificationWorker from only the Context and WorkerParameters, since
 * nothing is injected into it. create always returns the one shared factory.
 */
package com.lorvibex.data.work.waitingfree;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class WaitingFreeReminderNotificationWorker_Factory {

    /**
     * Nesting INSTANCE here delays building the factory until create first reads it. Class
     * initialization ensures this happens only once, even across threads.
     */
    public static final class InstanceHolder {
        static final WaitingFreeReminderNotificationWorker_Factory INSTANCE = new WaitingFreeReminderNotificationWorker_Factory();

        private InstanceHolder() {}
    }

    public WaitingFreeReminderNotificationWorker get(Context context, WorkerParameters workerParameters) {
        return newInstance(context, workerParameters);
    }

    public static WaitingFreeReminderNotificationWorker_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static WaitingFreeReminderNotificationWorker newInstance(Context context, WorkerParameters workerParameters) {
        return new WaitingFreeReminderNotificationWorker(context, workerParameters);
    }
}
