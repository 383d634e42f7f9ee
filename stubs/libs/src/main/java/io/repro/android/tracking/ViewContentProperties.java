// Stand-in for the Repro SDK (io.repro.android; not served by any registry here) with only the members the app
// calls. There is no Repro server here: user profile and events are kept in memory for this process.
package io.repro.android.tracking;

import androidx.annotation.Nullable;

import java.util.Map;

public final class ViewContentProperties {
    @Nullable
    private Map<String, Object> extras;

    @Nullable
    public Map<String, Object> getExtras() {
        return extras;
    }

    public void setExtras(@Nullable Map<String, Object> extras) {
        this.extras = extras;
    }
}
