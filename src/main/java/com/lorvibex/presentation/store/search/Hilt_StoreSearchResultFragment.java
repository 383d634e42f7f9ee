/*
 * Serves as the base fragment that injects StoreSearchResultFragment and hands out a context
 * wrapped around its component. On attach, either onAttach overload creates the wrapped context
 * once and then calls inject, and the injected flag stops a second run. getContext returns that
 * wrapper, and onGetLayoutInflater clones the inflater onto a wrapper as well, so lookups through
 * either reach this fragment's component. The component manager is built lazily under a lock, and
 * the default view model factory goes through the fragment's component.
 */
package com.lorvibex.presentation.store.search;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.lorvibex.presentation.searchresult.BaseSearchResultFragment;

public abstract class Hilt_StoreSearchResultFragment extends BaseSearchResultFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private final Object componentManagerLock = new Object();

  /**
   * This is created on the first attach and never reset, so the first host's wrapper is reused
   * from then on.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  /**
   * The flag is taken from the host context once, when componentContext is first built.
   */
  private boolean disableGetContextFix;

  public Hilt_StoreSearchResultFragment() {
    super();
  }

  // Without the fix disabled, a fragment with no context of its own reports none.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    // Callers get the wrapper here, never the bare host context.
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // The check passes on the first attach, while componentContext is null, and on a reattach to
    // the same activity. Another activity causes IllegalStateException, because the existing
    // wrapper and the injected fields are bound to the first.
    dagger.hilt.internal.Preconditions.checkState(
      wrappedActivity == null ||
      FragmentComponentManager.findActivity(wrappedActivity) == activity,
      "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
      this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // androidx's onAttach(Context) also calls onAttach(Activity), so inject is reached twice per
      // attach. Setting the flag before the component call keeps the second call from doing
      // anything.
      injected = true;
      ((StoreSearchResultFragment_GeneratedInjector) generatedComponent()).injectStoreSearchResultFragment((StoreSearchResultFragment) this);
    }
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // super.getContext avoids this class's override, which would call back into this method.
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private boolean injected = false;

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the cloned inflater get a context holding this fragment and can reach
    // its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
