/*
 * Loads one VAST video ad, caches its media file, and launches AdstirVastActivity to play it,
 * relaying the activity's events back to the caller's AdstirVastPlayerListener. load reports a
 * missing InLine as a cache failure; otherwise it creates the tracking events and starts caching
 * on the UI thread. cacheCompleted stores the cache path on the shared AdstirVastVideo, which the
 * activity checks before playing. show registers a broadcast receiver on the application context
 * and passes as extras the video, this instance's toString() as id, the ad type and the current
 * rotation. Each instance can be shown once, and the receiver forwards only broadcasts carrying
 * its own id, unregistering on CLOSE.
 */
package com.jalreza.vast_player;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.view.Surface;
import android.view.WindowManager;

import com.jalreza.common.AdstirErrorCode;
import com.jalreza.common.Http;
import com.jalreza.common.Log;
import com.jalreza.interstitial.AdstirInterstitialErrorCode;
import com.jalreza.vast_player.vast.MediaFile;
import com.jalreza.videoincentive.AdstirVideoCache;
import com.jalreza.videoincentive.AdstirVideoCacheListener;
import com.jalreza.videoincentive.AdstirVideoIncentivizedError;
import com.jalreza.videoreward.AdstirVideoRewardErrorCode;

public class AdstirVastAd
implements AdstirVideoCacheListener
{
    /**
     * Used for caching, the user agent, launching and the rotation query; its application context
     * hosts the receiver.
     */
    private final Activity activity;

    private final AdstirVastVideo mAdstirVastVideo;

    /**
     * Created in load only when an InLine exists, so it stays null if load found none or never
     * ran.
     */
    private AdstirVastTrackingEvents adstirVastTrackingEvents;

    private final AdType adType;

    /**
     * Optional; every use checks it for null, and load(listener) replaces it.
     */
    private AdstirVastPlayerListener adstirVastPlayerListener;

    /**
     * Keeps the receiver registered at most once and ensures it is unregistered only while
     * registered.
     */
    private boolean isRegistered = false;

    /**
     * Set just before startActivity; it makes canShow false so each instance plays at most once,
     * and tells destroy whether to report the ad as unused.
     */
    private boolean isPlayed = false;

    static final String ADSTIR_VAST_AD_ORIENTATION = "ADSTIR_VAST_AD_ORIENTATION";

    /**
     * These keys must match the literal strings AdstirVastActivity reads and writes.
     */
    protected static final String ADSTIR_VAST_AD_ACTION = "ADSTIR_VAST_AD_ACTION";

    protected static final String INCENTIVIZED_VIDEO_ACTION_RESULT = "INCENTIVIZED_VIDEO_ACTION_RESULT";

    protected static final String THIS_CLASS_ID = "THIS_CLASS_ID";

    protected static final String THIS_AD_TYPE = "THIS_AD_TYPE";

    public AdstirVastAd(Activity activity, AdstirVastVideo mAdstirVastVideo, AdType adType) {
        this.activity = activity;
        this.mAdstirVastVideo = mAdstirVastVideo;
        this.adType = adType;
    }

    /**
     * False once shown, or once the video reports itself expired.
     */
    public boolean canShow() {
        return !this.isPlayed && !this.mAdstirVastVideo.isExpire();
    }

    public void load(final AdstirVastPlayerListener listener) {
        this.adstirVastPlayerListener = listener;
        load();
    }

    /**
     * Without an InLine, the failure is reported synchronously through cacheFailed; otherwise
     * caching runs later and ends in cacheCompleted or cacheFailed.
     */
    public void load()
    {
        final MediaFile selectedMediaFile = mAdstirVastVideo.getSelectedMediaFile();

        if(mAdstirVastVideo.getAd().getInLine() == null)
        {
            cacheFailed(AdstirVideoIncentivizedError.FILE_NOT_FOUND_ERROR);
        }
        else
        {
            // Interactive creatives are not run by this player, so their presence is reported to
            // the InLine error URLs.
            if(mAdstirVastVideo.getInteractiveCreativeFiles().size() > 0)
            {
                AdstirVastErrorTracker.trackError(mAdstirVastVideo.getAd().getInLine().getError() , VASTErrorCode.INTERACTIVE_CREATIVE_FILE_NOT_EXECUTED);
            }

            String userAgent = Http.getUA(this.activity);
            // Created before caching starts, so cacheCompleted can rely on it being non-null.
            this.adstirVastTrackingEvents = new AdstirVastTrackingEvents(mAdstirVastVideo, userAgent);
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The cache call is posted to the UI thread, so load may return before caching
                    // begins.
                    AdstirVideoCache.cache(activity, selectedMediaFile.getContent(), AdstirVastAd.this);
                }
            });
        }
    }

    public boolean show()
    {
        // When it can't show, the listener at once gets OnVastVideoFailToStart with Internal for
        // interstitials or FailedToPlayback for reward ads, and false is returned.
        if (!canShow()) {
            if(this.adstirVastPlayerListener != null)
            {
                AdstirErrorCode errorCode =
                        (this.adType == AdType.INTERSTITIAL) ? AdstirInterstitialErrorCode.Internal : AdstirVideoRewardErrorCode.FailedToPlayback;
                this.adstirVastPlayerListener.OnVastVideoFailToStart(this, errorCode);
            }

            return false;
        }

        try {

            // Registered once on the application context so it outlives the launching activity. It
            // is removed when CLOSE arrives or the launch fails. From API 33 it is marked not
            // exported, so only this app's broadcasts reach it.
            if(!this.isRegistered)
            {
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(ADSTIR_VAST_AD_ACTION);
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    activity.getApplicationContext().registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
                } else {
                    activity.getApplicationContext().registerReceiver(broadcastReceiver, intentFilter);
                }
                this.isRegistered = true;
            }

            // The video travels as a Serializable extra; toString() serves as the id the activity
            // echoes back in its broadcasts.
            Intent intent = new Intent(activity.getApplicationContext(), AdstirVastActivity.class);
            intent.putExtra("ADSTIR_VAST_VIDEO", this.mAdstirVastVideo);
            intent.putExtra("THIS_CLASS_ID", this.toString());
            intent.putExtra("THIS_AD_TYPE", this.adType);

            // Rotation is mapped to a fixed orientation that the activity uses to pick reverse
            // variants and to restore on exit; ROTATION_90 becomes LANDSCAPE and ROTATION_270
            // REVERSE_LANDSCAPE.
            int rotation = ((WindowManager) this.activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
            switch (rotation)
            {
                case Surface.ROTATION_0:
                    intent.putExtra(ADSTIR_VAST_AD_ORIENTATION, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    break;
                case Surface.ROTATION_90:
                    intent.putExtra(ADSTIR_VAST_AD_ORIENTATION, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    break;
                case Surface.ROTATION_180:
                    intent.putExtra(ADSTIR_VAST_AD_ORIENTATION, ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                    break;
                case Surface.ROTATION_270:
                    intent.putExtra(ADSTIR_VAST_AD_ORIENTATION, ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                    break;
                default:
                    intent.putExtra(ADSTIR_VAST_AD_ORIENTATION, ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }

            // Set before launching, so even a failed launch leaves the ad unavailable for another
            // show.
            this.isPlayed = true;
            this.activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e("There has no definition of AdstirVastActivity. Please update the AndroidManifest.xml.");
            // No CLOSE will arrive after a failed launch, so the receiver is removed here.
            if(this.isRegistered)
            {
                activity.getApplicationContext().unregisterReceiver(broadcastReceiver);
                this.isRegistered = false;
            }
            return false;
        }

        return true;
    }

    public void destroy()
    {
        // Reports the ad as unused only if it was loaded far enough to have tracking events and
        // was never shown.
        if(!this.isPlayed && this.adstirVastTrackingEvents != null)
        {
            this.adstirVastTrackingEvents.trackNotUsed();
        }
    }

    /**
     * Broadcasts from every ad instance reach every registered receiver, so the id check confines
     * each receiver to its own activity. START_FAILED maps to Internal for both ad types here.
     */
    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.getAction().equals(ADSTIR_VAST_AD_ACTION)) {
                final String id = intent.getStringExtra(THIS_CLASS_ID);
                if (AdstirVastAd.this.toString().equals(id))
                {
                    VastVideoAction action = (VastVideoAction)intent.getSerializableExtra(ADSTIR_VAST_AD_ACTION);

                    if(adstirVastPlayerListener != null)
                    {
                        switch (action) {
                            case START_FAILED: {
                                AdstirErrorCode errorCode =
                                        (adType == AdType.INTERSTITIAL) ? AdstirInterstitialErrorCode.Internal : AdstirVideoRewardErrorCode.Internal;
                                adstirVastPlayerListener.OnVastVideoFailToStart(AdstirVastAd.this, errorCode);
                                break;
                            }
                            case STARTED: {
                                adstirVastPlayerListener.OnVastVideoStart();
                                break;
                            }
                            case COMPLETED: {
                                adstirVastPlayerListener.OnVastVideoShowEndCard();
                                break;
                            }
                            case PAUSE: {
                                adstirVastPlayerListener.OnVastVideoPause();
                                break;
                            }
                            case RESUME: {
                                adstirVastPlayerListener.OnVastVideoResume();
                                break;
                            }
                            case INCENTIVIZED: {
                                adstirVastPlayerListener.OnReward(true);
                                break;
                            }
                            case NOT_INCENTIVIZED: {
                                adstirVastPlayerListener.OnReward(false);
                                break;
                            }
                            case SKIP: {
                                adstirVastPlayerListener.OnVastVideoSkip();
                                break;
                            }
                            case CLOSE: {
                                // The listener is told first and the receiver removed afterwards,
                                // so CLOSE is the last event delivered.
                                adstirVastPlayerListener.OnVastVideoClose();

                                if(isRegistered)
                                {
                                    activity.getApplicationContext().unregisterReceiver(broadcastReceiver);
                                    isRegistered = false;
                                }
                                break;
                            }
                            default:
                                throw new IllegalStateException("Unexpected value: " + action);
                        }

                    }
                }
            }
        }
    };

    @Override
    public void cacheCompleted(String cachePath)
    {
        // Marks the ad loaded and records the cache path the activity needs before it will play.
        this.adstirVastTrackingEvents.trackLoaded();
        this.mAdstirVastVideo.setMediaFileCachePath(cachePath);

        if (this.adstirVastPlayerListener != null)
        {
            this.adstirVastPlayerListener.OnVideoCacheCompleted();
        }
    }

    @Override
    public void cacheFailed(AdstirVideoIncentivizedError error)
    {
        // FILE_NOT_FOUND_ERROR maps to MEDIAFILE_NOT_FOUND_ERROR; every other cache error is
        // reported as a timeout.
        VASTErrorCode vastErrorCode =
                (error == AdstirVideoIncentivizedError.FILE_NOT_FOUND_ERROR) ?
                        VASTErrorCode.MEDIAFILE_NOT_FOUND_ERROR :
                        VASTErrorCode.MEDIAFILE_TIMEOUT_ERROR;

        // Error URLs come from the InLine, so nothing is tracked when load failed for lack of one.
        if (this.mAdstirVastVideo.getAd().getInLine() != null)
        {
            AdstirVastErrorTracker.trackError(this.mAdstirVastVideo.getAd().getInLine().getError(), vastErrorCode);
        }

        // the tracking events are not created yet when load() found no InLine
        if (this.adstirVastTrackingEvents != null)
        {
            this.adstirVastTrackingEvents.trackNotUsed();
        }

        if (this.adstirVastPlayerListener != null)
        {
            AdstirErrorCode errorCode =
                    (this.adType == AdType.INTERSTITIAL) ? AdstirInterstitialErrorCode.Internal : AdstirVideoRewardErrorCode.Internal;
            this.adstirVastPlayerListener.OnVideoCacheFailed(this, errorCode);
        }
    }

    /**
     * Events carried from the activity to this class in the ADSTIR_VAST_AD_ACTION extra.
     */
    public enum VastVideoAction
    {
        START_FAILED,
        STARTED,
        COMPLETED,
        PAUSE,
        RESUME,
        INCENTIVIZED,
        NOT_INCENTIVIZED,
        SKIP,
        CLOSE
    }

    public enum AdType
    {
        INTERSTITIAL,
        REWARD
    }
}
