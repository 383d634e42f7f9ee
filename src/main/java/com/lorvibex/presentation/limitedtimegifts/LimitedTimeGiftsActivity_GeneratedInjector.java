/*
 * The component implements this to inject a LimitedTimeGiftsActivity's members.
 */
package com.lorvibex.presentation.limitedtimegifts;

public interface LimitedTimeGiftsActivity_GeneratedInjector {
    void injectLimitedTimeGiftsActivity(LimitedTimeGiftsActivity limitedTimeGiftsActivity);
}
