/*
 * Callback holder whose two fields take different types for each interface. As a SignalCallback it
 * builds a JSON description of the device, app, ad slot and settings, encodes it, and posts a
 * success or error result to the adapter callback through the SDK's handler. As a Predicate it
 * checks a Counter against a rate limit using a StoreBookCache clock. As the third interface it
 * forwards the request and response to a static helper.
 */
package app.callback;

import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.util.Base64;

import com.applovin.impl.d2_2;
import com.applovin.impl.j2_2;
import com.applovin.impl.k2_2;
import com.applovin.impl.q6_2;
import com.google.ads.mediation.line.LineMediationAdapter$b;

import ad.model.DispatchRunnable;
import adconfig.ConfigSnapshot;
import adcore.AppInfo;
import adcore.DeviceEnvironment;
import adcore.MovieDataError;
import adcore.MovieDataErrorCode;
import adrequest.RequestOptions;
import adsdk.AdSdkCore;
import adsdk.AdSdkSettings;
import adsdk.ModeCodes;
import adsignals.ExperimentSet;
import adsignals.SignalCallback;
import adsignals.SignalRequest;
import adsignals.SlotInfo;
import lanmelia.MultiplexRunnable;
import app.playback.SignalResult;
import flags.FlagEncoder;
import io.reactivex.rxjava3.functions.Predicate;
import limits.RateLimit;
import screen.ScreenInfo;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignalDataCollector implements Predicate, k2_2.a_2, SignalCallback {

    public final Object first;

    public final Object second;

    public SignalDataCollector(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    // Builds the signal JSON, encodes it and posts the result to the callback on the main handler.
    @Override
    public void onRequest(SignalRequest signalRequest) {
        AdSdkCore core = (AdSdkCore) first;
        // The config snapshot and the current experiment set are taken once per request, so the
        // payload reflects the state at that moment.
        ConfigSnapshot config = core.config.snapshot();
        SlotInfo slot = signalRequest.slot;
        RequestOptions options = signalRequest.options;
        DeviceEnvironment environment = core.environment;
        ScreenInfo screen = environment.screen;
        AdSdkSettings settings = environment.settings;
        AppInfo appInfo = environment.appInfo;
        ExperimentSet experiments = environment.experimentStore.current();

        SignalResult result;

        try {
            JSONObject request = new JSONObject();
            request.put("dt", "Android");
            request.put("sv", String.valueOf(20250110));
            request.put("dv", Build.VERSION.RELEASE);
            request.put("pv", appInfo.pvValue);
            request.put("s", appInfo.sValue);
            request.put("i", settings.id);
            request.put("hw", Build.MODEL);
            request.put("cr", appInfo.crValue);
            request.put("l", Locale.getDefault().toString());
            Rect bounds = screen.getBounds();
            request.put("sw", bounds.width());
            request.put("sh", bounds.height());
            request.put("sui", (String) screen.suiValue);

            // Only two keys are optional: test appears only in test mode, and ty only when the
            // options carry a type; every other key is always written.
            if (settings.testMode) {
                request.put("test", "1");
            }

            String consentType = options.type;
            if (consentType != null) {
                request.put("ty", consentType);
            }
            request.put("nt", options.ntFlag ? "1" : "0");
            request.put("ngnpa", FlagEncoder.encode(settings.ngnpaState()));
            request.put("ncd", FlagEncoder.encode(settings.ncdState()));
            request.put("maar", FlagEncoder.encode(settings.maarState()));
            request.put("sl", slot.slValue);
            request.put("ld", slot.ldValue);
            request.put("ssm", ModeCodes.encode(config.mode));
            request.put("nexp", experiments.nexpValue);

            String jsonString = request.toString();
            // The payload is "v1:" plus the Base64 of the UTF-8 JSON; flag 2 is Base64.NO_WRAP, so
            // the result has no line breaks. For example, JSON {} would become "v1:e30=".
            byte[] bytes = jsonString.getBytes(StandardCharsets.UTF_8);
            String encoded = Base64.encodeToString(bytes, 2);
            String payload = "v1:" + encoded;

            result = new SignalResult(true, null, payload);
        } catch (JSONException e) {
            // A JSONException from any put becomes a failed SignalResult with the signal-string
            // JSON error code, so the callback is still notified.
            MovieDataError error = new MovieDataError(
                    MovieDataErrorCode.LOAD_AD_ERROR_SIGNAL_STRING_JSON_ERROR,
                    null,
                    e,
                    null
            );
            result = new SignalResult(false, error, null);
        }

        Handler mainHandler = core.mainHandler;
        LineMediationAdapter$b callback = (LineMediationAdapter$b) second;
        // A failure is posted as a MultiplexRunnable with code 10 and a success as a
        // DispatchRunnable with code 9; either one runs later on the handler's thread, not inside
        // onRequest.
        mainHandler.post(!result.success
                ? new MultiplexRunnable(10, callback, result)
                : new DispatchRunnable(9, callback, result));
    }

    // True when the counter is older than the period or still below the limit.
    @Override
    public boolean test(Object o) {
        Counter value = (Counter) o;
        // Example: with a period of 60000 ms and a limit of 5, a counter stamped 70000 ms ago
        // passes whatever its value, one stamped 1000 ms ago passes only while its value is below
        // 5, and an age of exactly 60000 does not count as expired.
        long age = ((StoreBookCache) first).keyProvider.now() - value.getTimestamp();
        RateLimit limit = (RateLimit) second;
        return age > limit.getPeriodMillis() || value.getValue() < limit.getLimit();
    }

    @Override
    public void a(d2_2 request, j2_2 response) {
        q6_2.a((q6_2) first, (com.applovin.impl.sdk.k_2) second, request, response);
    }
}
