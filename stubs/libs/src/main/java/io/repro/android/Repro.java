// Stand-in for the Repro SDK (io.repro.android; not served by any registry here) with only the members the app
// calls. There is no Repro server here: user profile and events are kept in memory for this process.
package io.repro.android;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import io.repro.android.tracking.PurchaseProperties;
import io.repro.android.tracking.SearchProperties;
import io.repro.android.tracking.ViewContentProperties;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Repro {
    private static String userId;
    private static final Map<String, Object> userProfile = new LinkedHashMap<>();
    private static final List<String> trackedEvents = new ArrayList<>();

    private Repro() {
    }

    public static synchronized void setUserID(@Nullable String id) {
        userId = id;
    }

    public static synchronized void setStringUserProfile(@NonNull String key, @NonNull String value) {
        userProfile.put(key, value);
    }

    public static synchronized void setIntUserProfile(@NonNull String key, int value) {
        userProfile.put(key, value);
    }

    public static synchronized void setDateUserProfile(@NonNull String key, @NonNull Date value) {
        userProfile.put(key, value);
    }

    public static synchronized void track(@NonNull String name) {
        trackedEvents.add(name);
    }

    public static synchronized void track(@NonNull String name, @Nullable Map<String, Object> properties) {
        trackedEvents.add(properties == null ? name : name + " " + properties);
    }

    public static void trackSearch(@Nullable SearchProperties properties) {
        track("___repro___search", properties == null ? null
                : Collections.singletonMap("search_string", (Object) properties.getSearchString()));
    }

    /**
     * The properties argument is ignored in this stub, and only the content id, value and currency
     * are recorded, unlike the Repro SDK, which sends the purchase properties with the event.
     */
    public static void trackPurchase(@NonNull String contentId, double value, @NonNull String currency,
            @Nullable PurchaseProperties properties) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("content_id", contentId);
        map.put("value", value);
        map.put("currency", currency);
        track("___repro___purchase", map);
    }

    public static void trackViewContent(@NonNull String contentId, @Nullable ViewContentProperties properties) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("content_id", contentId);
        if (properties != null && properties.getExtras() != null) map.put("extras", properties.getExtras());
        track("___repro___view_content", map);
    }

    /**
     * This stub drops the properties and records only the event name, unlike the Repro SDK, which
     * sends them with the event.
     */
    public static void trackCompleteRegistration(@Nullable Object properties) {
        track("___repro___complete_registration");
    }
}
