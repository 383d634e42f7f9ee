/*
 * Lets the activity component inject fields into a PromotionEventsActivity.
 */
package com.lorvibex.presentation.menu.promotionevents;

public interface PromotionEventsActivity_GeneratedInjector {
    void injectPromotionEventsActivity(PromotionEventsActivity promotionEventsActivity);
}
