/*
 * Entry point installed in the fragment component. The base fragment calls its inject method
 * during onAttach to inject a MenuNotificationSettingFragment.
 */
package com.lorvibex.presentation.menu.notification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MenuNotificationSettingFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface MenuNotificationSettingFragment_GeneratedInjector {

  void inject(MenuNotificationSettingFragment menuNotificationSettingFragment);

}
