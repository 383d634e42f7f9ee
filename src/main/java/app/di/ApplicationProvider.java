/*
 * Hands out the Application stored in a CueSnapshot holder, casting its untyped field on every get
 * call and rejecting null with a NullPointerException.
 */
package app.di;

import dagger.internal.Preconditions;

import android.app.Application;

import javax.inject.Provider;

public final class ApplicationProvider implements Provider {
    public final CueSnapshot cueSnapshotHolder;

    public ApplicationProvider(CueSnapshot cueSnapshot) {
        this.cueSnapshotHolder = cueSnapshot;
    }

    @Override
    public final Object get() {
        Application application = (Application) this.cueSnapshotHolder.cues;
        Preconditions.checkNotNull(application);
        return application;
    }
}
