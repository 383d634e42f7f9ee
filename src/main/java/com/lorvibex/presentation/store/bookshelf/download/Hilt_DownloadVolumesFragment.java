/*
 * Wires Hilt into the download-volumes fragment. Both onAttach overloads build a wrapping
 * component context once and then call inject, which casts the lazily made component to
 * DownloadVolumesFragment_GeneratedInjector and runs it only the first time. getContext and
 * onGetLayoutInflater give out contexts wrapped with this fragment, and
 * getDefaultViewModelProviderFactory sends view model creation through Hilt, where the
 * DownloadVolumesViewModel.Factory injection ends up.
 */
package com.lorvibex.presentation.store.bookshelf.download;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.fragments.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_DownloadVolumesFragment extends BaseFragment implements GeneratedComponentManagerHolder {


  /**
   * Made once from the first attach context and reused; getContext returns it in place of the raw
   * context.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Taken from the first attach context; when true, getContext keeps returning the wrapper even
   * after super.getContext is null.
   */
  private boolean disableGetContextFix;

  /**
   * Set before injecting, so a second attach or the other onAttach overload does not inject again.
   */
  private boolean injected = false;

  public Hilt_DownloadVolumesFragment() {
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Only this overload checks that a stored wrapper still resolves to the same activity;
    // attaching to another activity throws IllegalStateException.
    dagger.hilt.internal.Preconditions.checkState(wrappedContext == null
        || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    // The wrapper exists before inject runs, and the injected flag makes a second call from the
    // other overload a no-op.
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Because of this null check, later attaches and getContext calls reuse the first wrapper and
    // the first flag value.
    if(componentContext == null) {
        componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: once detached, super.getContext is null; with the flag false the result is null,
    // and with it true the old wrapper comes back.
    if(super.getContext() == null && !disableGetContextFix) {
        return null;
    }
    initializeComponentContext();
    return componentContext;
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
    // Double-checked locking on the volatile field yields one manager per fragment, even if
    // several threads call at once.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((DownloadVolumesFragment_GeneratedInjector) generatedComponent()).injectDownloadVolumesFragment((DownloadVolumesFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapper bound to this fragment, so views it inflates see that
    // wrapper as their context.
    return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Super's factory is kept as the fallback for view models that Hilt does not create.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
