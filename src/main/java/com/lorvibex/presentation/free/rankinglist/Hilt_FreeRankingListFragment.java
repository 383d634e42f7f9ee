package com.lorvibex.presentation.free.rankinglist;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.fragments.BaseFragment;

abstract class Hilt_FreeRankingListFragment extends BaseFragment implements Kb.c_2 {
  private ContextWrapper componentContext;

  private volatile Hb.g_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_FreeRankingListFragment() {
    super();
  }

  @Override
  public final Hb.g_2 componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public Hb.g_2 createComponentManager() {
    return new Hb.g_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * When the fragment has no host context, this returns null unless disableGetContextFix is set.
   * Otherwise it returns the wrapper built on the first attach.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Gb.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The wrapper is created once and reused, so it keeps the context from the first attach. The
   * onAttach(Activity) check guards against a different activity. disableGetContextFix is only
   * read correctly after this has run once.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new Hb.j_2(super.getContext(), this);
      disableGetContextFix = Db.a_2.a(super.getContext());
    }
  }

  private boolean disableGetContextFix;

  public void inject() {
    if (!injected) {
      injected = true;
      ((FreeRankingListFragment_GeneratedInjector) generatedComponent()).injectFreeRankingListFragment((FreeRankingListFragment) this);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater see the Hb.j_2 wrapper, not the plain host context.
    return inflater.cloneInContext(new Hb.j_2(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A retained fragment must not be re-attached to a different activity.
    xc.c_2.g(componentContext == null || Hb.g_2.c(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
