/*
 * Dagger members injector for the settings fragment. The static injectViewModelFactory writes the
 * given factory into the fragment's viewModelFactory field, while injectMembers itself assigns
 * nothing.
 */
package com.lorvibex.presentation.menu.notification;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MenuNotificationSettingFragment_MembersInjector implements MembersInjector<MenuNotificationSettingFragment> {
  @Override
  public void injectMembers(MenuNotificationSettingFragment instance) {
  }

  public static void injectViewModelFactory(MenuNotificationSettingFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

}
