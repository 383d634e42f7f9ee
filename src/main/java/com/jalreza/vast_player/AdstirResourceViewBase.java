/*
 * Shows a VAST icon or companion resource in a WebView with JavaScript on and built-in zoom
 * controls off, and reports it to the ad's tracking URLs. The constructor copies the element's
 * click and view tracking URLs into two lists. The first draw sends every view URL and empties
 * that list, while each link navigation in the page sends all click URLs and then hands the link
 * to an external viewer. Each URL passes through AdstirVastAdMacroConverter before
 * AdStirHttpClient sends it with the device user agent.
 */
package com.jalreza.vast_player;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.jalreza.common.AdStirHttpClient;
import com.jalreza.common.Http;
import com.jalreza.common.Intent;
import com.jalreza.common.Log;
import com.jalreza.vast_player.vast.Companion;
import com.jalreza.vast_player.vast.CompanionClickTracking;
import com.jalreza.vast_player.vast.Icon;
import com.jalreza.vast_player.vast.IconClickTracking;
import com.jalreza.vast_player.vast.IconViewTracking;
import com.jalreza.vast_player.vast.Tracking;
import com.jalreza.vast_player.vast.VastElement;

import java.util.ArrayList;
import java.util.List;

public class AdstirResourceViewBase extends WebView {
    private final List<String> viewTrackingUrls;
    private final List<String> clickTrackingUrls;

    @SuppressLint("SetJavaScriptEnabled")
    public AdstirResourceViewBase(@NonNull Context context, VastElement elm) {
        super(context);
        this.viewTrackingUrls = new ArrayList<>();
        this.clickTrackingUrls = new ArrayList<>();

        WebSettings webSettingsClose = this.getSettings();
        webSettingsClose.setBuiltInZoomControls(false);
        webSettingsClose.setJavaScriptEnabled(true);

        // Elements that are neither Icon nor Companion leave both lists empty, so the view sends
        // no tracking.
        if (elm instanceof Icon) {
            Icon icon = (Icon)elm;
            if (icon.getIconClicks() != null ) {
                for (IconClickTracking ict: icon.getIconClicks().getIconClickTrackings()) {
                    clickTrackingUrls.add(ict.getContent());
                }
            }

            for (IconViewTracking ivt: icon.getIconViewTrackings()) {
                viewTrackingUrls.add(ivt.getContent());
            }
        } else if (elm instanceof Companion) {
            Companion comp = (Companion)elm;
            for (CompanionClickTracking cct : comp.getCompanionClickTracking()) {
                clickTrackingUrls.add(cct.getContent());
            }
            if (comp.getTrackingEvents() != null) {
                for (Tracking tke : comp.getTrackingEvents().getTrackings()) {
                    // Only creativeView events count as views; other companion tracking events are
                    // not collected.
                    if(tke.getEventType() == Tracking.EventType.CREATIVE_VIEW) {
                        viewTrackingUrls.add(tke.getContent());
                    }
                }
            }
        }

        this.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Click URLs are kept after sending, so every intercepted navigation sends them
                // again.
                for (String u: clickTrackingUrls) {
                    String vastMacroConvertedUrl = AdstirVastAdMacroConverter.ConvertVideoMacro(u);
                    AdStirHttpClient.sendTrackingRequest(vastMacroConvertedUrl, Http.getUA(context), 5);
                }

                // 外部ブラウザ起動
                Intent.send((Activity) context, "android.intent.action.VIEW", url, null, null, 0);
                // Returning true stops the WebView from loading the URL itself; the cast above
                // needs the constructor's context to be an Activity.
                return true;
            }
        });
    }

    /**
     * Sends the view tracking requests once, on the first draw.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (String trackingUrl : this.viewTrackingUrls) {
            Log.d(trackingUrl);
            final String vastMacroConvertedUrl = AdstirVastAdMacroConverter.ConvertVideoMacro(trackingUrl);
            AdStirHttpClient.sendTrackingRequest(vastMacroConvertedUrl, Http.getUA(this.getContext()), 5);
        }
        // Clearing makes later redraws send nothing, so view tracking fires once per instance.
        this.viewTrackingUrls.clear();
    }
}
