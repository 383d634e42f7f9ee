// Stand-in for the maio ad SDK's threads (app.ads3.ThreadPool), one of the maio ad SDK's internals behind app.ads3, which the tree lacks and no registry serves; only the main-thread
// handler app.ads3.AdManager posts its listener calls to.
package app.ads3;

import android.os.Handler;
import android.os.Looper;

public final class ThreadPool {
    public static final Handler a = new Handler(Looper.getMainLooper());
}
