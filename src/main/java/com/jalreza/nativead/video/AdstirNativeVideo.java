/*
 * Holds one native video ad: its candidate media files, tracking URLs, events, end card, icons and
 * playback settings, plus the visibility and player state that drive autoplay. A caller sets
 * medias, then selectVideo picks one by network type and aspect ratio and stores it as media.
 * Visibility readings go through setCurrentInviewRatio, which keeps the last two values.
 * shouldInviewPlay and shouldInviewStop compare those values against the inview and outview
 * thresholds, and the caller moves currentState itself. When the response carries an image, the ad
 * is handled as an image ad: isVideoAd is false and createImageView returns a clickable view.
 */
package com.jalreza.nativead.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;

import com.jalreza.common.Log;
import com.jalreza.common.Network;
import com.jalreza.common.StringUtil;
import com.jalreza.common.view.ImageViewAsync;
import com.jalreza.nativead.AdstirNativeAdResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public class AdstirNativeVideo {

    public enum State {
        INIT,
        IDLE,
        PREPARING,
        PREPARED,
        PLAYING,
        PAUSED,
        REPLACEIMAGE,
        ENDCARD
    }

    @SuppressWarnings("serial")
    public class Size extends TreeMap<Integer, ArrayList<Integer>> {

        private Size() {
            super();
        }

        /**
         * Appends to the key's list instead of replacing it, so media with equal pixel area share
         * one key. It returns the list already stored, or null for a new key.
         */
        public ArrayList<Integer> put(Integer key, Integer value) {
            ArrayList<Integer> list;
            if (get(key) == null)
                list = new ArrayList<Integer>();
            else
                list = get(key);

            list.add(value);
            return super.put(key, list);
        }
    }

    private AdstirNativeAdResponse nativeAdResponse;
    private final String mediaId;
    private final int spotNo;
    private String mediaFile;
    /*
     * 配信時に選択し、選択したmediaのみをmediaに代入する。
     */
    private AdstirNativeMedia[] medias;
    private AdstirNativeMedia media;
    private String clickThroughUrl;
    private String[] clickTrackingUrls;
    private AdstirMediaEventList mediaEvents;
    private String errorUrl;
    private int duration;
    private String altImage;
    private Endcard endcard;
    private ReplaceImage replaceImage;
    private ArrayList<Icon> icons = new ArrayList<Icon>();

    /*
     * sound and autoPlay vars
     */
    private boolean isAutoRepeat = true;
    private int repeatWait = 5;
    private boolean soundSetting = false;
    private float volumeRatio = 1.0f; /* from 0 to 1 */
    private boolean autoPlay = true;
    /* inview */
    private float inviewRatio = 0.5f; /* from 0 to 1 */
    /**
     * With the default of 0 the outview checks add nothing. Play would need a previous ratio below
     * 0, and stop would need a current ratio at or below 0, which the full-hide check already
     * catches.
     */
    private float outviewRatio = 0.0f; /* from 0 to 1 */
    private float currentInviewRatio = 0.0f;
    /**
     * Compared with currentInviewRatio to tell whether visibility rose or fell in the last update.
     */
    private float previousInviewRatio = 0.0f;

    private State currentState = State.INIT;
    
    private MediaPlayer mediaPlayer;

    
    /**
     * A non-empty response image makes this an image ad rather than a video ad.
     */
    public AdstirNativeVideo(String mediaId, int spotNo, AdstirNativeAdResponse response) {
        this.mediaId = mediaId;
        this.spotNo = spotNo;
        nativeAdResponse = response;
        altImage = response.getImage();
    }    

    /**
     * Leaves nativeAdResponse and altImage null.
     */
    public AdstirNativeVideo(String mediaId, int spotNo) {
        this.mediaId = mediaId;
        this.spotNo = spotNo;
    }

    /*
     * return doesn't equal null, when media is AltImage
     */
    public ImageViewAsync createImageView(Context context) {
        if (StringUtil.isEmpty(altImage)) {
            return null;
        }
        ImageViewAsync imageView = new ImageViewAsync(context, altImage);
        imageView.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                // Needed because the two-argument constructor never sets the response.
                if(nativeAdResponse != null) {
                    nativeAdResponse.click();
                }
            }
        });
        return imageView;
    }

    public String getClickThroughUrl() {
        return clickThroughUrl;
    }

    public String[] getClickTrackingUrl() {
        return clickTrackingUrls;
    }

    /*
     * return A number greater than or equal to 0.0 and less than or equal to 1.0
     */
    public float getCurrentInviewRatio() {
        return currentInviewRatio;
    }

    public State getCurrentState() {
        return currentState;
    }

    /*
     * return duration of video.
     */
    public int getDuration() {
        return duration;
    }

    public Endcard getEndcard() {
        return endcard;
    }

    public String getErrorUrl() {
        return errorUrl;
    }

    public ArrayList<Icon> getIcons() {
        return icons;
    }

    public AdstirNativeMedia getMedia() {
        return media;
    }

    public AdstirMediaEventList getMediaEvents() {
        return mediaEvents;
    }

    public String getMediaFile() {
        return mediaFile;
    }

    public String getMediaId() {
        return mediaId;
    }

    public MediaPlayer getMediaPlayer(){
        return mediaPlayer;
    }

    public AdstirNativeMedia[] getMedias() {
        return medias;
    }

    public int getRepeatWait() {
        return repeatWait;
    }

    public ReplaceImage getReplaceImage() {
        return replaceImage;
    }

    public int getSpotNo() {
        return spotNo;
    }

    /*
     * return A number greater than or equal to 0.0 and less than or equal to 1.0
     */
    public float getVolumeRatio() {
        return volumeRatio;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public boolean isAutoRepeat() {
        return isAutoRepeat;
    }

    public boolean isSoundSetting() {
        return soundSetting;
    }
    
    public boolean isVideoAd() {
        return StringUtil.isEmpty(altImage);
    }

    /**
     * Makes the next positive reading count as a rise from 0, so autoplay can trigger again.
     */
    public void resetPreviousInviewRatio() {
        previousInviewRatio = 0.0f;
    }

    /**
     * Picks by pixel area first, then by aspect ratio closest to sdkVideoRatio. For example, given
     * 1280x720 and 640x360 on wifi, only the 921600-area file remains. Its ratio 0.5625 gives ln ≈
     * -0.5753641, so the key is -5753641, and it is chosen outright.
     */
    public AdstirNativeMedia selectVideo(Context context, double sdkVideoRatio) {
        if (medias.length == 1) {
            media = medias[0];
        } else if (medias.length > 1){
            Size sizes = new Size();
            
            for (int i=0; i<medias.length; i++) {
                int size = medias[i].getWidth() * medias[i].getHeight();
                sizes.put(size, i);
            }

            ArrayList<Integer> list;
           // On wifi the largest area wins; on any other network the smallest area wins.
           if (Network.getNetworkEnvName(context).equals("wifi")) {
               list = sizes.get(sizes.lastKey());
           } else {
               list = sizes.get(sizes.firstKey());
           }

            AdstirNativeMedia[] videos = new AdstirNativeMedia[list.size()];
            for (int i=0; i<list.size(); i++) {
                videos[i] = medias[list.get(i)];
            }

           HashMap<Integer, Integer> ratios = new HashMap<Integer, Integer>();
           for (int i=0; i<videos.length; i++) {
               double videoRatio = (float) videos[i].getHeight() / videos[i].getWidth();
               // The log makes the distance symmetric: a ratio of 2 and a ratio of 0.5 are equally
               // far from 1. Scaling by 10^7 before truncating keeps about seven decimal places.
               int ratio = (int) (Math.log(videoRatio) * 10000000);
               // Equal ratio keys overwrite each other, so the later index in videos is kept.
               ratios.put(ratio, i);
           }

            int sdkVideo = (int) (Math.log(sdkVideoRatio) * 10000000);
            media = videos[nearestPrime(ratios, sdkVideo)];
        } else {
            // An empty array clears any earlier selection and returns null.
            media = null;
        }
        
        return media;
    }
    
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setAutoRepeat(boolean isAutoRepeat) {
        this.isAutoRepeat = isAutoRepeat;
    }

    public void setClickThroughUrl(String clickThroughUrl) {
        this.clickThroughUrl = clickThroughUrl;
    }

    public void setClickTrackingUrls(String[] clickTrackingUrls) {
        this.clickTrackingUrls = clickTrackingUrls;
    }

    public void setCurrentInviewRatio(float ratio) {
        if (ratio >= 0.0f && ratio <= 1.0f) {
            // The old current value becomes previous only for an in-range reading. Out-of-range
            // values leave both values unchanged.
            previousInviewRatio = currentInviewRatio;
            currentInviewRatio = ratio;
        }
    }

    public void setCurrentState(State currentState) {
        this.currentState = currentState;
    }

    public void setDuration(int duration) {
        // Negative durations are ignored and the previous value is kept.
        if (duration >= 0) {
            this.duration = duration;
        }
    }

    public void setEndcard(Endcard endcard) {
        this.endcard = endcard;
    }

    public void setErrorUrl(String errorUrl) {
        this.errorUrl = errorUrl;
    }

    public void setIcons(ArrayList<Icon> icons) {
        this.icons = icons;
    }

    public void setInviewRatio(float ratio) {
        if (ratio > 1.0f || ratio < 0.0f) {
            return;
        }
        inviewRatio = ratio;
    }

    public void setMediaEvents(AdstirMediaEventList mediaEvents) {
        this.mediaEvents = mediaEvents;
        mediaEvents.updateBelongs();
    }

    public void setMediaFile(String mediaFile) {
        this.mediaFile = mediaFile;
    }

    public void setMediaPlayer(MediaPlayer mediaPlayer) {
        // Only a null argument releases the held player.
        if (mediaPlayer == null && this.mediaPlayer != null) {
            this.mediaPlayer.release();
        }
        this.mediaPlayer = mediaPlayer;
    }

    public void setMedias(AdstirNativeMedia[] medias) {
        this.medias = medias;
    }

    public void setOutviewRatio(float ratio) {
        if (ratio > 1.0f || ratio < 0.0f) {
            return;
        }
        outviewRatio = ratio;
    }

    public void setRepeatWait(int repeatWait) {
        // Negative values are ignored.
        if (repeatWait >= 0) this.repeatWait = repeatWait;
    }

    public void setReplaceImage(ReplaceImage replaceImage) {
        this.replaceImage = replaceImage;
    }

    public void setSoundSetting(boolean soundSetting) {
        this.soundSetting = soundSetting;
    }

    public void setVolumeRatio(float volumeRatio) {
        if (volumeRatio >= 0.0f && volumeRatio <= 1.0f) {
            this.volumeRatio = volumeRatio;
        } else {
            // The old value is kept, which is 1.0 unless set earlier.
            Log.e("volumeRatio is invalid : " + volumeRatio + ". using default value.");
        }
    }

    /*
     * return true, when AutoPlay requires to play video.
     */
    public boolean shouldInviewPlay() {
        if (! autoPlay) return false;
        if (currentState == State.PLAYING) return false;

        // Play is considered only when visibility rose. Example with inviewRatio 0.5: previous 0.3
        // and current 0.6 crosses the threshold and returns true, while 0.6 then 0.8 does not.
        if (previousInviewRatio >= currentInviewRatio) return false;
        if (currentInviewRatio >= 1.0f) return true;
        if (previousInviewRatio <= inviewRatio && inviewRatio <= currentInviewRatio) return true;
        if (previousInviewRatio < outviewRatio && outviewRatio <= currentInviewRatio) return true;

        return false;
    }

    /*
     * return true, when AutoPlay requires to stop video.
     */
    public boolean shouldInviewStop() {
        // Stop is considered only when visibility fell. Example with inviewRatio 0.5: previous 0.7
        // and current 0.4 returns true while PLAYING; 0.4 then 0.2 does not.
        if (currentInviewRatio >= previousInviewRatio) return false;
        if (! autoPlay) return false;
        if (currentState != State.PLAYING) return false;

        if (currentInviewRatio <= 0.0f) return true;
        if (previousInviewRatio >= inviewRatio && inviewRatio >= currentInviewRatio) return true;
        if (previousInviewRatio >= outviewRatio && outviewRatio >= currentInviewRatio) return true;

        return false;
    }

    /**
     * Returns the value stored under the key nearest to target, with ties going to the lower key.
     */
    private static int nearestPrime(HashMap<Integer, Integer> map, int target) {
        Set<Integer> keySet = map.keySet();
        TreeSet<Integer> tset = new TreeSet<Integer>(keySet);
        int lower, upper;

        try {
            // floor returns null when every key exceeds target, and unboxing that null throws, so
            // the smallest key is used instead. The ceiling case mirrors this with the largest
            // key.
            lower = tset.floor(target);
        } catch (NullPointerException e) {
            lower = tset.first();
        }
        try {
            upper = tset.ceiling(target);
        } catch (NullPointerException e) {
            upper = tset.last();
        }

        int key = Math.abs(lower - target) > Math.abs(upper - target) ? upper : lower;
        return map.get(key);
    }
}
