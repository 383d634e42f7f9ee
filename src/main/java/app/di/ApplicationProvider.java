package app.di;

import app.inject.NullChecks;

import android.app.Application;

import app.provider.JavaxProvider;

public final class ApplicationProvider implements JavaxProvider {
    public final CueSnapshot cueSnapshotHolder;

    public ApplicationProvider(CueSnapshot cueSnapshot) {
        this.cueSnapshotHolder = cueSnapshot;
    }

    @Override
    public final Object get() {
        // The holder's object must be an Application; any other type fails the cast here.
        Application application = (Application) this.cueSnapshotHolder.cues;
        NullChecks.checkNotNull(application);
        return application;
    }
}
