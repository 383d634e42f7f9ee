/*
 * Sets up Hilt injection for FreeSearchResultActivity as its abstract base over BaseActivity. The
 * constructor registers a context-available listener that calls inject, which takes the component
 * from a lazily built ActivityComponentManager and passes this activity to
 * FreeSearchResultActivity_GeneratedInjector. onCreate then links the manager's
 * SavedStateHandleHolder, and onDestroy clears it.
 */
package com.lorvibex.presentation.free.search;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.activity.BaseActivity;

public abstract class Hilt_FreeSearchResultActivity extends BaseActivity
        implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Volatile so that a manager written under the lock is seen fully built by threads that read it
   * without taking the lock.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_FreeSearchResultActivity() {
    // Registered before any lifecycle call, so injection runs once the context is available,
    // before code that follows super.onCreate in a subclass.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // The holder is only set when the application implements dagger.hilt.internal.GeneratedComponentManager; otherwise it stays null, and
    // onDestroy allows for that.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Hands the default creation extras to the holder when it asks for them.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    // Double-checked locking. The outer check skips the lock once the manager exists. The inner
    // check stops two threads that both saw null from each building a manager.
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
  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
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
      // Runs after super.onDestroy, so the holder is still live during the superclass teardown.
      savedStateHandleHolder.clear();
    }
  }

  public void inject() {
    // The flag turns repeat calls into no-ops. Both casts are checked at run time: the component
    // must implement FreeSearchResultActivity_GeneratedInjector, and this must be a
    // FreeSearchResultActivity, or a ClassCastException is thrown.
    if (!injected) {
      injected = true;
      (
              (FreeSearchResultActivity_GeneratedInjector
)         generatedComponent()).injectFreeSearchResultActivity
      ((FreeSearchResultActivity
      ) this);
    }
  }
}
