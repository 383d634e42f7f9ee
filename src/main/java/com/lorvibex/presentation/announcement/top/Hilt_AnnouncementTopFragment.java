/*
 * Base class for AnnouncementTopFragment that supplies Hilt injection and a context tied to the
 * component. Either onAttach overload builds componentContext, a wrapper around the host context
 * bound to this fragment. It then injects the fields once through the FragmentComponentManager
 * that componentManager creates lazily. getContext and onGetLayoutInflater both hand out this
 * wrapper type instead of the raw context. View models come from Hilt's fragment factory, layered
 * over the default one.
 */
package com.lorvibex.presentation.announcement.top;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.fragments.BaseFragment;

public abstract class Hilt_AnnouncementTopFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Read from the host context when componentContext is first built; when true, getContext skips
   * its null check and returns the cached wrapper.
   */
  private boolean disableGetContextFix;

  private ContextWrapper componentContext;

  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_AnnouncementTopFragment() {
  }

  @Override
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // Same double-checked locking as the activity base: the volatile field and the lock yield
      // one manager per fragment.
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

  private void initializeComponentContext() {
    // Built only on the first call; later attaches reuse the same wrapper, which the check in
    // onAttach(Activity) relies on.
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While the fragment has no host context, getContext returns null as a plain fragment would,
    // unless the flag was set when the wrapper was built.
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

  public void inject() {
    if (!injected) {
      injected = true;
      ((AnnouncementTopFragment_GeneratedInjector) generatedComponent()).injectAnnouncementTopFragment((AnnouncementTopFragment) this);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Wrapper creation and inject are both guarded, so a second attach rebuilds neither and does
    // not inject again.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperContext = componentContext;
    // If a wrapper already exists, the new activity must be the one it was built for; attaching
    // the same fragment instance to another activity throws IllegalStateException with this
    // message.
    dagger.hilt.internal.Preconditions.checkState(wrapperContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapperContext) == activity,"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper built from it and this fragment. This is the same wrapper
    // type that getContext returns.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
