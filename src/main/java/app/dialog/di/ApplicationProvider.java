/*
 * Serves one dependency from a stored module, chosen by id. Id 0 reads the Application from a
 * DialogComponent's provider and throws NullPointerException on null. Any other id reads a
 * CoreService from a PlatformModule and checks it with Preconditions.checkNotNull. The module's
 * type must match the id, or the cast in get throws ClassCastException.
 */
package app.dialog.di;

import android.app.Application;

import dagger.internal.Preconditions;

import core.CoreService;

import javax.inject.Provider;

import platform.PlatformModule;

public final class ApplicationProvider implements Provider {
    public final int id;
    public final Object module;

    public ApplicationProvider(Object obj, int i10) {
        this.id = i10;
        this.module = obj;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                Application application = ((DialogComponent) this.module).applicationProvider.get();
                if (application != null) {
                    return application;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            default:
                CoreService provideCoreService = ((PlatformModule) this.module).coreService.get();
                Preconditions.checkNotNull(provideCoreService);
                return provideCoreService;
        }
    }
}
