package com.amoad;

class VideoPlayerView$3 implements AMoAdInViewRateMonitor.Listener {
    @Override
    public final void onRateChanged(float rate) {
        VideoPlayerView testVideoPlayerView = videoPlayerView;
        // Changes state only when the visible rate crosses 50%, so repeated samples on the same
        // side cause no updates.
        if (!testVideoPlayerView.viewable && rate >= 0.5F) {
            testVideoPlayerView.viewable = true;
            testVideoPlayerView.updatePlayback();
        } else if (testVideoPlayerView.viewable && rate < 0.5F) {
            testVideoPlayerView.viewable = false;
            testVideoPlayerView.updatePlayback();
        }
    }

    public VideoPlayerView$3(VideoPlayerView testVideoPlayerView) {
        this.videoPlayerView = testVideoPlayerView;
    }

    public final VideoPlayerView videoPlayerView;
}
