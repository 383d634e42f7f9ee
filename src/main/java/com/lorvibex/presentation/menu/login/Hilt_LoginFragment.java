/*
 * Wires Hilt injection into LoginFragment, which must extend this class for the cast in inject()
 * to succeed. When the fragment attaches, the host context is wrapped in a fragment component
 * context. The fragment's fields are then injected once, through the component of a
 * FragmentComponentManager created on first use. getContext() and the cloned layout inflater both
 * expose wrapped contexts, so the fragment and the views it inflates resolve this fragment's
 * component. Either onAttach overload initializes and then injects, and the injected flag makes
 * the repeat harmless.
 */
package com.lorvibex.presentation.menu.login;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.fragments.BaseFragment;

public abstract class Hilt_LoginFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  public Hilt_LoginFragment() {}

  /**
   * Builds the wrapper only on the first call, so a reattach keeps the original wrapper. The fix
   * flag is read from the same base context at that moment.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: with no host yet, super.getContext() is null and disableGetContextFix is still
    // false, so null is returned. Once attached, the wrapper is created once and returned. If the
    // fix is reported disabled, a detached fragment still gets the stored wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's helper receives the superclass factory and returns the factory used for view models
    // requested without a named one.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The volatile read skips locking once the manager exists. The check repeated under the lock
    // keeps racing threads from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // The clone's context wraps the inflater and this fragment, so views inflated through it reach
    // this fragment's component.
    LayoutInflater cloned = inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    return cloned;
  }

  private boolean disableGetContextFix;

  public void inject() {
    // Both onAttach overloads call this method, and the flag makes the second call a no-op. The
    // cast requires the component to implement LoginFragment_GeneratedInjector and this object to
    // be a LoginFragment.
    if (!injected) {
      injected = true;
      ((LoginFragment_GeneratedInjector) generatedComponent()).injectLoginFragment((LoginFragment) this);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // The component context is prepared before inject(), in the same order as the Activity
    // overload.
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A fragment that already has a component context must stay with the same activity.
    Context context = componentContext;
    // On the first attach, componentContext is null and the check passes. Afterwards, it passes
    // only if the wrapper's activity is the same object as the new one; otherwise checkState fails
    // with the message below.
    boolean isInjected = context == null || FragmentComponentManager.findActivity(context) == activity;
    dagger.hilt.internal.Preconditions.checkState(
        isInjected,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    inject();
  }

  private boolean injected = false;
}
