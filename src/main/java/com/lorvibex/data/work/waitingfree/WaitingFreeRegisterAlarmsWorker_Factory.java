/*
 * Builds WaitingFreeRegisterAlarmsWorker from only the Context and WorkerParameters, with no
 * injected dependencies. A single shared factory instance is returned by create.
 */
package com.lorvibex.data.work.waitingfree;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class WaitingFreeRegisterAlarmsWorker_Factory {

    /**
     * Keeps INSTANCE in a nested class, so it is created the first time create reads it. Class
     * initialization guarantees it is created only once.
     */
    public static final class InstanceHolder {
        static final WaitingFreeRegisterAlarmsWorker_Factory INSTANCE = new WaitingFreeRegisterAlarmsWorker_Factory();

        private InstanceHolder() {}
    }

    public WaitingFreeRegisterAlarmsWorker get(Context context, WorkerParameters workerParameters) {
        return newInstance(context, workerParameters);
    }

    public static WaitingFreeRegisterAlarmsWorker_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static WaitingFreeRegisterAlarmsWorker newInstance(Context context, WorkerParameters workerParameters) {
        return new WaitingFreeRegisterAlarmsWorker(context, workerParameters);
    }
}
