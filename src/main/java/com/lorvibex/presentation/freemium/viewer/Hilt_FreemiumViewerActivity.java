package com.lorvibex.presentation.freemium.viewer;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.activity.BaseActivity;

abstract class Hilt_FreemiumViewerActivity extends BaseActivity implements Kb.c_2 {
  private volatile Hb.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_FreemiumViewerActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered from the constructor so the listener is in place before the context becomes
    // available. inject() then runs from that callback.
    addOnContextAvailableListener(
      new d.b_2() {
        @Override
        public void onContextAvailable(Context context) {
          inject();
        }
      }
    );
  }

  @Override
  public final Hb.a_2 componentManager() {
    // Double-checked locking: volatile makes the created manager visible across threads, and the
    // lock lets createComponentManager run at most once.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public Hb.a_2 createComponentManager() {
    return new Hb.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initSavedStateHandleHolder() {
    // Skipped unless the application is a Kb.b_2; the holder then stays null, which onDestroy
    // checks.
    if (getApplication() instanceof Kb.b_2) {
      savedStateHandleHolder = componentManager().c();
      if (savedStateHandleHolder.a()) {
        savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
      }
    }
  }

  private Hb.h_2 savedStateHandleHolder;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Gb.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag limits injection to one run per instance, even if the listener fires again.
    if (!injected) {
      injected = true;
      ((FreemiumViewerActivity_GeneratedInjector) generatedComponent()).injectFreemiumViewerActivity(((FreemiumViewerActivity) this));
    }
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Clearing drops this activity's creation extras from the holder once the activity is
    // destroyed.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a = null;
    }
  }
}
