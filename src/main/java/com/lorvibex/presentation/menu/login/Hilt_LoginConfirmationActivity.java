package com.lorvibex.presentation.menu.login;

import Hb.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.activity.BaseActivity;

/**
 * Base for LoginConfirmationActivity: creates its component manager on first use and injects once
 * a context exists.
 */
abstract class Hilt_LoginConfirmationActivity extends BaseActivity implements Kb.c_2 {
  private volatile Hb.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private void _initHiltInternal() {
    // Added in the constructor so that inject runs from the context-available callback and not
    // before.
    addOnContextAvailableListener(new d.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public Hilt_LoginConfirmationActivity() {
    super();
    _initHiltInternal();
  }

  private h_2 savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // Applies only when the application implements Kb.b_2. Otherwise the holder stays null.
    if (getApplication() instanceof Kb.b_2) {
      savedStateHandleHolder = componentManager()
          .c();
      boolean shouldInitialize = savedStateHandleHolder.a();
      // The extras are assigned only if the holder's check says it needs initialising.
      if (shouldInitialize) {
        savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
      }
    }
  }

  public Hb.a_2 createComponentManager() {
    return new Hb.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Hb.a_2 componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      // Null check needed because the holder is never set when the application check in onCreate
      // fails.
      savedStateHandleHolder.a = null;
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Gb.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  private boolean injected = false;

  public void inject() {
    // Injection runs at most once per instance.
    if (!injected) {
      injected = true;
      ((LoginConfirmationActivity_GeneratedInjector) generatedComponent()).injectLoginConfirmationActivity((LoginConfirmationActivity) this);
    }
  }
}
