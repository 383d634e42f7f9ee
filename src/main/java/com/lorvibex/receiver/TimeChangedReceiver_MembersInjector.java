/*
 * Fills the single serverTimeService field of a TimeChangedReceiver. Each injectMembers call takes
 * one service from the provider and passes it to the static setter, which other code can also call
 * with a value it already holds. The javax.inject create overload wraps its provider and builds
 * the same injector.
 */
package com.lorvibex.receiver;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import com.lorvibex.domain.service.ServerTimeService;

import dagger.MembersInjector;

public final class TimeChangedReceiver_MembersInjector implements MembersInjector<TimeChangedReceiver> {
    /**
     * Asked once per injectMembers call; sharing across calls depends on how the binding is
     * scoped.
     */
    private final Provider<ServerTimeService> serverTimeServiceProvider;

    public TimeChangedReceiver_MembersInjector(
        Provider<ServerTimeService> serverTimeServiceProvider) {
        this.serverTimeServiceProvider = serverTimeServiceProvider;
    }

    public static MembersInjector<TimeChangedReceiver> create(
        Provider<ServerTimeService> serverTimeServiceProvider) {
        return new TimeChangedReceiver_MembersInjector(serverTimeServiceProvider);
    }

    public void injectMembers(TimeChangedReceiver instance) {
        injectServerTimeService(instance, serverTimeServiceProvider.get());
    }

    /**
     * Direct field write without a null check; the field must be reachable from this package.
     */
    public static void injectServerTimeService(TimeChangedReceiver instance,
        ServerTimeService serverTimeService) {
        instance.serverTimeService = serverTimeService;
    }

    public static MembersInjector<TimeChangedReceiver> create(
        javax.inject.Provider<ServerTimeService> serverTimeServiceProvider) {
        return new TimeChangedReceiver_MembersInjector(dagger.internal.Providers.asDaggerProvider(serverTimeServiceProvider));
    }
}
