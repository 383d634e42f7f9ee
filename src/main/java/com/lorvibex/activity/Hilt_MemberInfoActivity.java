package com.lorvibex.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

abstract class Hilt_MemberInfoActivity extends BaseActivity implements Kb.c_2 {
  /**
   * Volatile so the unlocked read in componentManager() sees a fully built instance.
   */
  private volatile Hb.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private Hb.h_2 savedStateHandleHolder;

  public Hilt_MemberInfoActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for this callback; the constructor runs before the activity has a context.
    addOnContextAvailableListener(new d.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // The holder is assigned whenever the application is a Kb.b_2, even when a() is false.
    if (getApplication() instanceof Kb.b_2 && (savedStateHandleHolder = componentManager().c()).a()) {
      // Store the default creation extras in the holder
      savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Gb.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set first so repeated or re-entrant calls skip injection.
      injected = true;
      ((MemberInfoActivity_GeneratedInjector) this.generatedComponent()).injectMemberInfoActivity((MemberInfoActivity) this);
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
    // Null when the application was not a Kb.b_2.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a = null;
    }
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
}
