/*
 * Builds image-loading objects from an Application, with the constructor choosing the path: the
 * single-provider constructor sets kind 1 and wraps the Application in a new ImageLoaderFactory on
 * every get, while the module constructor sets kind 0 and returns Glide's RequestManager for the
 * Application.
 */
package app.di;

import dagger.internal.Preconditions;

import android.app.Application;

import app.dialog.di.ApplicationInstanceProvider;

import javax.inject.Provider;

import app.display.ImageLoaderFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class RequestManagerProvider implements Provider {
    public final int kind;
    public final Provider source;

    public RequestManagerProvider(Provider javaxProvider) {
        this.kind = 1;
        this.source = javaxProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                {
                    RequestManager e = Glide.with((Application) ((ApplicationInstanceProvider) this.source).get());
                    Preconditions.checkNotNull(e);
                    return e;
                }
            default:
                {
                    Application application = (Application) this.source.get();
                    return new ImageLoaderFactory(application);
                }
        }
    }

    /**
     * The RequestManagerModule argument is not stored.
     */
    public RequestManagerProvider(RequestManagerModule module, ApplicationInstanceProvider applicationProvider) {
        this.kind = 0;
        this.source = applicationProvider;
    }
}
