/*
 * Class whose two fields play different roles depending on the constructor. Given a Context, it
 * loads or creates a random user id persisted in shared preferences, then answers device queries:
 * the installed Google Play Services version code and the display bounds in pixels. The
 * no-argument form holds two empty TreeMaps instead, and findKeyByValue searches the first as an
 * int-to-int map. Methods cast source to the type their role needs, so mixing roles throws
 * ClassCastException.
 */
package ad.render;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;
import android.view.WindowMetrics;

import java.io.Serializable;
import java.util.Objects;
import java.util.TreeMap;
import java.util.UUID;

public final class DeviceInfo {

    // Context、またはキーと値の対応表
    public final Object source;

    // ユーザーID、または対応表
    public final Serializable value;

    public DeviceInfo(Context context) {
        this.source = context;

        SharedPreferences prefs = storage.PreferenceStore.open(context);
        boolean generateUuid;
        String userId;
        try {
            // 保存済みのuserIdが取得できれば、それを使う。
            userId = prefs.getString("com.five_corp.ad.user.id", null);
            // A missing key yields null and triggers generation; an existing id is reused, so it
            // stays the same across launches.
            generateUuid = userId == null;
        } catch (ClassCastException e) {
            // 保存値の型が異なる場合は、新しいIDを生成する。
            generateUuid = true;
            userId = null;
        }
        if (generateUuid) {
            userId = UUID.randomUUID().toString();
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("com.five_corp.ad.user.id", userId);
            editor.apply();  // apply()はcommit()と異なり、完了を待たない。
        }
        this.value = userId;
    }

    public outcome.FetchResult getPlayServicesVersion() {
        try {
            PackageManager packageManager = ((Context) source).getPackageManager();
            PackageInfo packageInfo;
            // Below API 33 the int-flags overload is used; from API 33 on, the overload that takes
            // PackageInfoFlags is called instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                // noinspection deprecation
                packageInfo = packageManager.getPackageInfo("com.google.android.gms", PackageManager.GET_META_DATA);
            } else {
                packageInfo =
                        packageManager.getPackageInfo(
                                "com.google.android.gms",
                                PackageManager.PackageInfoFlags.of(PackageManager.GET_META_DATA));
            }
            Integer versionCode = null;
            // Before API 28 only the int versionCode exists. From API 28 on, the long code is
            // masked to its low 32 bits, which hold the classic versionCode. Example:
            // 0x0000000512345678 gives 0x12345678.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                // noinspection deprecation
                versionCode = packageInfo.versionCode;
            } else {
                versionCode = (int)(packageInfo.getLongVersionCode() & 0x00000000FFFFFFFFL);
            }
            return new outcome.FetchResult(true, null, versionCode);
        } catch (Exception e) {
            // Any exception, including NameNotFoundException when the package is absent, becomes a
            // failed FetchResult carrying an initialization error instead of propagating.
            adcore.MediaSource ffErrorInfo =
                    new adcore.MediaSource(
                            adcore.MovieDataErrorCode.INITIALIZATION_ERROR_FAIL_TO_FETCH_PLAY_SERVICE_VERSION,
                            "Unknown error occurred when fetching Google Play Services version.",
                            e,
                            null);
            return new outcome.FetchResult(false, ffErrorInfo, null);
        }
    }

    /**
     * デバイスの表示領域のピクセル座標が得られる。
     * @return 表示領域のピクセル座標
     */
    public Rect getDisplayBounds() {
        Context context = (Context) source;
        // Up to API 30 the default display's real size is returned with origin 0,0. Later versions
        // return the current window's bounds, which can be smaller than the display, for example
        // in split-screen.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            Display display;
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            display = wm.getDefaultDisplay();
            Point screenSize = new Point();
            display.getRealSize(screenSize);
            return new Rect(0, 0, screenSize.x, screenSize.y);
        } else {
            WindowMetrics metrics = ((WindowManager) context
                    .getSystemService(Context.WINDOW_SERVICE)).getCurrentWindowMetrics();
            return metrics.getBounds();
        }
    }

    public int findKeyByValue(int targetValue) {
        TreeMap<Integer, Integer> map = (TreeMap<Integer, Integer>) source;
        // Keys are visited in ascending order, so with duplicate values the smallest matching key
        // wins, and 1 is returned when nothing matches. Example: {3:7, 5:7} with 7 gives 3, and
        // with 9 gives 1.
        for (int key : map.keySet()) {
            if (Objects.equals(map.get(key), targetValue)) {
                return key; // 一致する値を持つキーを返す
            }
        }
        return 1;
    }

    /**
     * In the map role, both fields are empty TreeMaps; a TreeMap satisfies value's Serializable
     * type.
     */
    public DeviceInfo() {
        source = new TreeMap<>();
        value = new TreeMap<>();
    }
}
