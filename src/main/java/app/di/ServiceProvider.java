/*
 * Exposes the object held in a TrackingEventDispatcher's state field as a ServiceBinding, casting
 * it on every get and throwing NullPointerException when it is null.
 */
package app.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.service.ServiceBinding;

public final class ServiceProvider implements Provider {
    public final TrackingEventDispatcher source;

    public ServiceProvider(TrackingEventDispatcher trackingEventDispatcher) {
        this.source = trackingEventDispatcher;
    }

    @Override
    public final Object get() {
        ServiceBinding serviceBinding = (ServiceBinding) this.source.state;
        Preconditions.checkNotNull(serviceBinding);
        return serviceBinding;
    }
}
