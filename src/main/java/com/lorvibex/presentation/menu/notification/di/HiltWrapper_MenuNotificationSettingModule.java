/*
 * Declares an empty Dagger module that Hilt installs into the fragment component, tied to
 * MenuNotificationSettingModule.
 */
package com.lorvibex.presentation.menu.notification.di;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Has no members, so it adds no bindings of its own; only its annotations carry meaning.
 */
@dagger.Module
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = MenuNotificationSettingModule.class)
public final class HiltWrapper_MenuNotificationSettingModule {
}
