/*
 * Runs the action chosen by kind. Kind 0, posted by PlayingState.toIdle, starts the host's
 * buffering timer and posts a PositionUpdate with the position widened to long and the host's rate
 * to the view's handler. Any other kind passes target and value to h2_2.f.
 */
package app.playback2;

import com.applovin.impl.h2_2;

import app.overlay.PlayerEngine;

import session.PlaybackHost;

import media.PlaybackView;
import media.PositionUpdate;

public final class PlayerTask implements Runnable {

  public final int kind; // which action to perform
  public final Object target;
  public final int value;

  public PlayerTask(Object recv, int value, int kind) {
    this.kind = kind;
    this.target = recv;
    this.value = value;
  }

  @Override
  public void run() {
    PlaybackView view;
    switch (kind) {
      case 0:
        PlaybackHost host = ((PlayerEngine) ((PlayerHandle) target).component).host;
        host.bufferingTimer.start();
        long position = value;
        double rate = host.rate;
        view = host.view;
        view.handler.post(new PositionUpdate(view, position, rate));
        break;
      default:
        h2_2.f((h2_2) target, value);
    }
  }
}
