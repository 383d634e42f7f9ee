/*
 * Full-screen host that plays one cached VAST video handed over by AdstirVastAd through intent
 * extras. onCreate reads the serialized video, the ad type, the caller id and the launch
 * orientation, builds a VastPlayerContext, then locks the screen orientation. Playback starts once
 * the SurfaceView's surface exists and the media file has a cache path. Player events reach the
 * local listener, which turns each into a package-scoped broadcast tagged with the caller id, so
 * only the launching AdstirVastAd reacts. finish restores the launch orientation and reports CLOSE
 * when the listener exists, and the back key is swallowed so the ad can only be left from inside
 * the player.
 */
package com.jalreza.vast_player;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.jalreza.common.AdstirErrorCode;
import com.jalreza.common.Http;
import com.jalreza.common.Log;
import com.lorvibex.R;
import com.jalreza.vast_player.state.VastPlayerContext;
import com.jalreza.vast_player.vast.MediaFile;



public class AdstirVastActivity extends FragmentActivity {

    /**
     * Created in onCreate, then released and cleared in onDestroy; stays null if onCreate failed
     * while reading the extras.
     */
    private VastPlayerContext vastPlayerContext;

    /**
     * Built lazily by getAdstirVastPlayerListener; finish uses it to emit CLOSE, and onDestroy
     * drops it.
     */
    private AdstirVastPlayerListener adstirVastPlayerListener;

    /**
     * The ActivityInfo.SCREEN_ORIENTATION_* value sent by the launcher; it picks reverse variants
     * below and is requested again by finish.
     */
    private int prevOrientation;

    /**
     * Identity of the launching AdstirVastAd (its toString()), echoed in every broadcast so that
     * only the matching receiver acts on it.
     */
    private String classId = null;

    private MediaPlayer mediaPlayer;

    /**
     * Deserialized from the ADSTIR_VAST_VIDEO extra; supplies the selected media file, its cache
     * path, its size and the orientation preference.
     */
    private AdstirVastVideo adstirVastVideo;

    /**
     * Creates the listener once and returns the same instance afterwards. Each player callback
     * maps to exactly one VastVideoAction broadcast, except the two cache callbacks, which send
     * nothing.
     */
    private AdstirVastPlayerListener getAdstirVastPlayerListener()
    {
        if(this.adstirVastPlayerListener == null)
        {
            this.adstirVastPlayerListener = new AdstirVastPlayerListener()
            {
                @Override
                public void OnReward(boolean received) {
                    if(received)
                    {
                        sendIntent(AdstirVastAd.VastVideoAction.INCENTIVIZED);
                    }
                    else
                    {
                        sendIntent(AdstirVastAd.VastVideoAction.NOT_INCENTIVIZED);
                    }
                }

                @Override
                public void OnVastVideoClose() {
                    sendIntent(AdstirVastAd.VastVideoAction.CLOSE);
                }

                @Override
                public void OnVastVideoFailToStart(AdstirVastAd adstirVastAd, AdstirErrorCode adstirErrorCode) {
                    // After START_FAILED, finish also emits CLOSE through this same listener, so
                    // the launcher receives both events in that order.
                    sendIntent(AdstirVastAd.VastVideoAction.START_FAILED);
                    finish();
                }

                @Override
                public void OnVastVideoPause() {
                    sendIntent(AdstirVastAd.VastVideoAction.PAUSE);
                }

                @Override
                public void OnVastVideoResume() {
                    sendIntent(AdstirVastAd.VastVideoAction.RESUME);
                }

                @Override
                public void OnVastVideoShowEndCard() {
                    sendIntent(AdstirVastAd.VastVideoAction.COMPLETED);
                }

                @Override
                public void OnVastVideoSkip() {
                    sendIntent(AdstirVastAd.VastVideoAction.SKIP);
                }

                @Override
                public void OnVastVideoStart() {
                    sendIntent(AdstirVastAd.VastVideoAction.STARTED);
                }

                @Override
                public void OnVideoCacheCompleted() {

                }

                @Override
                public void OnVideoCacheFailed(AdstirVastAd adstirVastAd, AdstirErrorCode adstirErrorCode) {

                }
            };
        }
        return this.adstirVastPlayerListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_adstir_vast);

