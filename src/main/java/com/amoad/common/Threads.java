/*
 * Runs a task on the main thread: directly when already on it, otherwise by posting it to a
 * Handler on the main looper.
 */
package com.amoad.common;

import android.content.Context;
import android.os.Handler;

public final class Threads {

    public static void runOnMainThread(Context context, Runnable runnable) {
        if (context.getMainLooper().getThread() == Thread.currentThread()) {
            runnable.run();
        } else {
            new Handler(context.getMainLooper()).post(runnable);
        }
    }
}
