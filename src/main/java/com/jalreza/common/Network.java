/*
 * Classifies the device's active network for reporting and checks whether one is connected,
 * branching on Android 10. On Android 10 and later it inspects NetworkCapabilities. For cellular
 * with READ_PHONE_STATE granted, it also reads the radio generation through TelephonyManager.
 * Earlier versions return the lowercased NetworkInfo type name. On Android 11 and later, the first
 * qualifying call registers a process-wide PhoneStateListener, and later calls read the override
 * network type it stores in the shared static fields.
 */
package com.jalreza.common;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyDisplayInfo;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.Locale;

public class Network {
    /**
     * Returned whenever the state or generation cannot be determined, including when there is no
     * active network and for unlisted radio types.
     */
    private static final String ADSTIR_NETWORK_NAME_UNKNOWN = "unknown";

    /**
     * Returned for cellular when READ_PHONE_STATE is missing, since the generation is not looked
     * up then.
     */
    private static final String ADSTIR_NETWORK_NAME_MOBILE = "mobile";

    private static final String ADSTIR_NETWORK_NAME_WIFI = "wifi";

    private static final String ADSTIR_NETWORK_NAME_2G = "2g";

    private static final String ADSTIR_NETWORK_NAME_3G = "3g";

    private static final String ADSTIR_NETWORK_NAME_4G = "4g";

    private static final String ADSTIR_NETWORK_NAME_5G = "5g";

