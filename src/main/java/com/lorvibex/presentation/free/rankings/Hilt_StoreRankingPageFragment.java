/*
 * Hooks a ranking-page fragment, generic in its view model, into Hilt's fragment component. On
 * attach it first builds a context wrapper, then casts the lazily created component to
 * StoreRankingPageFragment_GeneratedInjector and injects the fragment, with the injected flag
 * keeping this to one time per instance. getContext and onGetLayoutInflater hand out contexts
 * wrapped around this fragment so lookups reach its component. The default ViewModel factory is
 * routed through Hilt's fragment factory.
 */
package com.lorvibex.presentation.free.rankings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_StoreRankingPageFragment<VM extends RankingPageViewModel> extends RankingPageFragment<VM> implements GeneratedComponentManagerHolder {
  /**
   * Built lazily by initContextWrapper and kept for the fragment's life; onAttach(Activity)
   * compares its activity with the new one.
   */
  public android.content.ContextWrapper contextWrapper;

  /**
   * Holds the result of isFragmentGetContextFixDisabled, read when the wrapper is built; while
   * false, getContext returns null once the base context is gone.
   */
  public boolean contextFixEnabled;

  /**
   * Set before the inject call, so a later onAttach on the same instance skips injection.
   */
  public boolean injected = false;

  /**
   * Volatile so the double-checked creation in componentManager publishes a fully built manager to
   * other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public Hilt_StoreRankingPageFragment() {}

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked read is the fast path once set; the second check under componentLock stops two
    // racing threads from each creating a manager.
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
    // After the first call this does nothing, so the wrapper and flag reflect the base context
    // present at that first call.
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    android.content.ContextWrapper contextWrapper = this.contextWrapper;
    // Passes on first attach because the wrapper is still null; throws if this instance is
    // attached again to an activity other than the one its wrapper was built from.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      // generatedComponent() creates the component on first use; the cast relies on it
      // implementing this entry point, which is installed in the fragment component.
      StoreRankingPageFragment_GeneratedInjector injector = (StoreRankingPageFragment_GeneratedInjector) generatedComponent();
      // Downcast to the concrete fragment; attaching any other subclass would throw
      // ClassCastException here.
      StoreRankingPageFragment fragment = (StoreRankingPageFragment) this;
      injector.injectStoreRankingPageFragment(fragment);
    }
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    // Same one-time injection as the Activity overload, but without the reattach check.
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      StoreRankingPageFragment_GeneratedInjector injector = (StoreRankingPageFragment_GeneratedInjector) generatedComponent();
      StoreRankingPageFragment fragment = (StoreRankingPageFragment) this;
      injector.injectStoreRankingPageFragment(fragment);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory is given the superclass factory as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a wrapper tied to this fragment, so inflated views get a context
    // that leads back to it.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Context getContext() {
    // Returns null only when the base context is null and contextFixEnabled is false; otherwise it
    // builds the wrapper if needed and returns it, never the raw base context.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }
}
