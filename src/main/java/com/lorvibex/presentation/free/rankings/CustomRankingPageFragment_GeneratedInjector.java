/*
 * Declares the entry point that fills a CustomRankingPageFragment's fields.
 */
package com.lorvibex.presentation.free.rankings;

public interface CustomRankingPageFragment_GeneratedInjector {
  void injectCustomRankingPageFragment(CustomRankingPageFragment customRankingPageFragment);
}