    /*
        Android10(API Level 29)以上とそれ未満で処理を分岐する
     */
    public static final String getNetworkEnvName(Context context){
        //Android10(API Level 29)以上の場合
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return getNetworkEnvNameApiLevelQ(context);
        } else {
            // Before Android 10 the label comes from the platform type name, so this branch never
            // produces the 2g to 5g labels.
            Object networkInfo = ((ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (networkInfo == null) {
                return ADSTIR_NETWORK_NAME_UNKNOWN;
            }
            NetworkInfo castedNetworkInfo = (NetworkInfo)networkInfo;
            if (castedNetworkInfo.isConnected()) {
                // Locale.ROOT keeps the lowercasing independent of the device language, so "WIFI"
                // becomes "wifi" and "MOBILE" becomes "mobile".
                return castedNetworkInfo.getTypeName().toLowerCase(Locale.ROOT);
            }
            return ADSTIR_NETWORK_NAME_UNKNOWN;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    private static String getNetworkEnvNameApiLevelQ(Context context){
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities networkCaps = cm.getNetworkCapabilities(cm.getActiveNetwork());

        // A null result, such as when there is no active network, maps to unknown instead of
        // failing on hasTransport.
        if (networkCaps == null) {
            return ADSTIR_NETWORK_NAME_UNKNOWN;
        }

        // Wi-Fi is tested first, so a network that reports both transports is labelled wifi.
        if (networkCaps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return ADSTIR_NETWORK_NAME_WIFI;
        } else if (networkCaps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            TelephonyManager tMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            int permissionCheck = context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE);
            // Without this permission TelephonyManager is not queried at all, and the result stays
            // the generic mobile label.
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                return ADSTIR_NETWORK_NAME_MOBILE;
            }

            // 接続先が5Gか判断する（端末およびAPI Level が対応している場合）
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // リスナ未設定の場合は設定する
                if (phoneStateListener == null) {
                    // Registered once per process and kept in a static field, capturing the
                    // application context of the first call. overrideNetworkType changes only when this
                    // callback runs on the main executor. Calls made before that still see -1 and
                    // fall through to getDataNetworkType.
                    final Context appContext = context.getApplicationContext();
                    phoneStateListener = new PhoneStateListener(appContext.getMainExecutor()){
                        @Override
                        public void onDisplayInfoChanged(@NonNull TelephonyDisplayInfo telephonyDisplayInfo) {
                            // 必要なPermissionが未取得のときは何もしない
                            int permissionCheck = appContext.checkSelfPermission(Manifest.permission.READ_PHONE_STATE);
                            // The permission is checked again because it can be revoked after
                            // registration. Updates that arrive then are dropped, and the last
                            // stored type is kept.
                            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                                return;
                            }

                            super.onDisplayInfoChanged(telephonyDisplayInfo);
                            // This is the only place that writes overrideNetworkType after its
                            // initial value.
                            overrideNetworkType = telephonyDisplayInfo.getOverrideNetworkType();
                        }
                    };
                    tMgr.listen(phoneStateListener, PhoneStateListener.LISTEN_DISPLAY_INFO_CHANGED);
                }

                // The cached display override is consulted before the raw data type, so any of
                // these three override types yields 5g even when getDataNetworkType would map to
                // another label.
                if (overrideNetworkType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_LTE_ADVANCED_PRO
                        || overrideNetworkType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
                        || overrideNetworkType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA_MMWAVE) {
                    return ADSTIR_NETWORK_NAME_5G;
                }
            }

            // 接続先の世代を判断する
            switch (tMgr.getDataNetworkType()) {
                case TelephonyManager.NETWORK_TYPE_NR: /* NR = 20 */
                    return ADSTIR_NETWORK_NAME_5G;
                case TelephonyManager.NETWORK_TYPE_LTE: /* LTE = 13 */
                    return ADSTIR_NETWORK_NAME_4G;
                case TelephonyManager.NETWORK_TYPE_HSPAP: /* HSPAP = 15 */
                case TelephonyManager.NETWORK_TYPE_UMTS: /* UMTS = 3 */
                case TelephonyManager.NETWORK_TYPE_HSPA: /* HSPA = 10 */
                case TelephonyManager.NETWORK_TYPE_HSDPA: /* HSDPA = 8 */
                case TelephonyManager.NETWORK_TYPE_EVDO_B: /* EVDO_B = 12 */
                case TelephonyManager.NETWORK_TYPE_EVDO_0: /* EVDO_0 = 5 */
                case TelephonyManager.NETWORK_TYPE_EVDO_A: /* EVDO_A = 6 */
                    return ADSTIR_NETWORK_NAME_3G;
                case TelephonyManager.NETWORK_TYPE_GPRS: /* GPRS = 1 */
                case TelephonyManager.NETWORK_TYPE_EDGE: /* EDGE = 2 */
                case TelephonyManager.NETWORK_TYPE_CDMA:/* CDMA = 4 */
                case TelephonyManager.NETWORK_TYPE_1xRTT: /* 1xRTT = 7 */
                case TelephonyManager.NETWORK_TYPE_IDEN: /* IDEN = 11 */
                    return ADSTIR_NETWORK_NAME_2G;
            }
            return ADSTIR_NETWORK_NAME_UNKNOWN;
        }

        // Active networks that are neither Wi-Fi nor cellular, such as Ethernet, end here.
        return ADSTIR_NETWORK_NAME_UNKNOWN;
    }

    /**
     * The two branches differ. On Android 10 and later only Wi-Fi or cellular counts as connected,
     * while earlier versions accept any connected network type.
     */
    public static final boolean isConnected(Context context) {
        //Android10(API Level 29)以上の場合
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return isConnectedApiLevelQ(context);
        } else {
            final ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
            Object networkInfo = connectivityManager.getActiveNetworkInfo();
            if(networkInfo == null){
                return false;
            }
            NetworkInfo castedNetworkInfo = (NetworkInfo)networkInfo;
            return castedNetworkInfo.isConnected();
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.Q)
    private static boolean isConnectedApiLevelQ(Context context){
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities networkCaps = cm.getNetworkCapabilities(cm.getActiveNetwork());

        // Only the transport is inspected; whether the network has validated internet access is
        // not checked.
        return networkCaps != null && (networkCaps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || networkCaps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR));
    }

    // PhoneStateListener
    static PhoneStateListener phoneStateListener;
    /**
     * Package-private and shared by every call. The callback writes it on the main executor, while
     * getNetworkEnvName reads it on the caller's thread.
     */
    static int overrideNetworkType = -1;


    /**
     * Private constructor, because the class offers only static methods.
     */
    private Network() {
    }

}
