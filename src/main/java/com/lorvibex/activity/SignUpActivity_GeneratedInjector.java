package com.lorvibex.activity;

/**
 * generatedComponent() is cast to this type; a component lacking it throws ClassCastException.
 */
public interface SignUpActivity_GeneratedInjector {
  void injectSignUpActivity(SignUpActivity signUpActivity);
}
