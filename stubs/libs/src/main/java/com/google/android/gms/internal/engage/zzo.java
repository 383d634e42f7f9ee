// Stand-in for Play services' Engage service connection (com.google.android.gms.internal.engage.zzo in
// engage-core, which no registry here serves), written from its callers in app.engage.callback: only
// zzu, which the result callbacks call to release a finished task. No Engage service is bound on this
// device (see com.google.android.engage.service.AppEngagePublishClient), so no task is held to release.
package com.google.android.gms.internal.engage;

import com.google.android.gms.tasks.TaskCompletionSource;

public class zzo {
    public final void zzu(TaskCompletionSource source) {
    }
}
