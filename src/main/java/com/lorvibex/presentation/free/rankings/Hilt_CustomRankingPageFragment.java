/*
 * Connects CustomRankingPageFragment to its Hilt component. On attach it wraps the host context,
 * then inject casts the component to CustomRankingPageFragment_GeneratedInjector and has it fill
 * the fragment's fields, once per instance. The component manager is created lazily and shared by
 * generatedComponent and inject. getContext and onGetLayoutInflater hand out the wrapped context,
 * so anything that resolves the component through the context reaches this fragment's.
 */
package com.lorvibex.presentation.free.rankings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CustomRankingPageFragment<VM extends RankingPageViewModel> extends RankingPageFragment<VM> implements GeneratedComponentManagerHolder {
  /**
   * Wrapper around the attach context that carries this fragment; set on the first attach or
   * getContext call that gets past the null check, then kept.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Volatile so that the double-checked creation in componentManager lets other threads see a
   * fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so fields are set once, even though both onAttach overloads call it and both may
   * run for one attach.
   */
  private boolean injected = false;

  public Hilt_CustomRankingPageFragment() {
  }

  @Override
  final public Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Runs only while componentContext is null, so the wrapper and the flag below come from the
      // first context seen and are not refreshed.
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach and after detach the super context is null, and returning null then matches a
    // plain Fragment; the flag, once read, can turn this check off and return the kept wrapper
    // instead.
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
    // A fragment reattached to a different activity would keep a wrapper and injected objects tied
    // to the old one, so this fails fast in that case.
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
      // The cast holds only if the component implements this interface; otherwise attach throws
      // ClassCastException.
      CustomRankingPageFragment_GeneratedInjector injector = ((CustomRankingPageFragment_GeneratedInjector) generatedComponent());
      injector.injectCustomRankingPageFragment(UnsafeCasts.<CustomRankingPageFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a context that also carries this fragment, so views inflated
    // through it get a context tied to the fragment rather than only to the activity.
    return superLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
  }
}
