package com.lorvibex.presentation.comebackmission.detail;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.activity.BaseActivity;

abstract class Hilt_ComebackMissionDetailActivity extends BaseActivity
    implements Kb.c_2 {
  private volatile Hb.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps inject from running more than once, even if the context listener fires again.
   */
  private boolean injected = false;

  public Hilt_ComebackMissionDetailActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The constructor injects nothing; injection waits for this context-available callback.
    this.addOnContextAvailableListener(new d.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs only after super.onCreate has returned.
    initSavedStateHandleHolder();
  }

  // Hands the default view model creation extras to the saved state holder when the application supports it.
  private void initSavedStateHandleHolder() {
    // Skipped unless the application is a Kb.b_2; then savedStateHandleHolder stays null and
    // onDestroy has nothing to clear.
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public Hb.a_2 createComponentManager() {
    return new Hb.a_2(this);
  }

  @Override
  public final Hb.a_2 componentManager() {
    // Double-checked locking: because the field is volatile, the unlocked check sees a fully built
    // manager, and the lock ensures createComponentManager runs only once.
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
    if (!injected) {
      injected = true;
      ((ComebackMissionDetailActivity_GeneratedInjector) generatedComponent()).injectComebackMissionDetailActivity((ComebackMissionDetailActivity) this);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when initSavedStateHandleHolder skipped the holder. Otherwise clearing a drops the
    // creation extras stored there.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a = null;
    }
  }
}
