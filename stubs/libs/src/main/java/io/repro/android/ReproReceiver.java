// Stand-in for the Repro SDK (io.repro.android; not served by any registry here) with only the members the app
// calls. There is no Repro server here: user profile and events are kept in memory for this process.
package io.repro.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Receives Repro push messages; no Repro push is ever sent here, so there is nothing to show. */
public class ReproReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
