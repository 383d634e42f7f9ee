/*
 * Writes message type 28 followed by the task id into the core buffer at its current position: one
 * byte, then a four-byte int, five bytes in all.
 */
package jp.welvimex.android.mars.core;

public final class PositionWriteRunnable implements Runnable {
    public final ViewerCore.PendingCallbacks owner;
    public final int eventId;

    public PositionWriteRunnable(ViewerCore.PendingCallbacks owner, int id) {
        this.owner = owner;
        this.eventId = id;
    }

    @Override
    public final void run() {
        ViewerCore core = owner.core;
        // メッセージ種別 28 とタスク ID を書き込む
        core.buffer.put((byte) 28);
        core.buffer.putInt(eventId);
    }
}
