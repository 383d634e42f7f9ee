/*
 * Takes an InLine ad's impression, viewable-impression and delayed-impression tracking at
 * construction and fires them in a single call. Each impression and viewable URL is macro-expanded
 * and sent with the stored user agent, and each delayed impression is started with that user
 * agent. Missing viewable or extension sections become empty lists, so trackImpressions needs no
 * null checks for them.
 */
package com.jalreza.vast_player;

import androidx.annotation.NonNull;

import com.jalreza.common.AdStirHttpClient;
import com.jalreza.vast_player.vast.DelayImpression;
import com.jalreza.vast_player.vast.Impression;
import com.jalreza.vast_player.vast.InLine;
import com.jalreza.vast_player.vast.Viewable;

import java.util.ArrayList;
import java.util.List;

public class AdstirVastImpressions {
    private final String trackUa;
    private final List<Impression> impressions;
    private final List<Viewable> viewableImpressions;
    private final List<DelayImpression> delayImpressions;

    public AdstirVastImpressions(@NonNull InLine inLine, String ua) {
        trackUa = ua;
        impressions = inLine.getImpression();
        viewableImpressions =
                inLine.getViewableImpression() != null ?
                        inLine.getViewableImpression().getViewable() : new ArrayList<>();
        // Delayed impressions exist only when the extensions carry an Adstir extension; otherwise
        // the list is empty.
        delayImpressions =
                (inLine.getExtensions() != null && inLine.getExtensions().getAdstirExtension() != null) ?
                        inLine.getExtensions().getAdstirExtension().getDelayImpression() : new ArrayList<>();
    }

    public void trackImpressions() {
        for (Impression imp : impressions) {
            String content = imp.getContent();
            // "about:blank" entries are skipped, so no request goes out for them.
            if(!content.equals("about:blank")) {
                AdStirHttpClient.sendTrackingRequest(
                        AdstirVastAdMacroConverter.ConvertVideoMacro(content),
                        trackUa,
                        5);
            }
        }
        for (Viewable imp : viewableImpressions) {
            String content = imp.getContent();
            if(!content.equals("about:blank")) {
                AdStirHttpClient.sendTrackingRequest(
                        AdstirVastAdMacroConverter.ConvertVideoMacro(content),
                        trackUa,
                        5);
            }
        }

        for (DelayImpression imp : delayImpressions) {
            // Delayed impressions are only started here; sending them is left to
            // startDelayImpression.
            imp.startDelayImpression(trackUa);
        }

        // Clearing all three lists makes the method fire once: a second call finds nothing to
        // send.
        impressions.clear();
        viewableImpressions.clear();
        delayImpressions.clear();
    }
}
