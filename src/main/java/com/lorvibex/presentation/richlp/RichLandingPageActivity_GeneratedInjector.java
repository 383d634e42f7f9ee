package com.lorvibex.presentation.richlp;

/**
 * inject casts the activity component to this type to fill the activity's fields.
 */
public interface RichLandingPageActivity_GeneratedInjector {
  void injectRichLandingPageActivity(RichLandingPageActivity richLandingPageActivity);
}
