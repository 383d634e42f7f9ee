/*
 * Base class that connects StoreSearchSuggestionFragment to Hilt's dependency graph. On attach it
 * builds a context wrapper around the host context, then injects the fragment through the
 * component held by a FragmentComponentManager, which is created lazily. getContext and
 * onGetLayoutInflater hand out that wrapped context, so lookups made through them see the fragment
 * component. Requests for the default ViewModel factory are routed through Hilt's fragment
 * factory.
 */
package com.lorvibex.presentation.store.search;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.fragments.BaseFragment;

public abstract class Hilt_StoreSearchSuggestionFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Built on the first initialization and then kept across later attaches, so onAttach(Activity)
   * can compare a new host against it.
   */
  private ContextWrapper componentContext;

  /**
   * Together with componentManagerLock, the volatile field gives double-checked lazy creation, so
   * concurrent callers of componentManager() share one instance.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Read from Hilt's FragmentGetContextFix flag at the same moment componentContext is built. When
   * it is true, getContext returns the wrapper even while super.getContext() is null.
   */
  private boolean disableGetContextFix;

  /**
   * Both onAttach overloads call inject, and this flag keeps injection to once per instance.
   */
  private boolean injected = false;

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  private void initializeComponentContext() {
    // Only the first call, made once a host context exists, builds the wrapper and reads the flag;
    // later calls reuse both.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Returns null while the fragment has no context, unless the fix is disabled; otherwise the
   * context wrapped by {@link FragmentContextWrapper}.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }

    // This line is reached when a host context exists or the fix flag is set, and it returns the
    // wrapper from the first initialization.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, so ViewModels requested without an explicit factory go through
    // Hilt's fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so any nested call to inject returns at once. The cast
      // below requires this object to be a StoreSearchSuggestionFragment.
      injected = true;
      ((StoreSearchSuggestionFragment_GeneratedInjector) generatedComponent()).injectStoreSearchSuggestionFragment((StoreSearchSuggestionFragment) this);
    }
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach runs first so that super.getContext() is non-null when the wrapper is built;
    // inject runs only after that.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /**
   * Returns a {@link LayoutInflater} whose context is wrapped by a {@link FragmentContextWrapper}
   * bound to this fragment.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // The second null check inside the lock stops two threads that both saw null from each
      // creating a manager.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A wrapper from an earlier attach must belong to the activity now attaching. A different
    // activity makes checkState throw with the retained-fragment message.
    ContextWrapper wrappedContext = componentContext;
    dagger.hilt.internal.Preconditions.checkState(wrappedContext == null ||

    FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
