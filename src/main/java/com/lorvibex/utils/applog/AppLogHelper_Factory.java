/*
 * Dagger factory that builds a new AppLogHelper from an Activity, an AppLogService and a
 * SchedulerProvider on each get(), keeping only the providers and no built instance. The create
 * overloads accept javax.inject providers, which are adapted with Providers.asDaggerProvider, or
 * Dagger providers, which are stored as given.
 */
package com.lorvibex.utils.applog;

import android.app.Activity;

import com.lorvibex.data.helper.SchedulerProvider;
import com.lorvibex.domain.service.AppLogService;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AppLogHelper_Factory implements Provider<AppLogHelper> {
    /**
     * The Activity comes through a provider resolved inside get(), so each helper receives
     * whatever Activity the provider holds when it is built.
     */
    private final Provider<Activity> activityProvider;
    private final Provider<AppLogService> appLogServiceProvider;
    private final Provider<SchedulerProvider> schedulerProvider;

    public AppLogHelper_Factory(Provider<Activity> activityProvider, Provider<AppLogService> appLogServiceProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.activityProvider = activityProvider;
        this.appLogServiceProvider = appLogServiceProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static AppLogHelper newInstance(Activity activity, AppLogService appLogService, SchedulerProvider schedulerProvider) {
        return new AppLogHelper(activity, appLogService, schedulerProvider);
    }

    @Override // javax.inject.Provider
    public AppLogHelper get() {
        // All three dependencies are fetched on every call and passed in constructor order:
        // activity, log service, scheduler provider.
        return newInstance(activityProvider.get(), appLogServiceProvider.get(), schedulerProvider.get());
    }

    public static AppLogHelper_Factory create(javax.inject.Provider<Activity> activityProvider, javax.inject.Provider<AppLogService> appLogServiceProvider, javax.inject.Provider<SchedulerProvider> schedulerProvider) {
        return new AppLogHelper_Factory(Providers.asDaggerProvider(activityProvider), Providers.asDaggerProvider(appLogServiceProvider), Providers.asDaggerProvider(schedulerProvider));
    }

    public static AppLogHelper_Factory create(Provider<Activity> activityProvider, Provider<AppLogService> appLogServiceProvider, Provider<SchedulerProvider> schedulerProvider) {
        return new AppLogHelper_Factory(activityProvider, appLogServiceProvider, schedulerProvider);
    }
}
