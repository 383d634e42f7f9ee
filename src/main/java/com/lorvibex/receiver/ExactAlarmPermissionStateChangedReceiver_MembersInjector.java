/*
 * Fills an ExactAlarmPermissionStateChangedReceiver's recovery notification service and crash
 * reporting service fields. injectMembers pulls one value from each provider per call and hands it
 * to the matching static setter. Those setters can be used on their own with values already in
 * hand. The second create overload accepts javax.inject providers and wraps each one before
 * building the same injector.
 */
package com.lorvibex.receiver;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import com.lorvibex.domain.service.CrashlyticsService;
import com.lorvibex.domain.service.RecoveryNotificationService;

import dagger.MembersInjector;

public final class ExactAlarmPermissionStateChangedReceiver_MembersInjector implements MembersInjector<ExactAlarmPermissionStateChangedReceiver> {
    /**
     * Asked for a value on each injectMembers call; reuse across calls depends on how the binding
     * is scoped.
     */
    private final Provider<RecoveryNotificationService> recoveryNotificationServiceProvider;

    private final Provider<CrashlyticsService> crashlyticsServiceProvider;

    public ExactAlarmPermissionStateChangedReceiver_MembersInjector(
        Provider<RecoveryNotificationService> recoveryNotificationServiceProvider,
        Provider<CrashlyticsService> crashlyticsServiceProvider) {
        this.recoveryNotificationServiceProvider = recoveryNotificationServiceProvider;
        this.crashlyticsServiceProvider = crashlyticsServiceProvider;
    }

    public static MembersInjector<ExactAlarmPermissionStateChangedReceiver> create(
        Provider<RecoveryNotificationService> recoveryNotificationServiceProvider,
        Provider<CrashlyticsService> crashlyticsServiceProvider) {
        return new ExactAlarmPermissionStateChangedReceiver_MembersInjector(recoveryNotificationServiceProvider, crashlyticsServiceProvider);
    }

    public void injectMembers(ExactAlarmPermissionStateChangedReceiver instance) {
        // Order is notification service first, then crash reporting; if the first get throws,
        // neither field is written.
        injectRecoveryNotificationService(instance, recoveryNotificationServiceProvider.get());
        injectCrashlyticsService(instance, crashlyticsServiceProvider.get());
    }

    /**
     * Stores the value as given, including null, since there is no check before the assignment.
     */
    public static void injectRecoveryNotificationService(
        ExactAlarmPermissionStateChangedReceiver instance,
        RecoveryNotificationService recoveryNotificationService) {
        instance.recoveryNotificationService = recoveryNotificationService;
    }

    public static void injectCrashlyticsService(ExactAlarmPermissionStateChangedReceiver instance,
        CrashlyticsService crashlyticsService) {
        instance.crashlyticsService = crashlyticsService;
    }

    /**
     * Converts both javax.inject providers with asDaggerProvider so this injector and the other
     * create method's behave alike.
     */
    public static MembersInjector<ExactAlarmPermissionStateChangedReceiver> create(
        javax.inject.Provider<RecoveryNotificationService> recoveryNotificationServiceProvider,
        javax.inject.Provider<CrashlyticsService> crashlyticsServiceProvider) {
        return new ExactAlarmPermissionStateChangedReceiver_MembersInjector(dagger.internal.Providers.asDaggerProvider(recoveryNotificationServiceProvider), dagger.internal.Providers.asDaggerProvider(crashlyticsServiceProvider));
    }
}
