/*
 * Builds MenuPresentBoxViewModel instances for Dagger from three providers: the present-box
 * repository, the app-preferences repository and the user-property manager. Each get call asks
 * every provider for a value and passes them in that order to newInstance, which calls the
 * constructor. The two create overloads accept either Dagger's own Provider or
 * javax.inject.Provider, converting the latter with Providers.asDaggerProvider.
 */
package com.lorvibex.fragments.menu;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.domain.repository.MenuPresentBoxRepository;
import com.lorvibex.userproperty.UserPropertyManager;

public final class MenuPresentBoxViewModel_Factory implements Provider<MenuPresentBoxViewModel> {
    private final Provider<AppPrefsRepository> appPrefsRepositoryProvider;
    private final Provider<MenuPresentBoxRepository> menuPresentBoxRepositoryProvider;
    private final Provider<UserPropertyManager> userPropertyManagerProvider;

    /**
     * Arguments map by position, not by field order: first to the present-box repository, second
     * to preferences, third to user properties.
     */
    public MenuPresentBoxViewModel_Factory(Provider<MenuPresentBoxRepository> provider, Provider<AppPrefsRepository> provider2, Provider<UserPropertyManager> provider3) {
        this.menuPresentBoxRepositoryProvider = provider;
        this.appPrefsRepositoryProvider = provider2;
        this.userPropertyManagerProvider = provider3;
    }

    public static MenuPresentBoxViewModel_Factory create(javax.inject.Provider<MenuPresentBoxRepository> provider, javax.inject.Provider<AppPrefsRepository> provider2, javax.inject.Provider<UserPropertyManager> provider3) {
        return new MenuPresentBoxViewModel_Factory(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider2), Providers.asDaggerProvider(provider3));
    }

    public static MenuPresentBoxViewModel newInstance(MenuPresentBoxRepository menuPresentBoxRepository, AppPrefsRepository appPrefsRepository, UserPropertyManager userPropertyManager) {
        return new MenuPresentBoxViewModel(menuPresentBoxRepository, appPrefsRepository, userPropertyManager);
    }

    public static MenuPresentBoxViewModel_Factory create(Provider<MenuPresentBoxRepository> provider, Provider<AppPrefsRepository> provider2, Provider<UserPropertyManager> provider3) {
        return new MenuPresentBoxViewModel_Factory(provider, provider2, provider3);
    }

    @Override // daggerinternal.Provider
    public MenuPresentBoxViewModel get() {
        // Builds a new view model on every call; nothing is cached here, so any reuse depends on
        // the caller.
        return newInstance(this.menuPresentBoxRepositoryProvider.get(), this.appPrefsRepositoryProvider.get(), this.userPropertyManagerProvider.get());
    }
}
