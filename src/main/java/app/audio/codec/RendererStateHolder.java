/*
 * Links an audio renderer to the player: a Handler on the given looper for posting notifications,
 * the StateOwner whose sampleQueue supplies decoder input, and a mutable state code. applyState
 * maps that code through ErrorDispatcher.kindOf; kinds 3 to 5 call stop on the StateOwner's owner
 * and set state 3.
 */
package app.audio.codec;

import android.os.Handler;
import android.os.Looper;

import data.StateOwner;
import app.player.PlayerImpl;
import util.ErrorDispatcher;

public final class RendererStateHolder {
    public final StateOwner callbacks;
    public final Handler handler;
    public final PlayerImpl owner;
    public int state = 1;

    public RendererStateHolder(Looper looper, StateOwner stateOwner, PlayerImpl playerImpl) {
        this.handler = new Handler(looper);
        this.callbacks = stateOwner;
        this.owner = playerImpl;
    }

    public final void applyState(StateOwner stateOwner) {
        int state = this.state;
        switch (ErrorDispatcher.kindOf(state)) {
            case 3:
            case 4:
            case 5:
                stateOwner.owner.stop();
                this.state = 3;
                break;
            case 6:
            case 8:
            default:
                break;
            // Kinds 7 and 1 write that same number back, so the field changes only when
            // kindOf(state) differs from state.
            case 7:
                this.state = 7;
                break;
            case 1:
                this.state = 1;
                break;
        }
    }
}
