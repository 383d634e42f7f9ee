/*
 * Serves as the base fragment that injects StoreSearchFragment and gives it a context that wraps
 * its component. Each onAttach overload builds that wrapped context once and then calls inject,
 * and the injected flag keeps injection to a single run. getContext and onGetLayoutInflater hand
 * out wrapped contexts so that lookups through them reach this fragment's component. The component
 * manager is created lazily under a lock, and the view model factory is resolved through the
 * fragment's component.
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

import com.lorvibex.fragments.BaseFragment;

public abstract class Hilt_StoreSearchFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private final Object componentManagerLock = new Object();

  /**
   * This is set on the first attach and never cleared, so later calls keep the wrapper of the
   * first host.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  /**
   * The flag is read once from the host context, at the same moment componentContext is built.
   */
  private boolean disableGetContextFix;

  public Hilt_StoreSearchFragment() {
    super();
  }

  // Without the fix disabled, a fragment with no context of its own reports none.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    // The wrapper goes back to callers in place of the host context.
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
    // The check passes when componentContext is still null, on the first attach, or when the
    // fragment returns to the same activity. Any other activity throws IllegalStateException,
    // since the wrapper and the injected fields were made for the first.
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
      // Setting the flag first matters because androidx's onAttach(Context) also invokes
      // onAttach(Activity), which calls inject a second time during the same attach.
      injected = true;
      ((StoreSearchFragment_GeneratedInjector) generatedComponent()).injectStoreSearchFragment((StoreSearchFragment) this);
    }
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // super.getContext is read here because this class's getContext would call back into this
      // method.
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
    // The cloned inflater wraps a context that holds the fragment, so the views it inflates can
    // reach the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
