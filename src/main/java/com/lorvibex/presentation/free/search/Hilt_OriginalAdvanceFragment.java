/*
 * Enables Hilt injection for OriginalAdvanceFragment over BaseFreeTagListFragment. When attached
 * it creates a component context wrapper around the host context and calls inject. inject casts
 * the inherited generatedComponent() to OriginalAdvanceFragment_GeneratedInjector. The wrapped
 * context is also returned from getContext and used for the cloned layout inflater.
 */
package com.lorvibex.presentation.free.search;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_OriginalAdvanceFragment extends BaseFreeTagListFragment {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  public Hilt_OriginalAdvanceFragment() {
    super();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null while the superclass context is null, that is, before attach or after detach.
    // If the flag read at initialization disables this check, the earlier wrapper is returned
    // instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapped around this fragment, not just the inflater's original
    // context.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // An existing wrapper must resolve to the same activity being attached, or the check fails
    // with the stated message.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");


    initializeComponentContext();
    inject();
  }

  @Override
  public void inject() {
    // Reached from both onAttach overloads. The flag keeps members from being injected twice.
    if (!injected) {
      injected = true;
      ((OriginalAdvanceFragment_GeneratedInjector                 ) generatedComponent()).injectOriginalAdvanceFragment
      ((OriginalAdvanceFragment                 ) this);
    }
  }
}
