/*
 * Supplies the KeyModule marker value as a Provider<Boolean>. create always returns one shared
 * instance from InstanceHolder, built when that holder class is first used. get boxes the true
 * returned by KeyModule.provide.
 */
package com.lorvibex.fragments.menu;

import dagger.internal.Provider;

public final class MenuPresentBoxViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {

    public static final class InstanceHolder {
        static final MenuPresentBoxViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MenuPresentBoxViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static MenuPresentBoxViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return MenuPresentBoxViewModel_HiltModules.KeyModule.provide();
    }

    @Override // daggerinternal.Provider
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
