/*
 * Connects a FreeBookSearchResultFragment to Hilt. Attaching builds a context wrapper around the
 * host, then injects the fragment's fields once through a fragment component that componentManager
 * creates on first use, and later attaches reuse both. The same wrapper backs getContext, and
 * another wrapper around the inflater backs onGetLayoutInflater. The default view model factory
 * comes from DefaultViewModelFactories.
 */
package com.lorvibex.presentation.free.search;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.presentation.searchresult.BaseSearchResultFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FreeBookSearchResultFragment extends BaseSearchResultFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean disableGetContextFix;

  /**
   * Guards inject(). It is never cleared, so each fragment instance is injected at most once.
   */
  private boolean injected = false;

  public Hilt_FreeBookSearchResultFragment() {
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The fast path skips the lock once the manager exists. The second check stops two threads
    // from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. Subclasses may override this to change what
   * {@link #componentManager()} returns.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Computed once, together with the wrapper, from the host context. It only affects
      // getContext after that context is gone.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Before attach, returns null unless the getContext() fix is disabled.
  @Override
  public Context getContext() {
    // Before the first attach the flag is still false, so this returns null instead of building a
    // wrapper around a missing context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // If a wrapper already exists, its activity must be the one now attaching. A fragment kept and
    // moved to a new activity fails here.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // The injected flag makes this call harmless when onAttach(Activity) has already injected
    // during super.onAttach.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((FreeBookSearchResultFragment_GeneratedInjector) generatedComponent()).injectFreeBookSearchResultFragment((FreeBookSearchResultFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
