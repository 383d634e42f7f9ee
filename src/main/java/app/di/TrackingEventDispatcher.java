/*
 * Forwards a tracking event for the current ad in two steps: it sends the first matching tracking
 * template from the ad's extras, then reports every viewability rule registered for the same
 * event. The held state object is read as a PlaybackHost, which supplies both the view and the
 * current time in seconds.
 */
package app.di;

import app.tracking.TrackingEvent;
import app.tracking.TrackingRule;
import app.tracking.TrackingTarget;

import app.events.EventListener;

import app.report.ReportEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.playback.PlaybackHost;

import app.media.PlaybackContext;
import app.media.PlaybackView;

public final class TrackingEventDispatcher implements EventListener {
    public final Object state;

    public TrackingEventDispatcher(Object obj) {
        this.state = obj;
    }

    @Override
    public void dispatchEvent(long j, TrackingEvent trackingEvent) {
        PlaybackHost playbackHost = (PlaybackHost) this.state;
        PlaybackView playbackView = playbackHost.view;
        double d = playbackHost.timeSeconds;
        TrackingTarget trackingTarget = null;
        // A null extras list skips the template step; only the first target whose event equals the
        // incoming one is used, and later duplicates are ignored.
        List list = playbackView.content.ad.extras;
        if (list != null) {
            Iterator it = list.iterator();
            while (true) {
                if (it.hasNext()) {
                    TrackingTarget trackingTarget2 = (TrackingTarget) it.next();
                    if (trackingEvent.equals(trackingTarget2.event)) {
                        trackingTarget = trackingTarget2;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        if (trackingTarget != null) {
            playbackView.dispatchTracking(trackingTarget.template, j, d, trackingEvent, null);
        }
        List<TrackingRule> list2 = playbackView.content.ad.viewabilityRules;
        List<TrackingRule> emptyList;
        // A null rule list becomes an empty one, so the reporting loop runs zero times; otherwise
        // all matching rules are kept in list order, duplicates included.
        if (list2 == null) {
            emptyList = Collections.EMPTY_LIST;
        } else {
            emptyList = new ArrayList<>();
            for (TrackingRule trackingRule : list2) {
                if (trackingEvent.equals(trackingRule.event)) {
                    emptyList.add(trackingRule);
                }
            }
        }
        for (TrackingRule trackingRule2 : emptyList) {
            String str = trackingRule2.name;
            PlaybackContext playbackContext = playbackView.context;
            // Each report carries the rule's name and the session id from the view's context.
            playbackContext.reporter.report(new ReportEvent(str, playbackContext.sessionId));
        }
    }
}
