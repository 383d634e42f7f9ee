package com.lorvibex.presentation.menu.login;

import Hb.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.activity.BaseActivity;

/**
 * Base for LoginActivity: creates its component manager on first use and injects once a context
 * exists.
 */
abstract class Hilt_LoginActivity extends BaseActivity implements Kb.c_2 {
  private volatile Hb.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private void _initHiltInternal() {
    // Injection is deferred to the context-available callback, not done in the constructor.
    addOnContextAvailableListener(new d.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public Hilt_LoginActivity() {
    super();
    _initHiltInternal();
  }

  private h_2 savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // Skipped unless the application implements Kb.b_2, which leaves savedStateHandleHolder null.
    if (getApplication() instanceof Kb.b_2) {
      savedStateHandleHolder = componentManager()
          .c();
      boolean shouldInitialize = savedStateHandleHolder.a();
      if (shouldInitialize) {
        // Sets the creation extras only when the holder's check returns true.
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
      // Releases the extras held by the holder on destroy.
      savedStateHandleHolder.a = null;
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Gb.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  private boolean injected = false;

  public void inject() {
    // Guard so a repeated context callback injects only once.
    if (!injected) {
      injected = true;
      ((LoginActivity_GeneratedInjector) generatedComponent()).injectLoginActivity((LoginActivity) this);
    }
  }
}
