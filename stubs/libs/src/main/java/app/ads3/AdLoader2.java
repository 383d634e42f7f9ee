// Stand-in for the maio ad SDK's zone loader (app.ads3.AdLoader2), one of the maio ad SDK's internals behind app.ads3, which the tree lacks and no registry serves; only the members
// app.ads3.AdManager and RefreshTask call. The stand-in loads and keeps nothing: a(...) gives no zone data,
// f(...) stores nothing, c() (the stored data's age) is 0; e() names the SDK's files folder, b(...) deletes one.
package app.ads3;

import app.context.AppContextHolder;

import java.io.File;

public final class AdLoader2 {
    public static AdCache a(String zone, boolean testRequest) {
        return null;
    }

    public static void f(AdCache cache) {
    }

    public static long c() {
        return 0L;
    }

    public static String e() {
        return new File(AppContextHolder.a.getFilesDir(), "WebApiManager").getAbsolutePath();
    }

    public static void b(File file) {
        file.delete();
    }
}
