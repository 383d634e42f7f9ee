/*
 * Serves as the base fragment that injects StoreSearchResultKeywordCandidateFragment and supplies
 * it a context wrapped around its component. Each onAttach overload creates the wrapped context
 * once and then calls inject, and the injected flag stops it from running again. getContext
 * returns that wrapper, and onGetLayoutInflater clones the inflater onto a further wrapper, so
 * lookups through either reach this fragment's component. The component manager is created lazily
 * under a lock, and the default view model factory is routed through the fragment's component.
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

public abstract class Hilt_StoreSearchResultKeywordCandidateFragment extends BaseSearchResultFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private final Object componentManagerLock = new Object();

  /**
   * This is built on the first attach and never cleared, so every later call uses the first host's
   * wrapper.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  /**
   * The flag is read from the host context only once, together with the creation of
   * componentContext.
   */
  private boolean disableGetContextFix;

  public Hilt_StoreSearchResultKeywordCandidateFragment() {
    super();
  }

  // Without the fix disabled, a fragment with no context of its own reports none.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    // This returns the component wrapper rather than the host context itself.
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
    // The check accepts the first attach, while componentContext is still null, and a reattach to
    // the same activity. A different activity raises IllegalStateException, since the stored
    // wrapper and the already injected fields belong to the first one.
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
      // Because androidx's onAttach(Context) also calls onAttach(Activity), inject runs twice per
      // attach. Setting the flag before the component call turns the second run into a no-op.
      injected = true;
      ((StoreSearchResultKeywordCandidateFragment_GeneratedInjector) generatedComponent()).injectStoreSearchResultKeywordCandidateFragment((StoreSearchResultKeywordCandidateFragment) this);
    }
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // This calls super.getContext, because this class's getContext calls back into this method.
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
    // The inflater is cloned onto a context wrapper holding this fragment, so views it inflates
    // can look up the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
