/*
 * Connects RankingsFragment, which extends TopContentFragment, to its Hilt component. Attaching
 * creates a context wrapper that records this fragment, and inject then asks the component, seen
 * as RankingsFragment_GeneratedInjector, to set the fragment's fields a single time.
 * componentManager builds the manager on first use with double-checked locking, and
 * generatedComponent and inject share it. The wrapped context is what getContext and the layout
 * inflater return.
 */
package com.lorvibex.presentation.free.rankings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.fragments.TopContentFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RankingsFragment extends TopContentFragment implements GeneratedComponentManagerHolder {
  /**
   * Created once from the first non-null context and reused for the fragment's lifetime, including
   * later getContext calls.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Volatile, paired with componentManagerLock, so the lazily built manager is safely visible
   * across threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs; the onAttach(Activity) and onAttach(Context) paths can both call
   * inject, and this keeps fields from being set twice.
   */
  private boolean injected = false;

  public Hilt_RankingsFragment() {
  }

  @Override
  final public Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Keeps the usual Fragment behaviour of a null context while detached, unless the flag stored
    // at first initialization turns this check off.
    if (!disableGetContextFix && super.getContext() == null) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // Second null check inside the lock stops two threads that both saw null from each creating
      // a manager.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(/* fragment = */ this);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Fails with an IllegalStateException when the fragment is attached again to an activity other
    // than the one its wrapper was built from.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // Throws ClassCastException at attach if the component does not implement
      // RankingsFragment_GeneratedInjector.
      RankingsFragment_GeneratedInjector injector = ((RankingsFragment_GeneratedInjector) generatedComponent());
      injector.injectRankingsFragment(UnsafeCasts.<RankingsFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater uses a context wrapping this fragment, so views it inflates are tied to
    // this fragment and not only to the host.
    return superLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
  }
}
