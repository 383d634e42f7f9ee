/*
 * Base class for StoreNewBooksFragment that connects the fragment to Hilt's fragment component.
 * Both onAttach overloads build a component-aware ContextWrapper around the host context once,
 * then inject members once through StoreNewBooksFragment_GeneratedInjector. getContext returns
 * that wrapper instead of the raw context. onGetLayoutInflater clones the inflater with a wrapper,
 * so views the fragment inflates resolve through the component. The component comes from a lazily
 * built FragmentComponentManager.
 */
package com.lorvibex.presentation.store.newbooks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.presentation.store.common.BaseStoreBooksFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_StoreNewBooksFragment extends BaseStoreBooksFragment implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach and reused for the fragment's lifetime; it is never reset to null.
   */
  private ContextWrapper componentContext;

  /**
   * Stays false until the wrapper is first created. Before that, getContext returns null whenever
   * there is no base context.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  public Hilt_StoreNewBooksFragment() {
    super();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking over a volatile field, so that only one manager is ever created even
    // when calls race.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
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
    // Before attach there is no context to wrap unless the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // After a detach, super.getContext() is null. With the fix disabled, the wrapper from the
    // earlier attach is still returned, because initializeComponentContext does nothing once the
    // wrapper exists.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // If an earlier attach already built a wrapper, the new activity must be the one it wraps.
    // Attaching to a different activity throws IllegalStateException, because the wrapper and the
    // injected members belong to the first host.
    Preconditions.checkState(
            wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
            "onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    // The wrapper is built before injection, so the component is created against a context that
    // already exists.
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Only the first call builds the wrapper. Later attaches keep it, which is why
    // onAttach(Activity) checks that the host matches.
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read from the same base context at the moment the wrapper is first created.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    // The flag keeps a second onAttach from injecting members again.
    if (!injected) {
      injected = true;
      ((StoreNewBooksFragment_GeneratedInjector) generatedComponent()).injectStoreNewBooksFragment((StoreNewBooksFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater afresh. The clone inflates views whose context resolves through
    // this fragment's component.
    return localInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  private boolean injected = false;
}
