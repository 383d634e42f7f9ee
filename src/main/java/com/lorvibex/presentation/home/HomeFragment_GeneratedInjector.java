/*
 * Entry point that Hilt_HomeFragment.inject calls on the generated component to fill
 * HomeFragment's members.
 */
package com.lorvibex.presentation.home;

public interface HomeFragment_GeneratedInjector {
    void injectHomeFragment(HomeFragment homeFragment);
}
