/*
 * Shows a VAST image resource that belongs to either an icon or a companion and attaches that
 * parent's tracking. The constructor collects view-tracking URLs and picks the click behaviour
 * according to the parent's type. onDraw sends the collected URLs once and then empties the list.
 * A click sends the click-tracking URLs and then opens the click-through URL. The context must be
 * an Activity, because the click path casts it to one.
 */
package com.jalreza.vast_player;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import com.jalreza.common.AdStirHttpClient;
import com.jalreza.common.Http;
import com.jalreza.common.Intent;
import com.jalreza.common.Log;
import com.jalreza.common.view.ImageViewAsync;
import com.jalreza.vast_player.vast.Companion;
import com.jalreza.vast_player.vast.CompanionClickTracking;
import com.jalreza.vast_player.vast.Icon;
import com.jalreza.vast_player.vast.IconClickTracking;
import com.jalreza.vast_player.vast.IconViewTracking;
import com.jalreza.vast_player.vast.StaticResource;
import com.jalreza.vast_player.vast.Tracking;
import com.jalreza.vast_player.vast.VastElement;

import java.util.ArrayList;
import java.util.List;

public class StaticResourceView extends ImageViewAsync {

    /**
     * Filled only in the constructor and emptied after the first onDraw, so each URL is requested
     * once per view instance.
     */
    private final List<String> viewTrackingUrls = new ArrayList<>();

    public StaticResourceView(final Context context, StaticResource staticResource, int blankColor) {
        super(context, staticResource.getContent());

        VastElement parent = staticResource.getParent();

        // A parent that is neither an Icon nor a Companion leaves the view without a click
        // listener and without view tracking.
        if (parent instanceof Icon) {
            Icon icon = (Icon) parent;
            this.setOnClickListener(generateOnClickListener(context, icon));
            for (IconViewTracking iconViewTracking : icon.getIconViewTrackings()) {
                viewTrackingUrls.add(iconViewTracking.getContent());
            }
        } else if (parent instanceof Companion) {
            Companion companion = (Companion) parent;
            this.setOnClickListener(generateOnClickListener(context, companion));
            if (companion.getTrackingEvents() != null) {
                for (Tracking tracking : companion.getTrackingEvents().getTrackings()) {
                    // Only CREATIVE_VIEW trackings count as view impressions, and other companion
                    // event types are ignored here. A companion without tracking events simply
                    // adds nothing.
                    if (tracking.getEventType() == Tracking.EventType.CREATIVE_VIEW) {
                        viewTrackingUrls.add(tracking.getContent());
                    }
                }
            }
        }

        // VastIconView passes Color.TRANSPARENT here, so an icon's empty area shows what lies
        // behind it.
        super.setBackgroundColor(blankColor);

    }

    /**
     * Every companion click-tracking URL is macro-converted and sent before the click-through
     * opens. No click-through means only tracking happens.
     */
    public View.OnClickListener generateOnClickListener(final Context context, final Companion companion) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (CompanionClickTracking clickTracking : companion.getCompanionClickTracking()) {
                    AdStirHttpClient.sendTrackingRequest(AdstirVastAdMacroConverter.ConvertVideoMacro(clickTracking.getContent()), Http.getUA(context), 5);
                }

                if (companion.getCompanionClickThrough() != null) {
                    String url = companion.getCompanionClickThrough().getContent();
                    Log.d(url);
                    Intent.send((Activity) context, android.content.Intent.ACTION_VIEW, url, "text/html", null, 0);
                }
            }
        };
    }

    @Override
    public void onDraw(Canvas canvas) {
        // onDraw can run many times. Clearing the list at the end turns every draw after the first
        // into a no-op for tracking.
        super.onDraw(canvas);

        // 画像が読み込み完了次第、一回のみ
        for (String url : viewTrackingUrls) {
            Log.d(url);
            AdStirHttpClient.sendTrackingRequest(AdstirVastAdMacroConverter.ConvertVideoMacro(url), Http.getUA(getContext()), 5);
        }
        viewTrackingUrls.clear();
    }

    /**
     * Nothing happens on click when the icon has no IconClicks. The click-through is opened only
     * if IconClicks exists and holds one.
     */
    private View.OnClickListener generateOnClickListener(final Context context, final Icon icon) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (icon.getIconClicks() != null) {
                    for (IconClickTracking clickTracking : icon.getIconClicks().getIconClickTrackings()) {
                        AdStirHttpClient.sendTrackingRequest(AdstirVastAdMacroConverter.ConvertVideoMacro(clickTracking.getContent()), Http.getUA(context), 5);
                    }

                    if (icon.getIconClicks().getIconClickThrough() != null) {
                        String url = icon.getIconClicks().getIconClickThrough().getContent();
                        Log.d(url);
                        Intent.send((Activity) context, android.content.Intent.ACTION_VIEW, url, "text/html", null, 0);
                    }
                }
            }
        };
    }
}
