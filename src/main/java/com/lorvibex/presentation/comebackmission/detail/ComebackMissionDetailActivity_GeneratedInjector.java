/*
 * Declares the single method a component uses to inject fields into a
 * ComebackMissionDetailActivity.
 */
package com.lorvibex.presentation.comebackmission.detail;

public interface ComebackMissionDetailActivity_GeneratedInjector {
  void injectComebackMissionDetailActivity(ComebackMissionDetailActivity comebackMissionDetailActivity);
}
