/*
 * Posted back to the renderer's handler after the first decoded audio output. It reads the
 * holder's state kind; for kinds 3 and 4 it sets the holder to state 6 and turns off the player's
 * frame scheduler, and kind 3 also posts a PlayerRunnable with new DecoderParams to the playback
 * handler. The state field holds a RendererStateHolder or a FileStateStore depending on the
 * constructor, and onStateEvent casts it to RendererStateHolder.
 */
package app.audio.codec;

import context.ReadContext;
import data.MovieDataLoader;
import data.StateOwner;
import app.playback.DecoderParams;
import app.player.PlayerImpl;
import player.PlayerRunnable;
import storage.FileStateStore;
import util.ErrorDispatcher;

import java.io.File;

public final class DecodeStepAction implements MovieDataLoader {
    public final Object state;

    public DecodeStepAction(RendererStateHolder rendererStateHolder) {
        this.state = rendererStateHolder;
    }

    public DecodeStepAction(File cacheDir, ReadContext logger) {
        this.state = new FileStateStore(cacheDir, logger);
    }

    @Override
    public void onStateEvent(Object obj) {
        StateOwner stateOwner = (StateOwner) obj;
        RendererStateHolder rendererStateHolder = (RendererStateHolder) this.state;
        // kindOf maps the raw holder state to a case; only kinds 3 and 4 act, and any other kind
        // leaves the holder as it is.
        switch (ErrorDispatcher.kindOf(rendererStateHolder.state)) {
            case 3:
                rendererStateHolder.state = 6;
                PlayerImpl playerImpl = rendererStateHolder.owner;
                playerImpl.frameScheduler.enabled = false;
                // Only kind 3 goes on to post work to the player's playback handler after
                // disabling the frame scheduler.
                PlayerRunnable playerRunnable = new PlayerRunnable(playerImpl, new DecoderParams(playerImpl));
                playerImpl.playbackHandler.post(playerRunnable);
                break;
            case 4:
                rendererStateHolder.state = 6;
                PlayerImpl playerImpl2 = rendererStateHolder.owner;
                playerImpl2.frameScheduler.enabled = false;
                break;
            default:
                break;
        }
    }
}
