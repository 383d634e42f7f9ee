/*
 * Declares the one call through which the component injects a TakeoverActivity.
 */
package com.lorvibex.presentation.menu.takeover;

public interface TakeoverActivity_GeneratedInjector {
    void injectTakeoverActivity(TakeoverActivity activity);
}
