/*
 * Fills the two injected fields of a BootCompletedReceiver, the recovery notification service and
 * the crash reporting service, from their providers. injectMembers takes one value from each
 * provider per call and stores it through the matching static setter. The setters can also be
 * called directly with ready values, and the create overloads differ only in which provider type
 * they accept.
 */
package com.lorvibex.receiver;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import com.lorvibex.domain.service.CrashlyticsService;
import com.lorvibex.domain.service.RecoveryNotificationService;

import dagger.MembersInjector;

public final class BootCompletedReceiver_MembersInjector implements MembersInjector<BootCompletedReceiver> {
    /**
     * Queried on every injectMembers call; whether it returns a new service or a shared one
     * depends on the binding's scope.
     */
    private final Provider<RecoveryNotificationService> recoveryNotificationServiceProvider;

    private final Provider<CrashlyticsService> crashlyticsServiceProvider;

    public BootCompletedReceiver_MembersInjector(
        Provider<RecoveryNotificationService> recoveryNotificationServiceProvider,
        Provider<CrashlyticsService> crashlyticsServiceProvider) {
        this.recoveryNotificationServiceProvider = recoveryNotificationServiceProvider;
        this.crashlyticsServiceProvider = crashlyticsServiceProvider;
    }

    public static MembersInjector<BootCompletedReceiver> create(
        Provider<RecoveryNotificationService> recoveryNotificationServiceProvider,
        Provider<CrashlyticsService> crashlyticsServiceProvider) {
        return new BootCompletedReceiver_MembersInjector(recoveryNotificationServiceProvider, crashlyticsServiceProvider);
    }

    public void injectMembers(BootCompletedReceiver instance) {
        // The notification service is set before the crash reporting service; a throwing get
        // leaves the later field unset.
        injectRecoveryNotificationService(instance, recoveryNotificationServiceProvider.get());
        injectCrashlyticsService(instance, crashlyticsServiceProvider.get());
    }

    /**
     * Direct field write with no null check; the receiver field must be visible from this package.
     */
    public static void injectRecoveryNotificationService(BootCompletedReceiver instance,
        RecoveryNotificationService recoveryNotificationService) {
        instance.recoveryNotificationService = recoveryNotificationService;
    }

    public static void injectCrashlyticsService(BootCompletedReceiver instance,
        CrashlyticsService crashlyticsService) {
        instance.crashlyticsService = crashlyticsService;
    }

    /**
     * Wraps each javax.inject provider with asDaggerProvider, then builds the same injector as the
     * other create method.
     */
    public static MembersInjector<BootCompletedReceiver> create(
        javax.inject.Provider<RecoveryNotificationService> recoveryNotificationServiceProvider,
        javax.inject.Provider<CrashlyticsService> crashlyticsServiceProvider) {
        return new BootCompletedReceiver_MembersInjector(dagger.internal.Providers.asDaggerProvider(recoveryNotificationServiceProvider), dagger.internal.Providers.asDaggerProvider(crashlyticsServiceProvider));
    }
}
