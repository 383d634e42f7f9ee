/*
 * Fills the single recoveryJobHelper field of a ScheduleCheckReceiver. injectMembers takes one
 * helper from the provider per call and stores it through the static setter, which can also be
 * called directly. The two create overloads build the same injector, one wrapping a javax.inject
 * provider first.
 */
package com.lorvibex.receiver;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import com.lorvibex.helper.RecoveryJobHelper;

import dagger.MembersInjector;

public final class ScheduleCheckReceiver_MembersInjector implements MembersInjector<ScheduleCheckReceiver> {
    /**
     * Queried on each injectMembers call; whether the same helper comes back depends on the
     * binding's scope.
     */
    private final Provider<RecoveryJobHelper> recoveryJobHelperProvider;

    public ScheduleCheckReceiver_MembersInjector(
        Provider<RecoveryJobHelper> recoveryJobHelperProvider) {
        this.recoveryJobHelperProvider = recoveryJobHelperProvider;
    }

    public static MembersInjector<ScheduleCheckReceiver> create(
        Provider<RecoveryJobHelper> recoveryJobHelperProvider) {
        return new ScheduleCheckReceiver_MembersInjector(recoveryJobHelperProvider);
    }

    public void injectMembers(ScheduleCheckReceiver instance) {
        injectRecoveryJobHelper(instance, recoveryJobHelperProvider.get());
    }

    /**
     * Plain assignment with no null check, so the provider's result is stored unchanged.
     */
    public static void injectRecoveryJobHelper(ScheduleCheckReceiver instance,
        RecoveryJobHelper recoveryJobHelper) {
        instance.recoveryJobHelper = recoveryJobHelper;
    }

    public static MembersInjector<ScheduleCheckReceiver> create(
        javax.inject.Provider<RecoveryJobHelper> recoveryJobHelperProvider) {
        return new ScheduleCheckReceiver_MembersInjector(dagger.internal.Providers.asDaggerProvider(recoveryJobHelperProvider));
    }
}
