/*
 * Declares the one method a component uses to inject the activity.
 */
package com.lorvibex.presentation.newusermission.detail;

public interface NewUserMissionDetailActivity_GeneratedInjector {
  void injectNewUserMissionDetailActivity(NewUserMissionDetailActivity activity);
}
