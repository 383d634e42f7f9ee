/*
 * Defers one of two static calls until call runs: kind 0 builds the flow through
 * AnnouncementServiceImpl.createAnnouncementFlow on the target, and any other kind runs
 * RecoveryNotificationHelper.scheduleRecoveryAlarm on it.
 */
package com.lorvibex.domain.service;

import com.lorvibex.helper.RecoveryNotificationHelper;

import java.util.concurrent.Callable;

public final class DispatchCallable implements Callable {
    public final int kind;
    public final Object target;

    public DispatchCallable(Object object, int kind) {
        this.kind = kind;
        this.target = object;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                return AnnouncementServiceImpl.createAnnouncementFlow((AnnouncementServiceImpl)this.target);
            }
            default: {
                return RecoveryNotificationHelper.scheduleRecoveryAlarm((RecoveryNotificationHelper)this.target);
            }
        }
    }
}
