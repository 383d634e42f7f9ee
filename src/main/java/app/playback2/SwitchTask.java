package app.playback2;

import com.jalreza.interstitial.AdstirInterstitialHtmlActivity;
import com.applovin.impl.r1_2;
import com.applovin.impl.v1_2;
import com.inmobi.media.Ba_2;
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken;
import com.vungle.ads.y_2;

import app.overlay.PlayerEngine;

import app.player.PlaybackEventHandler;

/**
 * Runs the action chosen by kind, casting target to that action's type. Kind 0, posted by
 * PlayerHandle.dispatchUpdate, updates the engine's state field. Kinds 1 to 5 call static methods
 * of other classes, and any other kind calls Ba_2.b.
 */
public final class SwitchTask implements Runnable {

  public final int kind;
  public final Object target;

  public SwitchTask(Object wrapped, int kind) {
    this.kind = kind;
    this.target = wrapped;
  }

  @Override
  public void run() {
    switch (kind) {
      case 0:
        PlayerEngine engine = (PlayerEngine) (PlaybackEventHandler) target;
        int state = engine.state;
        // States 1 and 5 are kept as they are, and every other value becomes 2; for example, 3
        // becomes 2 while 5 stays 5.
        if (state != 1 && state != 5) {
          engine.state = 2;
        }
        break;
      case 1:
        AdstirInterstitialHtmlActivity.a((AdstirInterstitialHtmlActivity) target);
        break;
      case 2:
        r1_2.j((r1_2) target);
        break;
      case 3:
        v1_2.K((v1_2) target);
        break;
      case 4:
        CommonInitAwaitingGetHeaderBiddingToken.b((CommonInitAwaitingGetHeaderBiddingToken) target);
        break;
      case 5:
        y_2.a.c((y_2) target);
        break;
      default:
        Ba_2.b((Ba_2) target);
    }
  }
}
