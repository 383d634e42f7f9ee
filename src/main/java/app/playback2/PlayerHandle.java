/*
 * Player facade that hands each command to the main looper. pause, prepare, release, start,
 * setFlag and notifyReady each post a task that later acts on the current state or engine.
 * playbackStates holds the current state and is replaced by whatever each transition returns. The
 * factory constructor registers the handle with the factory and starts it in a SeekingState at
 * position 0, audible. The other constructor stores three Providers instead, and buildConfig
 * combines settings from the first Provider with the context held by the component into a Token.
 */
package app.playback2;

import ad.render.DeferredAction;

import app.overlay.PlayerEngine;

import app.playback.CallbackRunnable;
import app.playback.PauseTask;

import app.player.Player;

import state.PlaybackState;

import javax.inject.Provider;

import di.ComponentContext;
import di.Config;
import di.Settings;
import di.Token;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class PlayerHandle implements Player, Provider {

  /**
   * Holds a PlaybackState after the factory constructor but a Provider after the other one; each
   * use casts it.
   */
  public Object playbackStates;
  public final Object handler;
  public final Object component;

  public PlayerHandle(Provider p, Provider p2, ComponentContext c) {
    this.playbackStates = p;
    this.handler = p2;
    this.component = c;
  }

  @Override
  public int getPosition() {
    // Reads the state directly on the calling thread, without posting to the handler.
    PlaybackState state = (PlaybackState) this.playbackStates;
    return state.getPosition();
  }

  @Override
  public void notifyReady() {
    Handler dependency = (Handler) this.handler;
    PlayerHandle m = this;
    dependency.post(new DeferredAction(m, 3));
  }

  public void dispatchUpdate() {
    Handler dependency = (Handler) this.handler;
    PlayerEngine engine = (PlayerEngine) this.component;
    // SwitchTask kind 0 marks the engine state as 2 unless it is 1 or 5.
    dependency.post(new SwitchTask(engine, 0));
  }

  @Override
  public void pause() {
    Handler dependency = (Handler) this.handler;
    dependency.post(new PauseTask(this, 1));
  }

  @Override
  public void prepare() {
    Handler dependency = (Handler) this.handler;
    dependency.post(new CallbackRunnable(this, 1));
  }

  @Override
  public void release() {
    Handler dependency = (Handler) this.handler;
    // AltCallbackTask kind 0 runs toReleased on the current state.
    dependency.post(new AltCallbackTask(this, 0));
  }

  @Override
  public void start() {
    Handler dependency = (Handler) this.handler;
    // CallbackTask kind 0 runs toResumed, not toStarted, on the current state.
    dependency.post(new CallbackTask(this, 0));
  }

  @Override
  public Object buildConfig() {
    Provider replaceable = (Provider) this.playbackStates;
    Object extra = replaceable.buildConfig();
    Provider stable = (Provider) this.handler;
    Config c = (Config) stable.buildConfig();
    ComponentContext member = (ComponentContext) this.component;
    Context context = (Context) member.contextHolder.value;
    Token cfg = new Token((Settings) extra, context);
    return cfg;
  }

  public PlayerHandle(PlayerFactory factory, PlayerEngine engine) {
    // Tasks posted here run on the main thread in posting order, so state transitions are
    // serialized.
    handler = new Handler(Looper.getMainLooper());
    this.component = engine;
    // Must precede the initial state: SeekingState.toStarted calls buildPlayer, which throws while
    // callback is null.
    factory.callback = this;
    playbackStates = new SeekingState(factory, this, 0, true);
  }

  @Override
  public void setFlag(boolean value) {
    Handler dependency = (Handler) this.handler;
    PlayerHandle m = this;
    dependency.post(new SetFlagTask(m, value));
  }
}
