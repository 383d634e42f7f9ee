/*
 * Static helpers shared across screens: choosing where a library file is stored, full-width-aware
 * empty checks, runtime permission checks by API level, a test for whether a time falls outside a
 * date range, and dialogs and toasts. exportBackup runs only when isStoragePermissionGranted
 * passes. The resource-id showToast overload and showConnectionError both end in the String
 * showToast overload. getFilePath reads the default SharedPreferences only in MODE_DEFAULT while
 * external storage is mounted.
 */
package com.lorvibex.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.lorvibex.LorviBexApplication;
import com.lorvibex.R;
import com.lorvibex.data.library.AppDateFormatKt;
import com.lorvibex.domain.libs.DateFormatPattern;
import com.lorvibex.fragments.viewer.DialogClickListener;
import com.lorvibex.presentation.main.MainActivity;
import com.lorvibex.presentation.splash.SplashActivity;

import java.util.Calendar;
import java.util.Date;

import timber.log.Timber;

public final class Utility {
    private Utility() {}

    public static final String TAG = "Utility";

    public static final class Consts {
        public static final String TAG = "Utility";
    }

    /**
     * These are the values accepted by getFilePath's useSDcard argument; MODE_DEFAULT lets the
     * saved "useSDcard" preference decide.
     */
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_INTERNAL = 1;
    public static final int MODE_EXTERNAL = 2;

