/*
 * Base class for mediation adapters. A subclass implements fetch, click, imp and destroy, fills
 * resultParam through the setters, and reports back through onReceived, onFailed and onClicked,
 * which forward to the listener given to the two-argument fetch. Received and failed share one
 * flag, so only the first of the two reaches the listener; clicks are forwarded every time.
 */
package com.jalreza.nativead.mediationadapter;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public abstract class AdapterBase {
    /**
     * Set once the first onReceived or onFailed is forwarded. It is never cleared, so an adapter
     * reports at most one outcome.
     */
    private boolean throughed = false;
    private Map<String, String> param = null;
    /**
     * Each setter below writes its own key here and overwrites any earlier value.
     */
    private final Map<String, String> resultParam = new HashMap<String, String>();
    private AdapterListener listener = null;
    private double rate = 0;
    
    public AdapterBase(Map<String, String> param) {
        setParameters(param);
    }

    private void setParameters(Map<String, String> param) {
        this.param = param;
    }

    public abstract void fetch(Activity activity);

    /**
     * The listener is stored before delegating, so callbacks the subclass fires from inside fetch
     * already reach it.
     */
    public void fetch(Activity activity, AdapterListener listener) {
        this.listener = listener;
        fetch(activity);
    }

    public abstract void click();

    public abstract void destroy();

    public abstract void imp();

    public Map<String, String> getParameters() {
        return param;
    }

    public double getRate() {
        return rate;
    }

    public Map<String, String> getResultParam() {
        return resultParam;
    }

    public void onClicked() {
        if (listener != null) {
            listener.onClicked();
        }
    }

    public void onFailed() {
        // With no listener the flag stays unset, so a later result can still be forwarded.
        if (listener != null && !throughed) {
            listener.onFailed();
            throughed = true;
        }
    }

    public final void onReceived() {
        if (listener != null && !throughed) {
            listener.onReceived();
            throughed = true;
        }
    }

    public void setCta(String cta) {
        resultParam.put("cta", cta);
    }

    public void setDescription(String description) {
        resultParam.put("description", description);
    }

    public void setIcon(String icon) {
        resultParam.put("icon", icon);
    }

    public void setImage(String image) {
        resultParam.put("image", image);
    }

    public void setLandingPageUrl(String landingPageUrl) {
        resultParam.put("landingPageUrl", landingPageUrl);
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public void setTitle(String title) {
        resultParam.put("title", title);
    }
}
