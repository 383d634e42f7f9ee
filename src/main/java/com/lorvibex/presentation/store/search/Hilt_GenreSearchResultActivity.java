package com.lorvibex.presentation.store.search;

import Hb.h_2;
import androidx.lifecycle.ViewModelProvider;

import android.content.Context;
import android.os.Bundle;

import com.lorvibex.activity.BaseActivity;

/**
 * Base of GenreSearchResultActivity. It injects the activity once its context is available and
 * creates the component manager lazily.
 */
abstract class Hilt_GenreSearchResultActivity extends BaseActivity implements Kb.c_2 {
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
    // Double-checked locking. With the volatile field and the lock, only one manager is created
    // even when two threads race on first access.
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
    // The flag makes inject() run once, even if the context listener and a direct call both reach
    // it.
    if (!injected) {
      injected = true;
      Object _this = this;
      ((GenreSearchResultActivity_GeneratedInjector) generatedComponent()).injectGenreSearchResultActivity((GenreSearchResultActivity) _this);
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
   * The listener must be added in the constructor so that it is registered before the context
   * becomes available.
   */
  public Hilt_GenreSearchResultActivity() {
    super();
    _initHiltInternal();
  }

  private boolean injected = false;

  // Gives the saved-state holder the default creation extras when it asks for them.
  private void initSavedStateHandleHolder() {
    // Only a Kb.b_2 application gets a holder. Otherwise savedStateHandleHolder stays null, which
    // is why onDestroy checks for it.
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
    // The extras are dropped on destroy. The holder is null here when the application check
    // failed.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a = null;
    }
  }

  private h_2 savedStateHandleHolder;
}
