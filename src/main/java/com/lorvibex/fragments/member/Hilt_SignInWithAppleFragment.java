/*
 * Hooks SignInWithAppleFragment, a DialogFragment, into Hilt. On attach it wraps the host context
 * in a ContextWrapper bound to the fragment and injects the subclass once through the component
 * that componentManager lazily creates. getContext, onGetLayoutInflater and the default ViewModel
 * factory go through that wrapper or component so dialog views and ViewModels can use Hilt
 * bindings. The wrapper is made on attach and kept afterwards.
 */
package com.lorvibex.fragments.member;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SignInWithAppleFragment extends DialogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private final Object componentManagerLock = new Object();

  /**
   * Volatile, so the fast path in componentManager() reads a manager that is fully constructed.
   */
  private volatile FragmentComponentManager componentManager;

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Keeps injection to a single run although both onAttach overloads call inject.
   */
  private boolean injected = false;

  public Hilt_SignInWithAppleFragment() {
  }

  /**
   * Hands the layout resource to DialogFragment, which inflates it as the fragment's view.
   */
  public Hilt_SignInWithAppleFragment(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(context, this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Example: before attach the host context is null and the flag has not been read yet, so null
    // is returned instead of a wrapper around null.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Marked before the injector runs, and the cast requires this to be a
      // SignInWithAppleFragment.
      injected = true;
      ((SignInWithAppleFragment_GeneratedInjector) generatedComponent()).injectSignInWithAppleFragment((SignInWithAppleFragment) this);
    }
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

        ContextWrapper wrappedContext = componentContext;
    // When a wrapper already exists, the activity it wraps must be the one now passed in;
    // otherwise the state check fails with this message.
    Preconditions.checkState(wrappedContext == null
        || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
        + " be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The returned inflater uses a fragment-bound wrapper, so views it creates can reach the
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // Double-checked locking: only the first caller that wins the lock creates the manager.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
