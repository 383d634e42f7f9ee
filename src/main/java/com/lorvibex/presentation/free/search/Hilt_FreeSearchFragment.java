/*
 * Hooks the free search fragment, built on BaseFragment, into Hilt's fragment component. Its first
 * attach builds a FragmentContextWrapper, then injects the fragment once through
 * FreeSearchFragment_GeneratedInjector, taken from a component created on first use. getContext
 * and the cloned layout inflater return contexts wrapped around this fragment, and the default
 * ViewModel factory goes through Hilt's fragment factory.
 */
package com.lorvibex.presentation.free.search;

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

public abstract class Hilt_FreeSearchFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Typed as FragmentContextWrapper and filled by initContextWrapper; the reattach check in
   * onAttach(Activity) reads its activity.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Receives isFragmentGetContextFixDisabled at wrapper creation; getContext returns null when
   * this is false and the base context is gone.
   */
  public boolean contextFixEnabled;

  /**
   * Raised before injection runs, so a repeat attach of the same instance does not inject twice.
   */
  public boolean injected = false;

  /**
   * Volatile field paired with componentLock for one-time, thread-safe creation.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public Hilt_FreeSearchFragment() {}

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: a second thread waiting on the lock sees the manager already set and
    // reuses it.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // The cast requires createContextWrapper to return a FragmentContextWrapper; any other type
      // throws ClassCastException here.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Only evaluated with the wrapper, so the flag is fixed by the first call.
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // Null wrapper means first attach and passes; a reattach to an activity other than the
    // wrapper's throws.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      // Calling generatedComponent() here is what creates the component manager if it does not
      // exist yet.
      FreeSearchFragment_GeneratedInjector injector = (FreeSearchFragment_GeneratedInjector) generatedComponent();
      // The cast to the concrete class fails for any other subclass.
      FreeSearchFragment fragment = (FreeSearchFragment) this;
      injector.injectFreeSearchFragment(fragment);
    }
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    // Same order as the Activity overload: superclass attach, wrapper, then one-time injection; no
    // reattach check.
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      FreeSearchFragment_GeneratedInjector injector = (FreeSearchFragment_GeneratedInjector) generatedComponent();
      FreeSearchFragment fragment = (FreeSearchFragment) this;
      injector.injectFreeSearchFragment(fragment);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the superclass factory, which is passed as the delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a wrapper bound to this fragment, so views it inflates see that
    // fragment-bound context.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Context getContext() {
    // Null comes back only if the base context is null and contextFixEnabled is false; in every
    // other case the wrapper is created if needed and returned.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }
}
