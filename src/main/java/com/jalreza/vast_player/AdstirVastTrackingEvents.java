/*
 * Sorts the tracking URLs of an ad's verifications and linear creative into one list per playback
 * event, then sends each list as HTTP tracking requests when the player reports that event.
 * Quartile, midpoint, complete and progress trackings share one list that is checked against the
 * playback position on every position update. Entries from that list are removed once sent, so
 * each is sent at most once. Skipping clears the skip and progress lists, so later skips and
 * position updates send nothing.
 */
package com.jalreza.vast_player;

import com.jalreza.common.AdStirHttpClient;
import com.jalreza.vast_player.vast.AdVerifications;
import com.jalreza.vast_player.vast.Tracking;
import com.jalreza.vast_player.vast.TrackingEvents;
import com.jalreza.vast_player.vast.Verification;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracking event. Manage the event sent to server
 */
public class AdstirVastTrackingEvents implements VastMediaPlayerListener {

    private final List<Tracking> mute = new ArrayList<>();
    private final List<Tracking> unmute = new ArrayList<>();
    private final List<Tracking> pause = new ArrayList<>();
    private final List<Tracking> resume = new ArrayList<>();
    private final List<Tracking> skip = new ArrayList<>();
    private final List<Tracking> notUsed = new ArrayList<>();
    private final List<Tracking> loaded = new ArrayList<>();
    private final List<Tracking> start = new ArrayList<>();
    private final List<Tracking> progress = new ArrayList<>();
    private final List<Tracking> closeLinear = new ArrayList<>();
    /**
     * Holds VERIFICATION_NOT_EXECUTED trackings, which are sent through the two-argument track so
     * the macro converter also receives a verification error value.
     */
    private final List<Tracking> verificationNotExecute = new ArrayList<>();
    private final List<Tracking> rewind = new ArrayList<>();
    private final List<Tracking> playerExpand = new ArrayList<>();
    private final List<Tracking> playerCollapse = new ArrayList<>();
    private final List<Tracking> otherAdInteraction = new ArrayList<>();
    private final String trackUa;
    /**
     * Duration read once from the linear creative; updateCurrentPosition uses it to turn each
     * progress tracking's offset into milliseconds.
     */
    private final int durationMs;

    public AdstirVastTrackingEvents(final AdstirVastVideo vastVideo, final String userAgent) {
        trackUa = userAgent;
        // The video must have a linear creative with a duration, because both are dereferenced
        // here without a null check.
        durationMs = vastVideo.getLinear().getDuration().getDurationMS();
        // copy to verification
        if(vastVideo.getAd().getInLine() != null) {
            AdVerifications adVerifications = vastVideo.getAd().getInLine().getAdVerifications();
            if (adVerifications != null) {
                    // Verification trackings are built before the linear ones, so within any event
                    // list they come first and are sent first.
                    for (Verification verification : adVerifications.getVerification()) {
                        build(verification.getTrackingEvents());
                    }
            }
        }
        // copy to linear
        build(vastVideo.getLinear().getTrackingEvents());
    }

    /**
     * Appends each tracking to the list for its event type. Calling it several times adds to the
     * same lists rather than replacing them, and a null events object adds nothing.
     */
    private void build(TrackingEvents events){
        if(events == null)
            return;

        for (Tracking tracking : events.getTrackings()) {
            List<Tracking> tl;
            switch (tracking.getEventType()) {
                case MUTE:
                    tl = mute;
                    break;
                case UNMUTE:
                    tl = unmute;
                    break;
                case PAUSE:
                    tl = pause;
                    break;
                case RESUME:
                    tl = resume;
                    break;
                case REWIND:
                    tl = rewind;
                    break;
                case SKIP:
                    tl = skip;
                    break;
                case PLAYER_EXPAND:
                    tl = playerExpand;
                    break;
                case PLAYER_COLLAPSE:
                    tl = playerCollapse;
                    break;
                case NOT_USED:
                    tl = notUsed;
                    break;
                case LOADED:
                    tl = loaded;
                    break;
                case START:
                    tl = start;
                    break;
                case FIRST_QUARTILE:
                case MIDPOINT:
                case THIRD_QUARTILE:
                case COMPLETE:
                // These five types are not sent by a named track method;
                // trackWithMediaPlayerPosition sends them once the position passes each one's
                // getOffsetMS value.
                case PROGRESS:
                    tl = progress;
                    break;
                case OTHER_AD_INTERACTION:
                    tl = otherAdInteraction;
                    break;
                case CLOSE_LINEAR:
                    tl = closeLinear;
                    break;
                case VERIFICATION_NOT_EXECUTED:
                    tl = verificationNotExecute;
                    break;
                default:
                    // Event types without a case are dropped; continue skips the add below, since
                    // tl would be unassigned.
                    continue;
            }

            tl.add(tracking);
        }
    }


