/*
 * Releases the owner's engine on whichever thread runs this task.
 */
package app.player;

public final class ReleaseRunnable implements Runnable {
    public final PlaybackTarget owner;

    public ReleaseRunnable(PlaybackTarget owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.engine.release();
    }
}
