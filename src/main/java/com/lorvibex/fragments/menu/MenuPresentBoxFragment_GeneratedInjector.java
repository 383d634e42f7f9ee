/*
 * Declares the single call that injects dependencies into a MenuPresentBoxFragment.
 */
package com.lorvibex.fragments.menu;

public interface MenuPresentBoxFragment_GeneratedInjector {
    void injectMenuPresentBoxFragment(MenuPresentBoxFragment menuPresentBoxFragment);
}
