/*
 * Reports version numbers for a Google Mobile Ads mediation adapter and completes initialization
 * at once. The adapter version comes from a fixed string and the SDK version from
 * MraidWebView.getSDKVersion(). Each is split on dots into three integers for VersionInfo.
 */
package com.jalreza.common;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jalreza.webview.MraidWebView;
import com.google.android.gms.ads.VersionInfo;
import com.google.android.gms.ads.mediation.Adapter;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.mediation.MediationConfiguration;

import java.util.List;

public class AdstirMediationAdapterBase extends Adapter {

    public final static String ERROR_DOMAIN = "com.jalreza.mediationadapter";

    public final static String ADSTIR_SDK_ERROR_DOMAIN = "com.jalreza.webview";

    @NonNull
    @Override
    public VersionInfo getVersionInfo() {
        // The fields default to 0, so a version string with fewer than three parts still yields a
        // VersionInfo. Only the missing-part case is caught; a non-numeric part throws
        // NumberFormatException out of the method.
        int major = 0;
        int minor = 0;
        int micro = 0;
        try {
            String versionString = "2.17.4";

            String[] split = versionString.split("\\.");
            major = Integer.parseInt(split[0]);
            minor = Integer.parseInt(split[1]);
            // The third part is scaled by 100, so "2.17.4" becomes VersionInfo(2, 17, 400).
            micro = Integer.parseInt(split[2]) * 100;
        } catch (ArrayIndexOutOfBoundsException e) {
            Log.d(e);
        }

        return new VersionInfo(major, minor, micro);
    }

    @NonNull
    @Override
    public VersionInfo getSDKVersionInfo() {
        int major = 0;
        int minor = 0;
        int micro = 0;

        // Unlike getVersionInfo, the third part is not scaled. Parts are assigned in order before
        // the index fails, so a value like "3.1" gives major 3, minor 1 and micro 0.
        String versionString = MraidWebView.getSDKVersion();
        String[] split = versionString.split("\\.");
        try {
            major = Integer.parseInt(split[0]);
            minor = Integer.parseInt(split[1]);
            micro = Integer.parseInt(split[2]);
        } catch (ArrayIndexOutOfBoundsException e) {
            Log.d(e);
        }

        return new VersionInfo(major, minor, micro);
    }

    @Override
    public void initialize(@NonNull Context context, @NonNull InitializationCompleteCallback initializationCompleteCallback, @NonNull List<MediationConfiguration> list) {
        // Success is reported immediately; the context and the configuration list are never read.
        initializationCompleteCallback.onInitializationSucceeded();
    }
}
