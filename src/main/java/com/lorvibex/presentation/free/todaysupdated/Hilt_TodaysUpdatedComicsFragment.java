/*
 * Base class that a Hilt-enabled fragment extends to get field injection and a context tied to its
 * component. On attach, initContext wraps the host context in a FragmentContextWrapper. The first
 * attach then takes the fragment component from a lazily built FragmentComponentManager and
 * injects TodaysUpdatedComicsFragment through its generated injector. getContext and
 * onGetLayoutInflater both hand out wrapped contexts, so callers and inflated views can reach the
 * fragment component. The injected flag and the null check on the wrapper keep these steps from
 * repeating across attach calls.
 */
package com.lorvibex.presentation.free.todaysupdated;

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

public abstract class Hilt_TodaysUpdatedComicsFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Built once by initContext and kept for the life of this fragment instance.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixApplied;

  /**
   * Volatile so a thread that sees it non-null without taking the lock also sees a fully built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before injection runs, so injection happens at most once per fragment instance, whichever
   * onAttach overload runs first.
   */
  public boolean injected = false;

  /**
   * Creates the component manager on first use, guarded by double-checked locking.
   */
  @Override
  public final Object generatedComponent() {
    // The component is cast by both onAttach methods to the generated injector interface.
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

  @Override
  public final Context getContext() {
    // Before attach, super.getContext() is null and the flag is false, so null is returned; once
    // contextFixApplied is true, a detached fragment keeps getting the existing wrapper.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public final void initContext() {
    // Only the first call builds the wrapper, so later calls are cheap and keep the same object.
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read from the host context only when the wrapper is built, so the value stays fixed for
      // this instance.
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @MainThread
  @Override
  @CallSuper
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapperContext = contextWrapper;
    // Passes on the first attach, when there is no wrapper yet, and on re-attach to the same
    // activity; a different activity fails because the wrapper still wraps the old one.
    Preconditions.checkState(
        wrapperContext == null
            || FragmentComponentManager.findActivity(wrapperContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");
    // Runs after super.onAttach so that super.getContext() returns the host context the wrapper
    // needs.
    initContext();
    if (!injected) {
      injected = true;
      ((TodaysUpdatedComicsFragment_GeneratedInjector) generatedComponent()).inject((TodaysUpdatedComicsFragment) this);
    }
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    // Same once-only guard as the Activity overload, so injection does not repeat when both
    // overloads run for one attach.
    if (!injected) {
      injected = true;
      ((TodaysUpdatedComicsFragment_GeneratedInjector) generatedComponent()).inject((TodaysUpdatedComicsFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with the wrapper gives views inflated by this fragment a context that can reach its
    // component.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
