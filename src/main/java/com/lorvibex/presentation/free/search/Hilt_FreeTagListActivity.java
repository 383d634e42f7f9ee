package com.lorvibex.presentation.free.search;

import Hb.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.activity.BaseActivity;

/**
 * Base activity that injects once, when the context becomes available, and builds its component
 * manager lazily on first use.
 */
abstract class Hilt_FreeTagListActivity extends BaseActivity
        implements Kb.c_2 {
  private volatile Hb.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private h_2 savedStateHandleHolder;

  public Hilt_FreeTagListActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener is registered in the constructor, so injection runs during super.onCreate and
    // fields are set before subclass code that follows it.
    addOnContextAvailableListener(new d.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // The holder is only set when the application implements Kb.b_2; otherwise it stays null, and
    // onDestroy allows for that.
    if (getApplication() instanceof Kb.b_2) {
      savedStateHandleHolder = componentManager().c();
      // Hands the default creation extras to the holder when it asks for them.
      if (savedStateHandleHolder.a()) {
        savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass default factory is passed in, and the result is used for view models created
    // without an explicit factory.
    return Gb.a_2.a(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Hb.a_2 componentManager() {
    // Double-checked locking: volatile publishes the reference, and the lock ensures only one
    // manager is created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager for this activity.
   */
  public Hb.a_2 createComponentManager() {
    // Override point; componentManager() calls it at most once per activity.
    return new Hb.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null){
      // Drops the creation extras stored in onCreate, so the holder keeps no reference to them
      // after destroy.
      savedStateHandleHolder.a = null;
    }
  }

  public void inject() {
    // Repeated calls do nothing, so injection happens only once.
    if (!injected) {
      injected = true;
      (
              (FreeTagListActivity_GeneratedInjector
              )         generatedComponent()).injectFreeTagListActivity
      ((FreeTagListActivity
              ) this);
    }
  }
}
