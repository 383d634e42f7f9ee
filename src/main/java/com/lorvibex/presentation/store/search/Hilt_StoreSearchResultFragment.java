package com.lorvibex.presentation.store.search;

import Hb.g_2;
import Hb.j_2;
import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.lorvibex.presentation.searchresult.BaseSearchResultFragment;

/**
 * Base of StoreSearchResultFragment. It wraps the host context, injects on attach and refuses a
 * reattach to another activity.
 */
abstract class Hilt_StoreSearchResultFragment extends BaseSearchResultFragment implements Kb.c_2 {
  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  private volatile g_2 componentManager;

  private boolean disableGetContextFix;

  public Hilt_StoreSearchResultFragment() {
    super();
  }

  // Without the fix disabled, a fragment with no context of its own reports none.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // The wrapper is made once; every later call returns the same object.
    initializeComponentContext();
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
    // This passes when nothing was attached yet. It fails when the fragment is attached again to a
    // different activity.
    xc.c_2.g(
      wrappedActivity == null ||
      g_2.c(wrappedActivity) == activity,
      "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Creates the wrapper only on the first attach.
    initializeComponentContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Gb.a_2.b(
      this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Each onAttach overload calls inject(); this flag keeps injection to one run.
    if (!injected) {
      injected = true;
      ((StoreSearchResultFragment_GeneratedInjector) generatedComponent()).injectStoreSearchResultFragment((StoreSearchResultFragment) this);
    }
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new j_2(super.getContext(), this);
      // Read once from the first host context; a later host is not consulted.
      disableGetContextFix = Db.a_2.a(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public g_2 createComponentManager() {
    return new g_2(this);
  }

  @Override
  public final g_2 componentManager() {
    // Double-checked locking keeps the manager single even when threads race.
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
    // Inflated views get a context that wraps this fragment, not just the activity.
    return inflater.cloneInContext(new j_2(inflater, this));
  }
}
