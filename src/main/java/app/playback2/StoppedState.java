package app.playback2;

import state.PlaybackState;

import media.MediaSource;

/**
 * Final state holding the position at stop time; another stopWith returns this without detaching
 * the source.
 */
public final class StoppedState extends PlaybackState {

  public final int position;

  public StoppedState(int position) {
    super(0);
    this.position = position;
  }

  @Override
  public final StoppedState stopWith(MediaSource mediaSource) {
    return this;
  }

  @Override
  public final int getPosition() {
    return position;
  }
}