    /** ライブラリのファイルパスを返す */
    public static String getFilePath(Context context, String directoryName, int itemId, int useSDcard) {
        // Both candidate paths are built before any check, each as the files dir, then
        // directoryName, then itemId plus ".zbook"; for example, itemId 42 in "books" ends in
        // "/books/42.zbook".
        String filePathInternal = context.getFilesDir() + "/" + directoryName + "/" + itemId + ".zbook";
        String filePathExternal = context.getExternalFilesDir(null) + "/" + directoryName + "/" + itemId + ".zbook";

        String externalStorage = Environment.getExternalStorageState();
        // When external storage is not mounted, the internal path is returned whatever the mode or
        // preference.
        if (externalStorage.equals(Environment.MEDIA_MOUNTED)) {
            if (useSDcard == MODE_INTERNAL)
                return filePathInternal;
            if (useSDcard == MODE_EXTERNAL)
                return filePathExternal;
            // 未知のモードは空文字を返す
            if (useSDcard != MODE_DEFAULT)
                return "";

            // Only MODE_DEFAULT reaches this point; the stored boolean, false when absent, picks
            // external over internal.
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);

            final boolean useSDCard = pref.getBoolean("useSDcard", false);

            return useSDCard ? filePathExternal : filePathInternal;
        }
        return filePathInternal;
    }

    public static String getLastPathComponent(String path) {
        // lastIndexOf gives -1 when there is no slash, so substring starts at 0 and the whole
        // string comes back; "a/b/c.zbook" gives "c.zbook", and "dir/" gives an empty string.
        return (path == null) ? null : path.substring(path.lastIndexOf("/")+1);
    }

    /**
     * The signature matches a dialog click handler; the dialog and which arguments are ignored,
     * and the reset flow starts through SplashActivity.
     */
    public static void confirmFactoryReset(Activity activity, DialogInterface dialog, int which) {
        SplashActivity.startForResetUser(activity);
    }

    public static void exportBackup(Context context) {
        // Before Android 11 the write-storage permission must already be granted; without it the
        // export is skipped and only logged, with nothing shown to the user.
        if (!isStoragePermissionGranted(context)) {
            Timber.e("Permission insufficient: Utility.exportBackup(context)");
            return;
        }

        LorviBexApplication.exportBackupToFile();
    }

    /* Factory Reset Function */
    public static void factoryReset(final Activity activity) {
        AlertDialog.Builder alert;
        alert = new AlertDialog.Builder(activity);
        alert.setTitle(R.string.dialog_reset_user_title);
        alert.setMessage(R.string.dialog_reset_user_message);
        // OK clicks go to DialogClickListener with 1, and because the dialog is not cancelable,
        // back or outside touches cannot dismiss it.
        DialogClickListener listener = new DialogClickListener(activity, 1);
        alert.setPositiveButton(R.string.ok, listener);
        alert.setCancelable(false);
        alert.create().show();
    }

    /** 権益なしダイアログ */
    public static void frozenUser(final Activity activity, @StringRes int resId) {
        AlertDialog.Builder alert = new AlertDialog.Builder(activity);
        alert.setMessage(resId);
        // The FAQ button opens MainActivity routed to the feedback menu URL; the close button has
        // no handler and only dismisses the dialog.
        alert.setPositiveButton(R.string.dialog_faq, (dialog, which) -> {
            MainActivity.Companion.start(activity, android.net.Uri.parse(com.lorvibex.helper.MainActivityRouting.URL_MENU_FEEDBACK), false);
        });
        alert.setNegativeButton(R.string.close, null);
        alert.setCancelable(false);
        alert.create().show();
    }

    public static boolean isEmpty(String str) {
        if( str == null ) return true;
        // 前後の全角スペースを削除
        str = str.trim();
        str = str.replaceAll("^　", "");
        str = str.replaceAll("　$", "");
        return str.isEmpty();
    }

    public static boolean isNotificationPermissionGranted(Context context) {
        // Android13 未満は最初から利用可能
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return true;

        // Android13 以上は POST_NOTIFICATIONS の許可が必要
        return (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) ==
                PackageManager.PERMISSION_GRANTED);
    }

    /** ストレージ権限を確認 */
    public static boolean isStoragePermissionGranted(Context context) {
        // Android11 以上は許可済みとして扱う
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) return true;

        // Below Android 11 the runtime WRITE_EXTERNAL_STORAGE grant decides the result.
        return (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Returns true when nowDate is before the start or at or after the day after the end; if any
     * argument is null it returns false and treats the time as within term.
     */
    public static boolean isPermitOutOfTerm(String outOfTermStart, String outOfTermEnd, Date nowDate) {
        // ２つの日付比較
        if((null != nowDate) && (null != outOfTermStart) && (null != outOfTermEnd)) {
            Date outOfTermStartDate = AppDateFormatKt.toDate(outOfTermStart, DateFormatPattern.YYYYMMDD);
            // 配信終了日はその日の23：59：59までが視聴期間
            Calendar cal = Calendar.getInstance();
            Date d = AppDateFormatKt.toDate(outOfTermEnd, DateFormatPattern.YYYYMMDD);
            cal.setTime(d);
            // Moving the parsed end date forward one calendar day makes that boundary exclusive,
            // so the end day itself stays within term, and Calendar carries the addition across
            // month and year boundaries.
            cal.add(Calendar.DATE, 1);
            Date outOfTermEndDate = cal.getTime();
            // compareTo below zero means before the start; zero or above against the shifted end
            // means the day after the end date or later.
            boolean isOutOfTerm = (nowDate.compareTo(outOfTermStartDate) < 0 ||
                    nowDate.compareTo(outOfTermEndDate) >= 0);
            return isOutOfTerm;
        }
        return false;
    }

    /** ネットワークエラー表示 */
    public static void showConnectionError(Context context) {
        showToast(context, R.string.connection_error, Toast.LENGTH_SHORT);
    }


    public static String getTimestamp() {
        return AppDateFormatKt.toString(new Date(), DateFormatPattern.YYYYMMDDMIS_TZ);
    }

    public static void showToast (Context context, int id, int length) {
        // A null context is ignored silently here and in the String overload; this overload
        // resolves the string resource before delegating.
        if(null == context) return;
        String str = context.getString(id);
        showToast(context, str, length);
    }

    public static void showToast (Context context, String text, int length) {
        if(null == context) return;
        Toast.makeText(context, text, length).show();
    }
}
