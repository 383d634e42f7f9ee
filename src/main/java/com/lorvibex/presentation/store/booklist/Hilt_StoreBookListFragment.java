/*
 * Hooks the store book list fragment, built on BaseStoreBooksFragment, into Hilt's fragment
 * component. On attach it builds a FragmentContextWrapper first, then injects the fragment once
 * via StoreBookListFragment_GeneratedInjector, obtained from a component that is created on first
 * access. getContext and onGetLayoutInflater return contexts wrapped around this fragment, and the
 * default ViewModel factory is routed through Hilt.
 */
package com.lorvibex.presentation.store.booklist;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.presentation.store.common.BaseStoreBooksFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_StoreBookListFragment extends BaseStoreBooksFragment implements GeneratedComponentManagerHolder {
  /**
   * Created on the first initContextWrapper call; onAttach(Activity) checks its activity against
   * the new one.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Copied from isFragmentGetContextFixDisabled when the wrapper is made; decides whether
   * getContext returns null after the base context is gone.
   */
  public boolean contextFixEnabled;

  /**
   * Flipped before the inject call, so only the first attach of an instance injects.
   */
  public boolean injected = false;

  /**
   * Volatile so the lazily built manager is published safely across threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public Hilt_StoreBookListFragment() {}

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // First null check avoids the lock once set; the second, under the lock, stops a racing thread
    // from building another manager.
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
    if (contextWrapper == null) {
      // ClassCastException results if createContextWrapper returns anything other than a
      // FragmentContextWrapper.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Set only together with the wrapper, so it reflects the context seen on the first call.
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // A still-null wrapper means first attach and passes; attaching the same instance to a
    // different activity throws.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      // Reaching generatedComponent() here triggers lazy creation of the component manager.
      StoreBookListFragment_GeneratedInjector injector = (StoreBookListFragment_GeneratedInjector) generatedComponent();
      // The cast to StoreBookListFragment fails for any other subclass of this base.
      StoreBookListFragment fragment = (StoreBookListFragment) this;
      injector.injectStoreBookListFragment(fragment);
    }
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    // Repeats the one-time injection of the Activity overload but skips the reattach check.
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      StoreBookListFragment_GeneratedInjector injector = (StoreBookListFragment_GeneratedInjector) generatedComponent();
      StoreBookListFragment fragment = (StoreBookListFragment) this;
      injector.injectStoreBookListFragment(fragment);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory goes to Hilt's fragment factory as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a clone of the inflater whose context is wrapped around this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Context getContext() {
    // Null only when the base context is null and contextFixEnabled is false; otherwise the
    // wrapper is built if needed and returned in place of the base context.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }
}