        View fragmentContainer = findViewById(R.id.fragmentContainer);
        // Keep the container clear of the window insets
        ViewCompat.setOnApplyWindowInsetsListener(fragmentContainer, (view, windowInsets) -> {
            // Insets become margins on the container rather than padding, and returning CONSUMED
            // stops them from reaching child views.
            Insets systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
            m.topMargin = systemBars.top;
            m.leftMargin = systemBars.left;
            m.bottomMargin = systemBars.bottom;
            m.rightMargin = systemBars.right;
            view.setLayoutParams(m);
            return WindowInsetsCompat.CONSUMED;
        });

        try {
            Intent intent = getIntent();
            // Nothing can play without the video, so a missing extra is turned into an exception
            // and handled by the catch below.
            this.adstirVastVideo = (AdstirVastVideo) intent.getSerializableExtra("ADSTIR_VAST_VIDEO");
            if (this.adstirVastVideo == null) {
                throw new IllegalStateException("ADSTIR_VAST_VIDEO extra is missing");
            }
            String userAgent = Http.getUA(this);
            AdstirVastAd.AdType adType = (AdstirVastAd.AdType)intent.getSerializableExtra("THIS_AD_TYPE");

            // The size listener is a field whose initializer has already run, since field
            // initializers execute when the activity is constructed, before onCreate.
            this.vastPlayerContext = new VastPlayerContext(
                    getSupportFragmentManager(),
                    this.adstirVastVideo,
                    userAgent,
                    adType,
                    onVideoSizeChangedListener
            );
            this.vastPlayerContext.setAdstirVastPlayerListener(getAdstirVastPlayerListener());

            classId = intent.getStringExtra("THIS_CLASS_ID");
            // Defaults to SCREEN_ORIENTATION_UNSPECIFIED when the launcher sent none; that value
            // is also what finish requests on exit.
            int rotation = intent.getIntExtra("ADSTIR_VAST_AD_ORIENTATION",ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            prevOrientation = rotation;

        } catch (Exception e) {
            // Any failure here reports START_FAILED and closes; if it happened before the listener
            // was created, finish sends no CLOSE. The return keeps the setup below from running
            // with a null video.
            Log.e(e);
            sendIntent(AdstirVastAd.VastVideoAction.START_FAILED);
            finish();
            return;
        }

        // The target orientation comes from the video's own setting when present, otherwise from
        // the launch orientation; reverse variants collapse to their axis and any other launch
        // value leaves DEFAULT.
        MediaFile.ORIENTATION orientation = MediaFile.ORIENTATION.DEFAULT;

        if (this.adstirVastVideo.getScreenOrientation() != null)
        {
            orientation = this.adstirVastVideo.getScreenOrientation().getOrientation();
        }
        else
        {
            switch (prevOrientation)
            {
                case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
                    orientation = MediaFile.ORIENTATION.PORTRAIT;
                    break;
                case ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT:
                    orientation = MediaFile.ORIENTATION.PORTRAIT;
                    break;

                case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
                    orientation = MediaFile.ORIENTATION.LANDSCAPE;
                    break;
                case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
                    orientation = MediaFile.ORIENTATION.LANDSCAPE;
                    break;
                default:
                    break;
            }
        }

        // Whichever branch runs, the requested orientation follows the target above, falling back
        // to the media file's own axis when the target is DEFAULT, and the reverse variant is kept
        // only when the launch was already reversed on that axis. Example: a PORTRAIT media file,
        // no video setting and a REVERSE_LANDSCAPE launch give target LANDSCAPE and a request for
        // REVERSE_LANDSCAPE.
        switch (this.adstirVastVideo.getSelectedMediaFile().getOrientation())
        {
            case PORTRAIT:
            {
                if(orientation == MediaFile.ORIENTATION.LANDSCAPE) {
                    if(prevOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                    } else {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    }
                } else {
                    if(prevOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                    } else {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                }
                break;
            }
            case LANDSCAPE:
            {
                if(orientation == MediaFile.ORIENTATION.PORTRAIT) {
                    if(prevOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                    } else {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                } else {
                    if(prevOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                    } else {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    }
                }
                break;
            }
            // A media file with DEFAULT orientation leaves the screen orientation as it is.
            case DEFAULT:
                break;
        }

        SurfaceView mSurface = findViewById(R.id.adstirVastSurfaceView);
        // Playback is started from the surface callback, because the display can only be attached
        // once the surface exists.
        mSurface.getHolder().addCallback(surfaceHolderCallback);
    }

    /**
     * Only the key-down of BACK is swallowed; the key-up still reaches super, and onBackPressed
     * below is empty, so back never leaves the ad.
     */
    @Override
    public boolean dispatchKeyEvent(@NonNull KeyEvent event) {
        // Prevent Pressing Back Button
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onDestroy() {
        // Releases the player and drops the listener, so no further events are broadcast from this
        // instance.
        super.onDestroy();
        if (this.vastPlayerContext != null)
        {
            this.vastPlayerContext.release();
            this.vastPlayerContext = null;
        }

        adstirVastPlayerListener = null;
    }

    @Override
    public void onPause() {
        // Pauses playback while the activity is hidden; onResume starts it again.
        this.vastPlayerContext.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        // onResume also runs on first start, before surfaceCreated has attached the display and
        // called play itself.
        if (this.vastPlayerContext != null)
        {
            this.vastPlayerContext.play();
        }
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Do nothing
    }

    /**
     * Every exit goes through here: closeLiner ends the player, OnVastVideoClose broadcasts CLOSE
     * so the launcher unregisters its receiver, and the launch orientation is requested again
     * before the activity goes away.
     */
    @Override
    public void finish() {
        if(this.vastPlayerContext != null) {
            this.vastPlayerContext.closeLiner();
        }

        if(this.adstirVastPlayerListener != null)
        {
            this.adstirVastPlayerListener.OnVastVideoClose();
        }

        setRequestedOrientation(prevOrientation);
        super.finish();
    }

    private final SurfaceHolder.Callback surfaceHolderCallback = new SurfaceHolder.Callback() {

        @Override
        public void surfaceCreated(SurfaceHolder surfaceHolder)
        {
            // Plays only when the selected media file has been cached to a non-empty path; the
            // display is attached before play is called.
            if (adstirVastVideo.getSelectedMediaFile() != null && !TextUtils.isEmpty(adstirVastVideo.getSelectedMediaFile().getCachePath()))
            {
                vastPlayerContext.setDisplay(surfaceHolder);
                vastPlayerContext.play();
            }
        }

        @Override
        public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {

        }

        @Override
        public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
            if(mediaPlayer != null)
            {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
    };

    /**
     * After a configuration change handled in place, the SurfaceView is refitted from the media
     * file's declared width and height, since there is no MediaPlayer to pass.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        onVideoSizeChangedListener.onVideoSizeChanged(
                null,
                adstirVastVideo.getSelectedMediaFile().getWidth(),
                adstirVastVideo.getSelectedMediaFile().getHeight()
        );
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Fits the video inside the screen while keeping its aspect ratio; i is the video width and i1
     * its height, both in pixels.
     */
    private final MediaPlayer.OnVideoSizeChangedListener onVideoSizeChangedListener = new MediaPlayer.OnVideoSizeChangedListener() {

        @Override
        public void onVideoSizeChanged(MediaPlayer mediaPlayer, int i, int i1) {
            SurfaceView surfaceView = findViewById(R.id.adstirVastSurfaceView);
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            int screenWidth = dm.widthPixels;
            int screenHeight = dm.heightPixels;

            float bmHeightDivWidth = (float)i1/(float)i;
            float screenHeightDivWidth = (float)screenHeight/(float)screenWidth;

            ViewGroup.LayoutParams prm = surfaceView.getLayoutParams();

            // Compares height-per-width ratios: a video flatter than the screen fills the width,
            // otherwise it fills the height. Example: 1280x720 on a 1080x2340 screen gives 0.5625
            // < 2.1667, so 1080x607; 720x1280 on a 2340x1080 screen gives 1.7778 >= 0.4615, so
            // 607x1080.
            if(bmHeightDivWidth < screenHeightDivWidth) {
                prm.width = screenWidth;
                prm.height = (int)((float)screenWidth * bmHeightDivWidth);
            }
            else {
                prm.width = (int)((float)screenHeight / bmHeightDivWidth);
                prm.height = screenHeight;
            }
            surfaceView.setLayoutParams( prm );
        }
    };



    /**
     * Broadcast limited to this app's package; the receiver in AdstirVastAd checks the action and
     * the class id. The INCENTIVIZED_VIDEO_ACTION_RESULT extra is set to true for every event.
     */
    private void sendIntent(AdstirVastAd.VastVideoAction event)
    {
        Intent intent = new Intent();
        intent.setAction("ADSTIR_VAST_AD_ACTION");
        intent.setPackage(getPackageName());
        intent.putExtra("ADSTIR_VAST_AD_ACTION", event);
        intent.putExtra("INCENTIVIZED_VIDEO_ACTION_RESULT", true);
        intent.putExtra("THIS_CLASS_ID", classId);
        sendBroadcast(intent);
    }

}
