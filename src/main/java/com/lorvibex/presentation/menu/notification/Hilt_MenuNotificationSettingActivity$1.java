package com.lorvibex.presentation.menu.notification;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_MenuNotificationSettingActivity$1 implements OnContextAvailableListener {
    public final Hilt_MenuNotificationSettingActivity activity;

    public Hilt_MenuNotificationSettingActivity$1(Hilt_MenuNotificationSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_MenuNotificationSettingActivity activity = this.activity;
        // The flag is set before the casts, so a failing cast is not retried on a later context
        // callback.
        if (!activity.injected) {
            activity.injected = true;
            // The injector declares no members; the casts only check the component and activity types.
            MenuNotificationSettingActivity_GeneratedInjector injector = (MenuNotificationSettingActivity_GeneratedInjector) activity.generatedComponent();
            MenuNotificationSettingActivity settingActivity = (MenuNotificationSettingActivity) activity;
        }
    }
}
