/*
 * Base fragment that attaches the settings fragment to Hilt. Whichever onAttach overload runs
 * first builds a context wrapper tied to the fragment and injects the fragment once through its
 * generated component. After that, getContext and layout inflation hand out the wrapper instead of
 * the raw host context. The component manager is created lazily under a lock.
 */
package com.lorvibex.presentation.menu.notification;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.fragments.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_MenuNotificationSettingFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Built once by initializeContext and reused afterwards; getContext and the check in the
   * Activity onAttach both depend on it.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Holds the fix-disabled flag read from the context. When it is true, getContext returns the
   * wrapper even after the fragment's own context has become null.
   */
  public boolean contextFixed;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_MenuNotificationSettingFragment() {
  }

  public final void initializeContext() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With no host context and the flag false, this returns null rather than an outdated wrapper,
    // which matches a detached fragment.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with the wrapper context means views inflated for this fragment see the
    // Hilt-aware context.
    LayoutInflater injectedInflater = inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    return injectedInflater;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  private void inject() {
    // Both onAttach overloads call this, and the flag makes the second call a no-op.
    if (!injected) {
      injected = true;
      MenuNotificationSettingFragment_GeneratedInjector injector = ((MenuNotificationSettingFragment_GeneratedInjector) generatedComponent());
      MenuNotificationSettingFragment fragment = ((MenuNotificationSettingFragment) this);
      // Hands the fragment to its generated component for member injection.
      injector.inject(fragment);
    }
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Fails when the fragment is reattached to a different activity while keeping its old wrapper.
    // The first attach has no wrapper yet, so it always passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }
}
