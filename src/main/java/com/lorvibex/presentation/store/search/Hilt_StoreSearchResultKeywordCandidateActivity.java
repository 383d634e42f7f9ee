package com.lorvibex.presentation.store.search;

import Hb.h_2;
import androidx.lifecycle.ViewModelProvider;

import android.content.Context;
import android.os.Bundle;

import com.lorvibex.activity.BaseActivity;

/**
 * Base of StoreSearchResultKeywordCandidateActivity. It injects the activity once its context is
 * available and creates the component manager lazily.
 */
abstract class Hilt_StoreSearchResultKeywordCandidateActivity extends BaseActivity implements Kb.c_2 {
  private final Object componentManagerLock = new Object();

  private volatile Hb.a_2 componentManager;

  public Hb.a_2 createComponentManager() {
    return new Hb.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Hb.a_2 componentManager() {
    // Volatile field plus lock, so concurrent first callers get one shared manager.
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
    // The flag keeps injection to a single run.
    if (!injected) {
      injected = true;
      Object _this = this;
      ((StoreSearchResultKeywordCandidateActivity_GeneratedInjector) generatedComponent()).injectStoreSearchResultKeywordCandidateActivity((StoreSearchResultKeywordCandidateActivity) _this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Gb.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new d.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * The listener goes in the constructor so it is registered before the context becomes available.
   */
  public Hilt_StoreSearchResultKeywordCandidateActivity() {
    super();
    _initHiltInternal();
  }

  private boolean injected = false;

  // Gives the saved-state holder the default creation extras when it asks for them.
  private void initSavedStateHandleHolder() {
    // The holder is set only under a Kb.b_2 application. Otherwise savedStateHandleHolder remains
    // null, which onDestroy allows for.
    if (getApplication() instanceof Kb.b_2) {
      savedStateHandleHolder = componentManager().c();
      if (savedStateHandleHolder.a()) {
        savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The extras are cleared on destroy; the holder may be null if it was never set up.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a = null;
    }
  }

  private h_2 savedStateHandleHolder;
}
