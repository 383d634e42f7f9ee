package com.amoad;

class VideoView$2 implements SoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(boolean isChecked) {
        // Checked means sound on.
        videoView.playerView.setMuted(!isChecked);
    }

    public VideoView$2(VideoView videoView) {
        this.videoView = videoView;
    }

    public final VideoView videoView;
}
