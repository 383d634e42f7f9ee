/*
 * Members injector for MenuPresentBoxFragment whose injectMembers leaves the given fragment
 * unchanged; it holds no providers.
 */
package com.lorvibex.fragments.menu;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MenuPresentBoxFragment_MembersInjector implements MembersInjector<MenuPresentBoxFragment> {
  @Override
  public void injectMembers(MenuPresentBoxFragment instance) {
  }
}
