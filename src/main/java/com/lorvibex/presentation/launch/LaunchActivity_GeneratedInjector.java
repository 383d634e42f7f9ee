/*
 * Hilt_LaunchActivity.inject calls this to fill a LaunchActivity's injected fields.
 */
package com.lorvibex.presentation.launch;

public interface LaunchActivity_GeneratedInjector {
    void injectLaunchActivity(LaunchActivity unsafeCoerceIntrinsic);
}
