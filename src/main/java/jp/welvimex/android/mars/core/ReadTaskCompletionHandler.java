/*
 * Completes a pending read task. It reads a task id and a position, removes the task's callback
 * and passes it the result, and for a real position it also queues a type 28 write carrying the
 * task id.
 */
package jp.welvimex.android.mars.core;

import android.util.SparseArray;

import java.io.DataInputStream;
import java.io.IOException;

public final class ReadTaskCompletionHandler implements ViewerCore.MessageHandler {
    public final ViewerCore core;

    public ReadTaskCompletionHandler(ViewerCore core) {
        this.core = core;
    }

    @Override
    public final boolean handle(DataInputStream data) throws IOException {
        int taskId = data.readInt();
        int positionId = data.readInt();
        ViewerCore.PendingCallbacks pendingCallbacks = core.pendingCallbacks;

        // -1 は無視し、-2 は失敗として -1 を通知する
        if (positionId != -1) {
            SparseArray<ValueConsumer<Integer>> callbacks = pendingCallbacks.readTaskCallbacks;
            ValueConsumer<Integer> callback = callbacks.get(taskId);
            if (callback != null) {
                // The callback is removed first, so each one runs at most once; an unknown task id
                // gets no callback and queues no write.
                callbacks.remove(taskId);
                if (positionId == -2) {
                    callback.accept(-1);
                } else {
                    PositionWriteRunnable task = new PositionWriteRunnable(pendingCallbacks, taskId);
                    ViewerCore owner = pendingCallbacks.core;
                    // For task 5 and position 42, a write of 28 and 5 is posted to the handler and
                    // the callback then receives 42; a position of -2 gives the callback -1 and
                    // posts nothing.
                    owner.handler.post(new PostTaskRunnable(owner, task));
                    callback.accept(positionId);
                }
            }
        }

        return true;
    }
}
