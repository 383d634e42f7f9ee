package com.amoad;

import android.content.Context;
import android.widget.RelativeLayout;

final class VideoView extends RelativeLayout {
    public VideoPlayerView playerView;
    public SoundButton soundButton;
    public VideoPlayerView.OnPlayerViewStateChangeListener stateListener;
    public SoundButton.OnCheckedChangeListener soundListener;
    public OnCompletionListener completionListener;

    public interface OnCompletionListener {
        void onCompletion();
    }

    public VideoView(Context context) {
        super(context);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Both children are placed at the top-left, so the sound button overlays the player.
        playerView.layout(0, 0, playerView.getMeasuredWidth(), playerView.getMeasuredHeight());
        soundButton.layout(0, 0, soundButton.getMeasuredWidth(), soundButton.getMeasuredHeight());
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        playerView.measure(widthMeasureSpec, heightMeasureSpec);
        soundButton.measure(widthMeasureSpec, heightMeasureSpec);
        // This view takes the player's aspect-fitted size; the button does not affect it.
        setMeasuredDimension(playerView.getMeasuredWidth(), playerView.getMeasuredHeight());
    }

}
