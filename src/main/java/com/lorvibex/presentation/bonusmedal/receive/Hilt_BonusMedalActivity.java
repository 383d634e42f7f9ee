package com.lorvibex.presentation.bonusmedal.receive;

import Hb.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.activity.BaseActivity;

abstract class Hilt_BonusMedalActivity extends BaseActivity implements Kb.c_2 {
  private h_2 savedStateHandleHolder;

  private volatile Hb.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_BonusMedalActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection is tied to context availability, which ComponentActivity dispatches inside its
    // onCreate. Injected fields are therefore set before super.onCreate returns.
    addOnContextAvailableListener(new d.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // The holder is set up only when the application is a Kb.b_2. Otherwise it stays null, and
    // onDestroy checks for that.
    if (getApplication() instanceof Kb.b_2) {
      savedStateHandleHolder = componentManager().c();
      if (savedStateHandleHolder.a()) {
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Gb.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag makes injection run once, even if the context-available callback fires again.
    if (!injected) {
      injected = true;
      ((BonusMedalActivity_GeneratedInjector) generatedComponent()).injectBonusMedalActivity((BonusMedalActivity) this);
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
    // Clears field a on destroy so the creation extras are not held past the activity's life. This
    // is skipped when onCreate never set the holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a = null;
    }
  }

  @Override
  public final Hb.a_2 componentManager() {
    // Double-checked locking. The volatile field lets other threads see the finished manager, and
    // at most one manager is ever created.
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
