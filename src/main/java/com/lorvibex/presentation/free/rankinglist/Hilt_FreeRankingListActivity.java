package com.lorvibex.presentation.free.rankinglist;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.activity.BaseActivity;

abstract class Hilt_FreeRankingListActivity extends BaseActivity implements Kb.c_2 {
  private volatile Hb.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private Hb.h_2 savedStateHandleHolder;

  private boolean injected = false;

  /**
   * The listener is registered in the constructor, so injection happens as soon as a context is
   * available. That is before any subclass code placed after super.onCreate.
   */
  public Hilt_FreeRankingListActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new d.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Hb.a_2 componentManager() {
    // Double-checked locking. The field is volatile, so a manager created by one thread is fully
    // visible to others.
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
    // The flag makes injection run at most once per instance, even if inject() is called again.
    if (!injected) {
      injected = true;
      ((FreeRankingListActivity_GeneratedInjector) generatedComponent()).injectFreeRankingListActivity((FreeRankingListActivity) this);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the component manager and creation extras can be read by this
    // point.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is only assigned when the application is a Kb.b_2, so it may still be null here.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a = null;
    }
  }

  private void initSavedStateHandleHolder() {
    // Extras are stored only when the holder's a() check returns true.
    if (getApplication() instanceof Kb.b_2) {
      savedStateHandleHolder = componentManager().c();
      if (savedStateHandleHolder.a()) {
        savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
      }
    }
  }
}
