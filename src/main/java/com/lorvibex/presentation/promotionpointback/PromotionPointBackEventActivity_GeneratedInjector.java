package com.lorvibex.presentation.promotionpointback;

/**
 * generatedComponent() is cast to this type; a component lacking it throws ClassCastException.
 */
public interface PromotionPointBackEventActivity_GeneratedInjector {
  void injectPromotionPointBackEventActivity(PromotionPointBackEventActivity promotionPointBackEventActivity);
}
