package com.lorvibex.presentation.store.bookshelf.deletion;

import Hb.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.activity.BaseActivity;

abstract class Hilt_DeleteDataActivity extends BaseActivity implements Kb.c_2 {
  /**
   * volatile is needed for the double-checked locking in componentManager(), so other threads
   * never see a partly built manager.
   */
  private volatile Hb.a_2 componentManager;

  private h_2 savedStateHandleHolder;

  private final Object componentManagerLock = new Object();

  /**
   * Lets inject() run its body only once per instance, however often the callback fires.
   */
  private boolean injected = false;

  public Hilt_DeleteDataActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The constructor only registers this callback; injection waits until a context is available.
    addOnContextAvailableListener(new d.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Skipped unless the application is a Kb.b_2; the holder then stays null and onDestroy leaves
    // it alone.
    if (getApplication() instanceof Kb.b_2) {
      savedStateHandleHolder = componentManager().c();
      // Creation extras are stored only when savedStateHandleHolder.a() returns true.
      if (savedStateHandleHolder.a()) {
        savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
      }
    }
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

  public Hb.a_2 createComponentManager() {
    return new Hb.a_2(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Gb.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((
              DeleteDataActivity_GeneratedInjector) generatedComponent()).injectDeleteDataActivity((DeleteDataActivity) this);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    // Drops the holder's extras reference so they are not kept past this activity's destruction.
    super.onDestroy();
    h_2 holder = savedStateHandleHolder;
    if (holder != null) {
      holder.a = null;
    }
  }
}
