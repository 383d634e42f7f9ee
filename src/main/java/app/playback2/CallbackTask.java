/*
 * Runs one of several actions chosen by kind, casting target to that action's type. Kind 0 moves a
 * PlayerHandle's current state through toResumed and stores the result; PlayerHandle.start posts
 * it. Kind 4 casts its target to android.net.Network.
 */
package app.playback2;

import state.PlaybackState;

import android.net.Network;

import com.applovin.impl.v1_2;
import com.applovin.impl.z0_2;
import com.inmobi.media.S2_2;
import com.inmobi.media.w5;
import com.vungle.ads.y_2;

public final class CallbackTask implements Runnable {

  public final int kind;
  public final Object target;

  public CallbackTask(Object wrapped, int kind) {
    this.kind = kind;
    this.target = wrapped;
  }

  @Override
  public void run() {
    switch (kind) {
      case 0:
        PlayerHandle handle = (PlayerHandle) target;
        handle.playbackStates = ((PlaybackState) handle.playbackStates).toResumed();
        break;
      case 1:
        v1_2.H((v1_2) target);
        break;
      case 2:
        z0_2.d((z0_2) target);
        break;
      case 3:
        y_2.a.g((y_2) target);
        break;
      case 4:
        S2_2.b((Network) target);
        break;
      default:
        w5.b((w5) target);
    }
  }
}
