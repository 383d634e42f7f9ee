/*
 * Serves as the base activity that injects StoreSearchActivity and sets up its view model factory
 * and saved-state holder. The constructor registers a listener that calls inject once a context is
 * available, and the injected flag keeps that to one run. componentManager creates the manager
 * lazily under a lock, and inject, generatedComponent and the saved-state setup all share that one
 * manager. onCreate gives the holder creation extras, and onDestroy clears it.
 */
package com.lorvibex.presentation.store.search;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import androidx.lifecycle.ViewModelProvider;

import android.content.Context;
import android.os.Bundle;

import com.lorvibex.activity.BaseActivity;

public abstract class Hilt_StoreSearchActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private final Object componentManagerLock = new Object();

  /**
   * The field is volatile so that the manager published by the double-checked creation below is
   * seen fully built by every thread.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Checking again inside the lock stops two threads that both saw null from building
          // separate managers.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // The cast throws ClassCastException if this class is extended by anything other than
      // StoreSearchActivity.
      Object _this = this;
      ((StoreSearchActivity_GeneratedInjector) generatedComponent()).injectStoreSearchActivity((StoreSearchActivity) _this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models the activity component does not supply fall through to the superclass factory,
    // which is passed in as the delegate.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public Hilt_StoreSearchActivity() {
    super();
    // onCreate fires the context-available event, so the listener has to be registered earlier, in
    // the constructor.
    _initHiltInternal();
  }

  private boolean injected = false;

  // Gives the saved-state holder the default creation extras when it asks for them.
  private void initSavedStateHandleHolder() {
    // The holder exists only under a dagger.hilt.internal.GeneratedComponentManager application; otherwise it stays null.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      // Getting the holder goes through componentManager, which creates the manager on first use.
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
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
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  private SavedStateHandleHolder savedStateHandleHolder;
}
