/*
 * Adapts a native ad response to the Google Mobile Ads unified native format. The constructor
 * copies the text fields and rating, and when the response carries a video ad it builds a video
 * view, loads it on the UI thread and sets it as the media view. Clicks and impressions that the
 * SDK detects are passed back to the same response.
 */
package com.jalreza.nativead;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.jalreza.nativead.video.AdstirNativeVideoListener;
import com.jalreza.nativead.video.AdstirNativeVideoView;
import com.jalreza.nativead.video.ErrorCode;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

public class AdstirUnifiedNativeAdMapper extends UnifiedNativeAdMapper {

    private AdstirNativeVideoView videoView;
    /**
     * Kept so the click and impression callbacks report to the same response the fields were
     * copied from.
     */
    private final AdstirNativeAdResponse adstirNativeAdResponse;

    public AdstirUnifiedNativeAdMapper(AdstirNativeAdResponse response, Context context) {
        this.adstirNativeAdResponse = response;

        setHeadline(response.getTitle());
        setBody(response.getDescription());
        setCallToAction(response.getCta());
        setStarRating(response.getRating());

        // Both checks are needed because a response may have no video object, or one that is not a
        // video ad. Either case marks the ad as having no video content and sets no media view.
        if (response.getVideo() != null && response.getVideo().isVideoAd()) {
            setHasVideoContent(true);
            videoView = new AdstirNativeVideoView(context);
            videoView.setAdstirNativeVideoListener(new AdstirNativeVideoListener() {
                @Override
                public void onLoad() {
                }

                @Override
                public void onFailed(ErrorCode errorCode) {

                }

                @Override
                public void onStart() {

                }

                @Override
                public void onStop() {

                }

                @Override
                public void onStartFailed(ErrorCode errorCode) {

                }

                @Override
                public void onFinish() {

                }
            });

            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    videoView.load(response.getVideo());
                }
            });
            setMediaView(videoView);
        } else {
            setHasVideoContent(false);
        }

        // With both overrides false, the SDK tracks clicks and impressions itself and calls
        // handleClick and recordImpression below.
        setOverrideClickHandling(false);
        setOverrideImpressionRecording(false);
    }

    @Override
    public void handleClick(@NonNull View view) {
        adstirNativeAdResponse.click();
    }

    @Override
    public void recordImpression() {
        adstirNativeAdResponse.impression();
    }
}
