/*
 * Declares the single call that injects dependencies into a MenuWebViewFragment.
 */
package com.lorvibex.fragments.menu;

public interface MenuWebViewFragment_GeneratedInjector {
    void injectMenuWebViewFragment(MenuWebViewFragment menuWebViewFragment);
}
