/*
 * Hooks FreeSearchActivity into Hilt. The constructor registers a listener that injects the
 * activity's fields once a context is available, through an activity component manager created on
 * first use. onCreate then binds a saved-state holder from that manager when the application
 * implements GeneratedComponentManager, and onDestroy clears it.
 */
package com.lorvibex.presentation.free.search;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_FreeSearchActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Null unless onCreate ran with an application that implements GeneratedComponentManager.
   * onDestroy checks for that.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  private boolean injected = false;

  public Hilt_FreeSearchActivity() {
    _initHiltInternal();
  }

  // Injects as soon as a context is available.
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking on the volatile field keeps createComponentManager to one call per
    // activity.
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
   * Creates the component manager. Subclasses may override this to change what
   * {@link #componentManager()} returns.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are only supplied when the holder reports itself invalid, so an existing valid
      // holder is left unchanged.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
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
    SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
    // Skips clearing when no holder was bound in onCreate.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public void inject() {
    // The flag stops a repeated listener callback or an explicit call from injecting again.
    if (!injected) {
      injected = true;
      ((FreeSearchActivity_GeneratedInjector) generatedComponent()).injectFreeSearchActivity((FreeSearchActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass default factory with Hilt's activity-level factory from
    // DefaultViewModelFactories.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
