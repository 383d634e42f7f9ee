/*
 * Decides whether in-app messaging data collection starts automatically, checking three sources in
 * order. A stored "auto_init" value in the "com.google.firebase.inappmessaging" shared preferences
 * wins first. Next comes the "firebase_inapp_messaging_auto_data_collection_enabled" manifest
 * meta-data, and last the in-memory dataCollectionFlag. Each lookup calls ensureActive() on the
 * app instance before using its context.
 */
package app.callback;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InAppMessagingAutoInitChecker {
    /**
     * Last resort: read only when neither the preferences nor the manifest meta-data contains the
     * key.
     */
    public AtomicBoolean dataCollectionFlag;

    public ReadException app;

    // A stored preference wins, then the manifest meta-data, then the in-memory flag.
    public final boolean isAutoInitEnabled() {
        appcore.AppInstance firebaseApp = this.app.appInstance;
        firebaseApp.ensureActive();
        SharedPreferences prefs = ((Application) firebaseApp.context).getSharedPreferences("com.google.firebase.inappmessaging", 0);
        if (prefs.contains("auto_init")) {
            appcore.AppInstance firebaseApp2 = this.app.appInstance;
            firebaseApp2.ensureActive();
            SharedPreferences prefs2 = ((Application) firebaseApp2.context).getSharedPreferences("com.google.firebase.inappmessaging", 0);
            // The key is checked again on a fresh preferences handle; if it is gone by now, the
            // result defaults to true.
            if (prefs2.contains("auto_init")) {
                return prefs2.getBoolean("auto_init", true);
            }
            return true;
        }
        ReadException firebaseApp3 = this.app;
        appcore.AppInstance firebaseApp4 = firebaseApp3.appInstance;
        firebaseApp4.ensureActive();
        Context appContext = (Application) firebaseApp4.context;
        try {
            PackageManager pm = appContext.getPackageManager();
            if (pm != null) {
                // 128 is PackageManager.GET_META_DATA, without which metaData is not filled in.
                ApplicationInfo metadata = pm.getApplicationInfo(appContext.getPackageName(), 128);
                if (metadata != null) {
                    BaseBundle bundle = metadata.metaData;
                    if (bundle != null && bundle.containsKey("firebase_inapp_messaging_auto_data_collection_enabled")) {
                        ReadException firebaseApp5 = this.app;
                        appcore.AppInstance firebaseApp6 = firebaseApp5.appInstance;
                        firebaseApp6.ensureActive();
                        Context appContext2 = (Application) firebaseApp6.context;
                        try {
                            PackageManager pm2 = appContext2.getPackageManager();
                            if (pm2 != null) {
                                ApplicationInfo metadata2 = pm2.getApplicationInfo(appContext2.getPackageName(), 128);
                                if (metadata2 != null) {
                                    BaseBundle bundle2 = metadata2.metaData;
                                    if (bundle2 != null && bundle2.containsKey("firebase_inapp_messaging_auto_data_collection_enabled")) {
                                        // Bundle.getBoolean returns false when the stored value is
                                        // not a boolean, so a mistyped entry disables collection.
                                        return metadata2.metaData.getBoolean("firebase_inapp_messaging_auto_data_collection_enabled");
                                    }
                                }
                            }
                            // Once the first meta-data check has found the key, this method never
                            // falls back to the in-memory flag. A missing key on the second
                            // lookup, or a missing package, yields true instead.
                            return true;
                        } catch (PackageManager.NameNotFoundException e) {
                            return true;
                        }
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e2) {
        }
        // Reached when no preference is stored and the meta-data has no key, including when the
        // first package lookup throws.
        return this.dataCollectionFlag.get();
    }
}
