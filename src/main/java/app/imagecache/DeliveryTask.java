/*
 * Runnable that either reports a failed ValueResult to an ImageCallback or runs a PlayerAction
 * against a player's buffer manager, depending on which constructor built it.
 */
package app.imagecache;

import app.action.PlayerAction;
import app.error.MediaSource;
import app.error.MovieDataErrorCode;
import app.player.PlayerImpl;
import app.result.ValueResult;

public final class DeliveryTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DeliveryTask(ImageCallback callback, ValueResult data) {
        this.kind = 0;
        this.target = callback;
        this.payload = data;
    }

    /**
     * Kind 1 stores the player as payload and the action as target, the reverse of kind 0's
     * layout.
     */
    public DeliveryTask(PlayerImpl playerImpl, PlayerAction callback) {
        this.kind = 1;
        this.payload = playerImpl;
        this.target = callback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
            {
                ValueResult result = (ValueResult) this.payload;
                ImageCallback imageCallback = (ImageCallback) this.target;
                // Only the result's error reaches the callback, and its value is ignored.
                imageCallback.onLoadFailed(result.error);
                return;
            }
            default:
            {
                PlayerImpl playerImpl = (PlayerImpl) this.payload;
                PlayerAction action = (PlayerAction) this.target;
                try {
                    action.execute(playerImpl.bufferManager);
                } catch (Throwable th) {
                    playerImpl.reportError(new MediaSource(MovieDataErrorCode.PARTIAL_CACHE_MOVIE_PLAYER_ERROR_UNCAUGHT_EXCEPTION, null, th, null));
                }
                return;
            }
        }
    }
}