    public void trackCloseLiner() {
        track(closeLinear);
    }

    /**
     * Track {@link com.jalreza.vast_player.vast.EventType#LOADED}
     */
    public void trackLoaded() {
        track(loaded);
    }

    /**
     * Track {@link com.jalreza.vast_player.vast.EventType#MUTE}
     */
    public void trackMute() {
        track(mute);
    }

    /**
     * Track {@link com.jalreza.vast_player.vast.EventType#NOT_USED}
     */
    public void trackNotUsed() {
        track(notUsed);
    }

    /**
     * Track {@link com.jalreza.vast_player.vast.EventType#PAUSE}
     */
    public void trackPause() {
        track(pause);
    }

    /**
     * Track {@link com.jalreza.vast_player.vast.EventType#RESUME}
     */
    public void trackResume() {
        track(resume);
    }

    /**
     * Track {@link com.jalreza.vast_player.vast.EventType#SKIP}
     */
    public void trackSkip() {
        track(skip);

        //reset
        skip.clear();
        // Clearing both lists means a repeated trackSkip sends nothing and no quartile or progress
        // tracking fires after a skip.
        progress.clear();
    }

    /**
     * Track {@link com.jalreza.vast_player.vast.EventType#START}
     */
    public void trackStart() {
        track(start);
    }

    /**
     * Track {@link com.jalreza.vast_player.vast.EventType#UNMUTE}
     */
    public void trackUnMute() {
        track(unmute);
    }

    /**
     * Track {@link com.jalreza.vast_player.vast.EventType#VERIFICATION_NOT_EXECUTED}
     */
    public void trackVerificationNotExecute() {
        // Passes the fixed value 2 as the verification error argument to the macro converter,
        // which the other track methods do not do.
        track(verificationNotExecute, 2);
    }

    /**
     * Track Event Instantly
     *
     * @param trackings       List Tracking to be tracked
     * @param verificationErr Verification Error code
     */
    private void track(List<Tracking> trackings, int verificationErr) {
        for (Tracking t : trackings) {
            String url = AdstirVastAdMacroConverter.ConvertVideoMacro(t.getContent(), verificationErr);
            AdStirHttpClient.sendTrackingRequest(url, trackUa, 5);
        }
    }

    /**
     * Track Event Instantly
     *
     * @param trackings List Tracking to be tracked
     */
    private void track(List<Tracking> trackings) {
        for (Tracking t : trackings) {
            String url = AdstirVastAdMacroConverter.ConvertVideoMacro(t.getContent());
            AdStirHttpClient.sendTrackingRequest(url, trackUa, 5);
        }
    }

    /**
     * Check if current progress is more than the tracking progress required.
     * if so tracked it.
     *
     * @param curPositionMs current player progress
     * @param durationMs    duration of the video
     */
    public void trackWithMediaPlayerPosition(int curPositionMs, int durationMs) {

        // Sent trackings are gathered here and removed after the loop, because removing from
        // progress while the for-each loop iterates over it would throw
        // ConcurrentModificationException.
        List<Tracking> tmp = new ArrayList<>();
        for (Tracking tracking : progress) {
            // The comparison is strict: with an offset of 5000 ms, a position of 5000 sends
            // nothing and a position of 5001 sends the tracking.
            if (curPositionMs > tracking.getOffsetMS(durationMs)) {
                String url = AdstirVastAdMacroConverter.ConvertVideoMacro(tracking.getContent());
                AdStirHttpClient.sendTrackingRequest(url, trackUa, 5);
                tmp.add(tracking);
            }
        }
        // Removing sent entries keeps later updates from sending the same tracking again, even
        // though the position keeps passing its offset.
        progress.removeAll(tmp);
    }

    /**
     * Check if current progress is more than the tracking progress required.
     * if so tracked it.
     *
     * @param curPositionMs current player progress
     */
    @Override
    public void updateCurrentPosition(int curPositionMs) {
        // Uses the duration stored at construction, not a duration reported by the player.
        trackWithMediaPlayerPosition(curPositionMs, durationMs);
    }
}
