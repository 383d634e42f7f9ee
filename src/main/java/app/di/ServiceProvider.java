package app.di;

import app.inject.NullChecks;

import app.provider.JavaxProvider;

import app.service.ServiceBinding;

public final class ServiceProvider implements JavaxProvider {
    public final TrackingEventDispatcher source;

    public ServiceProvider(TrackingEventDispatcher trackingEventDispatcher) {
        this.source = trackingEventDispatcher;
    }

    @Override
    public final Object get() {
        // Reads the dispatcher's state as a ServiceBinding; the cast fails if it holds anything
        // else.
        ServiceBinding serviceBinding = (ServiceBinding) this.source.state;
        NullChecks.checkNotNull(serviceBinding);
        return serviceBinding;
    }
}
