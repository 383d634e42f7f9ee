/*
 * Declares the single call that injects dependencies into a MyPageFragment.
 */
package com.lorvibex.fragments.menu;

public interface MyPageFragment_GeneratedInjector {
    void injectMyPageFragment(MyPageFragment myPageFragment);
}
