/*
 * Hooks a BaseFreeTagListFragment into Hilt. On attach it wraps the host context, then has the
 * fragment component, built lazily by componentManager, fill the fragment's fields once. The
 * wrapper and the injected flag are set on the first attach and never reset. getContext, the
 * layout inflater and the default view model factory all go through Hilt.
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

import com.lorvibex.fragments.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_BaseFreeTagListFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean disableGetContextFix;

  private boolean injected = false;

  public Hilt_BaseFreeTagListFragment() {
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Checked once without the lock and again under it, so createComponentManager runs at most
    // once per instance.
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
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Before attach, returns null unless the getContext() fix is disabled.
  @Override
  public Context getContext() {
    // Example: after a detach, super.getContext() is null. With the flag false this returns null,
    // and with it true it returns the wrapper kept from the earlier attach.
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
    // Rejects a re-attach to a different activity, because the wrapper built for the first
    // activity would be reused.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // When the superclass onAttach(Context) also calls onAttach(Activity), this second inject()
    // does nothing because of the injected flag.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with this inflater get a context wrapped around this fragment rather than the
    // bare activity.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      // The casts need the component to implement BaseFreeTagListFragment_GeneratedInjector and
      // this object to be a BaseFreeTagListFragment.
      injected = true;
      ((BaseFreeTagListFragment_GeneratedInjector) generatedComponent()).injectBaseFreeTagListFragment((BaseFreeTagListFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
