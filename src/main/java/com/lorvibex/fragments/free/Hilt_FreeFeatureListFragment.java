/*
 * Hilt base class that FreeFeatureListFragment extends so its fields are injected. Attaching first
 * creates a context wrapper around the host context, then fetches the component through a lazily
 * built fragment component manager and injects the fragment only once. getContext returns that
 * wrapper, onGetLayoutInflater clones the inflater with a wrapped context, and
 * getDefaultViewModelProviderFactory passes the default factory through Hilt's
 * DefaultViewModelFactories.
 */
package com.lorvibex.fragments.free;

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

public abstract class Hilt_FreeFeatureListFragment extends BaseFreeListFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so threads that skip the lock in componentManager still see a fully constructed
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  // Set once the fragment has been injected, so injection runs only once.
  public boolean injected = false;

  // Wraps the context returned by super.getContext().
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Set from FragmentGetContextFix.isFragmentGetContextFixDisabled; a true value makes getContext
   * return the wrapper even once super.getContext() is null.
   */
  public boolean getContextFixEnabled;

  public Hilt_FreeFeatureListFragment() {}

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((FreeFeatureListFragment_GeneratedInjector) generatedComponent()).inject((FreeFeatureListFragment) this);
    }
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    {
      ViewComponentManager.FragmentContextWrapper wrappedContext = contextWrapper;
      // First attach has no wrapper yet and passes; on a later attach the wrapper's activity must
      // equal the one given, otherwise checkState throws with the message below.
      boolean hasCorrectContext = wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity;
      Preconditions.checkState(hasCorrectContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    }
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((FreeFeatureListFragment_GeneratedInjector) generatedComponent()).inject((FreeFeatureListFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned into a Hilt wrapper bound to this fragment, so views it inflates
    // carry that fragment-scoped context.
    return original.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(original, this));
  }

  public final void initializeComponentContext() {
    // The wrapper is created once and reused, so it always wraps the first host context;
    // onAttach(Activity) guards against a different activity.
    if (contextWrapper == null) {
      contextWrapper =
          (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // While detached, return null unless the flag says otherwise.
    if (super.getContext() == null && !getContextFixEnabled) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the unlocked read avoids synchronizing after creation, and the
    // second read under the lock keeps two racing threads from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }
}
