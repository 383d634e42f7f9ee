/*
 * Declares the single method that injects dependencies into a TrialReadingListFragment.
 */
package com.lorvibex.fragments.trial;

public interface TrialReadingListFragment_GeneratedInjector {
    void injectTrialReadingListFragment(TrialReadingListFragment doubtfulCameraActivity);
}
