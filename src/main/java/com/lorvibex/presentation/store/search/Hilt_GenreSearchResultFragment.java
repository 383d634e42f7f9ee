/*
 * Serves as the base fragment that injects GenreSearchResultFragment and gives it a context
 * wrapped around its component. Both onAttach overloads build the wrapped context once and then
 * call inject, and the injected flag keeps injection to one run. getContext and
 * onGetLayoutInflater hand out wrapped contexts so that lookups made through them reach this
 * fragment's component. The component manager is built lazily under a lock, and view model
 * creation is routed through the fragment's component.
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

import com.lorvibex.presentation.store.common.BaseStoreBooksFragment;

public abstract class Hilt_GenreSearchResultFragment extends BaseStoreBooksFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private final Object componentManagerLock = new Object();

  /**
   * This is built on the first attach and never reset, so later calls reuse the wrapper of the
   * first host.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  /**
   * The flag is read once, together with componentContext, from the host's context.
   */
  private boolean disableGetContextFix;

  public Hilt_GenreSearchResultFragment() {
    super();
  }

  // Without the fix disabled, a fragment with no context of its own reports none.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    // Callers receive the wrapper, not the host context itself.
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
    // The check passes on the first attach, when componentContext is still null, and on a reattach
    // to the same activity. A different activity throws IllegalStateException, because the wrapper
    // and the injected fields belong to the first one.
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
      // The flag is set before the component call. Because androidx's onAttach(Context) also calls
      // onAttach(Activity), inject is reached twice per attach and runs only once.
      injected = true;
      ((GenreSearchResultFragment_GeneratedInjector) generatedComponent()).injectGenreSearchResultFragment((GenreSearchResultFragment) this);
    }
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // super.getContext is used because this class's getContext calls back into this method.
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
    // The cloned inflater carries a wrapper that holds this fragment, so views inflated from it
    // can reach the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
