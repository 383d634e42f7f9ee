/*
 * Base class that connects FreeRankingListFragment to its dependency component and gives it a
 * wrapped context. Both onAttach overloads build the component context once and then inject, and
 * the injected flag limits injection to one run. getContext and onGetLayoutInflater hand out
 * wrapper contexts tied to this fragment. The component manager behind generatedComponent is
 * created lazily under a lock.
 */
package com.lorvibex.presentation.free.rankinglist;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.fragments.BaseFragment;

public abstract class Hilt_FreeRankingListFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Built from the host context on first use and then reused; the retained-fragment check in
   * onAttach(Activity) compares against it.
   */
  private ContextWrapper componentContext;

  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_FreeRankingListFragment() {
    super();
  }

  @Override
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // While detached, super.getContext() is null and null is returned unless the fix flag is
    // disabled. The flag is only set in initializeComponentContext, so before the first attach it
    // is false and this early return applies.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is computed only together with the first wrapper, so it is not re-read on later
      // attaches.
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  private boolean disableGetContextFix;

  public void inject() {
    if (!injected) {
      injected = true;
      ((FreeRankingListFragment_GeneratedInjector) generatedComponent()).injectFreeRankingListFragment((FreeRankingListFragment) this);
    }
  }

  @Override
  public void onAttach(Context context) {
    // Fragment's onAttach(Context) can itself call onAttach(Activity), so this work may run twice;
    // the null check and the injected flag turn the repeat into a no-op.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater see the dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper wrapper, not the plain host context.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A retained fragment must not be re-attached to a different activity.
    dagger.hilt.internal.Preconditions.checkState(componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Runs after the check, so on the first attach, with no wrapper yet, the check passes.
    initializeComponentContext();
    inject();
  }
}
