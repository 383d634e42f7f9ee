/*
 * Empty entry point installed in the activity component. The generated component implements it,
 * which is what lets the activity's injection listener cast to it.
 */
package com.lorvibex.presentation.menu.notification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MenuNotificationSettingActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface MenuNotificationSettingActivity_GeneratedInjector {

}
