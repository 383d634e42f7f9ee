/*
 * A Google Mobile Ads native adapter that loads MBridge native ads. requestNativeAd reads the app
 * and unit identifiers from a JSON string stored under the server bundle's "parameter" key. It
 * starts the MBridge SDK through MBridgeSDKManager while the static initialized flag is false. It
 * then builds an MBNativeHandler whose listener, a CustomNativeEventForwarder, reports the result.
 * initialize reports success at once without touching the SDK, and the pause, resume and destroy
 * hooks do nothing.
 */
package com.lannolia.adapter.custom.nativeadapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.mediation.Adapter;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.mediation.MediationConfiguration;
import com.google.android.gms.ads.mediation.MediationNativeAdapter;
import com.google.android.gms.ads.mediation.MediationNativeListener;
import com.google.android.gms.ads.mediation.NativeMediationAdRequest;
import com.google.android.gms.ads.mediation.VersionInfo;
import com.lannolia.adapter.custom.MBridgeSDKManager;
import com.lannolia.adapter.custom.common.AdapterTools;
import com.mbridge.msdk.out.MBNativeHandler;
import com.mbridge.msdk.out.NativeListener;

import java.util.List;
import java.util.Map;

public class MBridgeCustomAdapterNative extends Adapter implements MediationNativeAdapter {
    /**
     * These stay empty strings when the JSON lacks a key. On a reused instance they keep the
     * values from an earlier request.
     */
    public String appId = "";
    public String appKey = "";
    public String unitId = "";
    public String placementId = "";

    /**
     * The flag is static, so it is shared by every instance. It is set right after the SDK
     * initialize call is made, not on success, so a failed start is not attempted again by this
     * class.
     */
    public static volatile boolean initialized = false;

    public NativeMediationAdRequest mediationRequest;
    public MBNativeHandler nativeHandler;

    @NonNull
    @Override
    public VersionInfo getVersionInfo() {
        return null;
    }

    @NonNull
    @Override
    public VersionInfo getSDKVersionInfo() {
        return null;
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void initialize(@NonNull Context context, @NonNull InitializationCompleteCallback initializationCompleteCallback, @NonNull List<MediationConfiguration> list) {
        if (initializationCompleteCallback!=null){
            initializationCompleteCallback.onInitializationSucceeded();
        }
    }

    @Override
    public void requestNativeAd(@NonNull Context context, @NonNull MediationNativeListener mediationNativeListener, @NonNull Bundle bundle, @NonNull NativeMediationAdRequest nativeMediationAdRequest, @Nullable Bundle bundle1) {
        // A parse failure is reported to the listener and no ad is requested.
        try {
            // When the bundle or the key is missing, parsing is skipped and the load goes ahead
            // with the current identifier values.
            if (bundle != null && bundle.containsKey("parameter")) {
                // A non-string value throws ClassCastException and malformed JSON throws
                // JSONException. Both end in the catch below.
                String parameter = (String) bundle.get("parameter");
                org.json.JSONObject jsonObject = new org.json.JSONObject(parameter);
                if (jsonObject.has("appId")) {
                    appId = jsonObject.getString("appId");
                }
                if (jsonObject.has("appKey")) {
                    appKey = jsonObject.getString("appKey");
                }
                if (jsonObject.has("unitId")) {
                    unitId = jsonObject.getString("unitId");
                }
                String tempPlacement = "";
                if (jsonObject.has("placementId")) {
                    tempPlacement = jsonObject.getString("placementId");
                }
                // An empty placementId in the JSON leaves the previous value in place. The other
                // three keys overwrite even with an empty string.
                if (!TextUtils.isEmpty(tempPlacement)) {
                    placementId = tempPlacement;
                }
            }
        } catch (Exception e) {
            mediationNativeListener.onAdFailedToLoad(this, AdRequest.ERROR_CODE_INVALID_REQUEST);
            return;
        }

        mediationRequest = nativeMediationAdRequest;

        // 初始化sdk
        if (!initialized) {
            MBridgeSDKManager.getInstance().initialize(context, appKey, appId, new MBridgeSDKManager.MBridgeSDKInitializeListener() {
                @Override
                public void onInitSuccess() {
                    AdapterTools.onSdkInitialized();
                }

                @Override
                public void onInitFailure() {

                }
            });
            initialized = true;
        }
        // ad_num is set to 1, and the forwarder only reads the first campaign of the result in any
        // case.
        Map<String, Object> properties = MBNativeHandler.getNativeProperties(placementId, unitId);
        properties.put("ad_num", 1);
        nativeHandler = new MBNativeHandler(properties, context);
        nativeHandler.addTemplate(new NativeListener.Template(2, 1));
        // The forwarder receives this adapter as its event source. It is attached before load() so
        // that the load's callbacks have a receiver.
        nativeHandler.setAdListener(new CustomNativeEventForwarder(mediationNativeListener, mediationRequest, nativeHandler, context, this));
        nativeHandler.load();
    }
}
