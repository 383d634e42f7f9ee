/*
 * Runs one of several actions chosen by kind, casting target to the type that action needs. Kind 0
 * moves a PlayerHandle's current playback state through toReleased and stores the result;
 * PlayerHandle.release posts a kind 0 task to the main-thread handler.
 */
package app.playback2;

import state.PlaybackState;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.v1_2;
import com.inmobi.media.w5;
import com.lorvibex.presentation.home.HomeFragment;
import com.vungle.ads.y_2;

public final class AltCallbackTask implements Runnable {

  public final int kind; // which of the actions to perform
  public final Object target;

  public AltCallbackTask(Object recv, int kind) {
    this.kind = kind;
    this.target = recv;
  }

  @Override
  public void run() {
    // Any kind outside 0 to 4 takes the default branch, and the target must match the cast of
    // whichever branch runs, or run throws ClassCastException.
    switch (kind) {
      case 0:
        PlayerHandle handle = (PlayerHandle) target;
        // The handle always keeps the state object the transition returns, so later commands act
        // on the newest state.
        handle.playbackStates = ((PlaybackState) handle.playbackStates).toReleased();
        break;
      case 1:
        AppLovinNativeAdImpl.w((AppLovinNativeAdImpl) target);
        break;
      case 2:
        v1_2.J((v1_2) target);
        break;
      case 3:
        HomeFragment.onRetryClicked((HomeFragment) target);
        break;
      case 4:
        y_2.a.e((y_2) target);
        break;
      default:
        w5.e((w5) target);
    }
  }
}
