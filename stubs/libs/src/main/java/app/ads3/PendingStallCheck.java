// Stand-in for the maio ad SDK's listener registry (app.ads3.PendingStallCheck), one of the maio ad SDK's internals behind app.ads3, which the tree lacks and no registry serves; only
// the members app.ads3.AdManager and RefreshTask use: the listeners by key (a, a(key)), the key-to-zone index
// (b) and the failure reports (b, c), which report nothing here.
package app.ads3;

import java.util.HashMap;
import java.util.Map;

import jp.maio.sdk.android.mediation.admob.adapter.a_2;

public final class PendingStallCheck {
    public static final HashMap<String, a_2> a = new HashMap<>();
    public static Map<String, String> b = new HashMap<>();

    public static AdListener2 a(String key) {
        return a.get(key);
    }

    public static void b(AdError2 reason, String key) {
    }

    public static void c(AdError2 reason, String message) {
    }
}
