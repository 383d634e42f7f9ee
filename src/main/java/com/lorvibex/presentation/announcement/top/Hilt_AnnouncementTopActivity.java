package com.lorvibex.presentation.announcement.top;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.activity.BaseActivity;

abstract class Hilt_AnnouncementTopActivity extends BaseActivity implements Kb.c_2 {
  /**
   * This is volatile so the double-checked lock in componentManager() hands other threads a fully
   * built manager.
   */
  private volatile Hb.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps inject() to a single run per instance, whoever calls it first.
   */
  private boolean injected = false;

  private Hb.h_2 savedStateHandleHolder;

  public Hilt_AnnouncementTopActivity() {
    this._initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection runs when the context becomes available, which happens inside super.onCreate.
    // Fields are therefore set before onCreate goes on.
    addOnContextAvailableListener(new d.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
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
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Gb.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the component call, so a re-entrant inject() returns at once
      // instead of injecting twice.
      injected = true;
      ((AnnouncementTopActivity_GeneratedInjector) generatedComponent()).injectAnnouncementTopActivity((AnnouncementTopActivity) this);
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
    // Reads the field into a local and clears the creation extras stored by
    // initSavedStateHandleHolder, so the holder stops keeping them after destroy.
    Hb.h_2 savedStateHandleHolder = this.savedStateHandleHolder;
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a = null;
    }
  }

  private void initSavedStateHandleHolder() {
    // Skipped unless the application implements Kb.b_2. savedStateHandleHolder then stays null,
    // which is why onDestroy checks it.
    if (!(getApplication() instanceof Kb.b_2)) {
      return;
    }
    savedStateHandleHolder = componentManager().c();
    if (savedStateHandleHolder.a()) {
      savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
    }
  }
}
