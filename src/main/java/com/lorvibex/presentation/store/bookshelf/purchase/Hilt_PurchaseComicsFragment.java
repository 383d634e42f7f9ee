/*
 * Injects PurchaseComicsFragment when it attaches. Both onAttach overloads first build the wrapped
 * context once through initializeComponentContext, then call inject(). inject() runs
 * PurchaseComicsFragment_GeneratedInjector a single time through a lazily created
 * FragmentComponentManager. getContext() returns that cached wrapper instead of the plain context,
 * and the default view-model factory is routed through DefaultViewModelFactories.
 */
package com.lorvibex.presentation.store.bookshelf.purchase;

import dagger.hilt.android.flags.FragmentGetContextFix;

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

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base for PurchaseComicsFragment: it wraps the fragment's context and inflater in FragmentContextWrapper together
 * with this fragment.
 */
public abstract class Hilt_PurchaseComicsFragment extends BaseFragment implements
    GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Read from FragmentGetContextFix when the wrapper is built. When true, getContext() keeps
   * returning the cached wrapper even after the fragment's own context has become null.
   */
  private boolean disableGetContextFix;

  public Hilt_PurchaseComicsFragment() {
    super();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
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

  private void initializeComponentContext() {
    // The wrapper and the flag are built only on the first call; later calls, including calls
    // after detach, reuse the same wrapper.
    if (this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // For example, after detach super.getContext() is null. With the fix active (flag false) this
    // returns null, and with the fix disabled it returns the cached wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflaters handed out get the same FragmentContextWrapper wrapping as getContext().
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperContext = this.componentContext;
    // A second attach to a different activity is rejected, because the earlier wrapper still
    // points at the old activity; the check compares the activity found in that wrapper with the
    // new one.
    dagger.hilt.internal.Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private boolean injected = false;

  public void inject() {
    if (!injected) {
      injected = true;
      ((PurchaseComicsFragment_GeneratedInjector) generatedComponent()).injectPurchaseComicsFragment((PurchaseComicsFragment) this);
    }
  }
}
