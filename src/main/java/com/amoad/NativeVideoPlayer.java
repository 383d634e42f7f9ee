/*
 * A SurfaceView that shows a MediaPlayer's video. setMediaPlayer detaches any previous player and
 * attaches the new one to this view's surface holder, recording the video size that onMeasure then
 * uses to keep the video's aspect ratio. Volume and mute are kept in fields and combined into the
 * player's volume whenever either changes.
 */
package com.amoad;

import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class NativeVideoPlayer extends SurfaceView {
    public int videoWidth;
    public int videoHeight;
    public MediaPlayer mediaPlayer;
    public boolean muted;
    public float volume;
    public int playerState;
    public NativeVideoPlayerListener listener;

    /**
     * Assigns only when the state actually differs.
     */
    private void setMediaPlayerState(int state) {
        if (playerState != state) {
            playerState = state;
        }
    }

    /**
     * Returns 0 with no player; otherwise the player's position in milliseconds, widened to long.
     */
    public long getCurrentPosition() {
        if (mediaPlayer != null) {
            return mediaPlayer.getCurrentPosition();
        } else {
            return 0;
        }
    }

    public long getDuration() {
        if (mediaPlayer != null) {
            return mediaPlayer.getDuration();
        } else {
            return 0;
        }
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int videoWidth = this.videoWidth;
        int videoHeight = this.videoHeight;

        // Without a known video size the spec sizes are used unchanged.
        if (videoWidth > 0 && videoHeight > 0) {
            // Keeps one side and derives the other from the video ratio, so the result covers the
            // spec size; for 1000x1000 and a 400x300 video, 400*1000 is not below 1000*300, so
            // width becomes 1000*400/300 = 1333.
            if (videoWidth * height < width * videoHeight) {
                height = width * videoHeight / videoWidth;
            } else {
                width = height * videoWidth / videoHeight;
            }
        }
        setMeasuredDimension(width, height);
    }

    public void setMediaPlayer(MediaPlayer player) {
        // Passing the player that is already attached does nothing; passing null only detaches.
        if (player == null || !player.equals(mediaPlayer)) {
            if (mediaPlayer != null) {
                // The old player is unhooked from its listeners and the surface and paused before
                // the field is cleared.
                setMediaPlayerState(idleState);
                mediaPlayer.setOnCompletionListener(null);
                mediaPlayer.setOnErrorListener(null);
                mediaPlayer.setDisplay(null);
                mediaPlayer.pause();
                mediaPlayer = null;
            }
            if (player != null) {
                mediaPlayer = player;
                mediaPlayer.setOnCompletionListener(null);
                mediaPlayer.setOnErrorListener(null);
                mediaPlayer.setDisplay(getHolder());
                setMediaPlayerState(2);
                final int videoWidth = player.getVideoWidth();
                final int videoHeight = player.getVideoHeight();
                this.videoWidth = videoWidth;
                this.videoHeight = videoHeight;
                // MediaPlayer reports 0 until the video size is known, so the holder keeps its
                // size until then.
                if (videoWidth != 0 && videoHeight != 0) {
                    getHolder().setFixedSize(videoWidth, videoHeight);
                }

            }
        }
    }

    /**
     * The effective volume is 0 while muted and the stored volume otherwise, applied to both
     * channels; with no player only the field changes.
     */
    public void setMuted(boolean muted) {
        this.muted = muted;
        float volume = 0;
        if (mediaPlayer != null) {
            if (!muted) {
                volume = this.volume;
            }
            mediaPlayer.setVolume(volume, volume);
        }
    }

    public void setNativeVideoPlayerListener(final NativeVideoPlayerListener listener) {
        this.listener = listener;
    }

    /**
     * Mirrors setMuted: the volume is kept even while muted, so a later setMuted(false) restores
     * it.
     */
    public void setVolume(final float volume) {
        this.volume = volume;
        float v = 0;
        if (mediaPlayer != null) {
            if (!muted) {
                v = volume;
            }
            mediaPlayer.setVolume(v, v);
        }
    }

    protected NativeVideoPlayer() {
        super(null);
    }

    public static final int idleState = 0;

    public interface NativeVideoPlayerListener {
    }

    static class SurfaceCallback implements SurfaceHolder.Callback {
        public final void surfaceChanged(final SurfaceHolder holder, final int format, final int width, final int height) {

        }

        public final void surfaceCreated(final SurfaceHolder holder) {
            throw null;
        }

        public final void surfaceDestroyed(final SurfaceHolder holder) {
            throw null;
        }
    }

    static class CompletionListener implements MediaPlayer.OnCompletionListener {
        public final void onCompletion(final MediaPlayer mp) {

            int state = NativeVideoPlayer.idleState;
            throw null;
        }
    }

    static class ErrorListener implements MediaPlayer.OnErrorListener {
        public final boolean onError(final MediaPlayer mp, final int what, final int extra) {

            int state = NativeVideoPlayer.idleState;
            throw null;
        }
    }
}
