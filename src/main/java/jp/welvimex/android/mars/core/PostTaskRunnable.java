package jp.welvimex.android.mars.core;

import java.nio.BufferOverflowException;

/**
 * Runs a PositionWriteRunnable against the core buffer and then calls finishWrite, but only while
 * the core has a surface; otherwise nothing is written.
 */
public final class PostTaskRunnable implements Runnable {
    public final ViewerCore core;
    public final PositionWriteRunnable task;

    public PostTaskRunnable(ViewerCore core, PositionWriteRunnable runnable) {
        this.core = core;
        this.task = runnable;
    }

    @Override
    public final void run() {
        if (core.surface != null) {
            // バッファが溢れた場合は書き込み位置を戻して再試行する
            int positionBefore = core.buffer.position();
            while (true) {
                try {
                    task.run();
                } catch (BufferOverflowException e) {
                    // The type byte may already be written when the int overflows, so the position
                    // is put back before retrying.
                    core.resetBuffer(positionBefore);
                    continue;
                }
                core.finishWrite();
                return;
            }
        }
    }
}
