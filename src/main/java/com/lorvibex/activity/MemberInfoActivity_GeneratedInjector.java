/*
 * Lets the generated component inject a MemberInfoActivity's fields.
 */
package com.lorvibex.activity;

public interface MemberInfoActivity_GeneratedInjector {
  void injectMemberInfoActivity(MemberInfoActivity memberInfoActivity);
}
