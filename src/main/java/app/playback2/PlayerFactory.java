/*
 * Builds a fresh player context each time a playback state needs one. The constructor creates one
 * SourceLoader from data sources and format extractors, which every built player shares.
 * buildPlayer requires callback to have been set by the PlayerHandle constructor. It then creates
 * a MediaPlayerImpl with the observer, autoplay off and the texture view attached, reads an
 * optional timeout from timeoutHolder, and wraps all of it in a PlaybackErrorListener that the
 * states use as their player context.
 */
package app.playback2;

import android.content.Context;
import android.view.TextureView;

import ad.model.ObjectPair;

import bridge.SourceLoader;

import app.overlay.EventDispatcher;

import app.player.listener.LoaderFactory;

import extractor.FormatExtractors;

import observer.PlayerObserver;

import util.Checks;
import util.Platform;

import source.DataSources;

import core.MediaPlayerImpl;
import core.VideoPlayer;

public final class PlayerFactory {

  public final Context context;
  public final EventDispatcher eventDispatcher;
  public final TextureView textureView;
  public final PlayerObserver observer;
  public final SourceLoader loader;

  // Assigned by PlayerHandle; buildPlayer fails until it is set.
  public PlayerHandle callback = null;

  /**
   * When non-null, its first element is read as the stall timeout in milliseconds; a null holder
   * means no stall checks.
   */
  public final ObjectPair timeoutHolder;

  public PlayerFactory(
      Context context,
      TextureView textureView,
      EventDispatcher eventDispatcher,
      PlayerObserver observer,
      ObjectPair timeoutHolder) {
    this.context = context;
    DataSources.Factory upstream = new DataSources.Factory(context);
    FormatExtractors extractors = new FormatExtractors();
    this.loader = new SourceLoader(upstream, extractors);
    this.textureView = textureView;
    this.eventDispatcher = eventDispatcher;
    this.observer = observer;
    this.timeoutHolder = timeoutHolder;
  }

  public final PlaybackErrorListener buildPlayer() {
    // This guard is needed because the context built below is handed this callback.
    if (this.callback == null) {
      throw new IllegalStateException("PlayerResourceBuilderImpl.registerCallback must be called.");
    }
    VideoPlayer.Builder builder = new VideoPlayer.Builder(this.context);
    // Both require checks insist that the builder has not been built yet; setting built to true
    // then marks it as used.
    Checks.require(!builder.built);
    SourceLoader loader = this.loader;
    builder.sourceSupplier = new LoaderFactory(loader, 1);
    Checks.require(!builder.built);
    builder.built = true;
    int sdkVersion = Platform.sdkVersion;
    MediaPlayerImpl player = new MediaPlayerImpl(builder);
    player.addObserver(this.observer);
    // With autoplay off, playback begins only when a state calls play.
    player.setAutoPlay(false);
    player.setVideoTextureView(this.textureView);
    Long timeoutMs = null;
    ObjectPair holder = this.timeoutHolder;
    if (holder != null) {
      // A null first leaves timeoutMs null, and a non-Long value throws ClassCastException.
      Long value = (Long) holder.first;
      timeoutMs = value;
    }
    PlaybackErrorListener context =
        new PlaybackErrorListener(player, this.eventDispatcher, timeoutMs, this.callback);
    return context;
  }
}
