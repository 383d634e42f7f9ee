/*
 * Wires MemberInfoFragment into Hilt. On attach it wraps the host context in a component-aware
 * ContextWrapper, then injects the subclass once through the fragment component that
 * componentManager builds lazily. getContext, onGetLayoutInflater and the default ViewModel
 * factory all go through that wrapper or component, so views and ViewModels created for the
 * fragment can resolve Hilt bindings. onAttach must run before the wrapper exists, and once made
 * the wrapper is kept for the rest of the instance's life.
 */
package com.lorvibex.fragments.member;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.fragments.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_MemberInfoFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private final Object componentManagerLock = new Object();

  /**
   * Volatile so that a thread passing the unlocked null check in componentManager() sees a fully
   * built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Both onAttach overloads call inject, and this flag turns the second call into a no-op.
   */
  private boolean injected = false;

  public Hilt_MemberInfoFragment() {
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
    // Example: before attach, super.getContext() is null and the flag is still false, so this
    // returns null rather than a wrapper around null.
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
      // The flag is set before injecting, and the cast requires this instance to be a
      // MemberInfoFragment.
      injected = true;
      ((MemberInfoFragment_GeneratedInjector) generatedComponent()).injectMemberInfoFragment((MemberInfoFragment) this);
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
    // A wrapper that already exists must belong to this same activity; attaching to a different
    // one fails with the message below.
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
    // The clone's context is a wrapper, so views inflated for this fragment can reach its
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second check stops two threads that both saw null from each creating a manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
