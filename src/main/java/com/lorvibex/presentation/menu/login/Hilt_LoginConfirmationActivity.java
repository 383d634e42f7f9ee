/*
 * Wires Hilt injection into LoginConfirmationActivity, which must extend this class for the cast
 * in inject() to succeed. The constructor adds a context-available listener that injects the
 * activity's fields once. Injection goes through the component of an ActivityComponentManager
 * created on first use. After super.onCreate, the same manager provides a SavedStateHandleHolder,
 * and onDestroy clears it. View models requested without a named factory come from Hilt's activity
 * factory, built on the superclass default.
 */
package com.lorvibex.presentation.menu.login;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.activity.BaseActivity;

public abstract class Hilt_LoginConfirmationActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private void _initHiltInternal() {
    // Registered from the constructor, the listener exists before any lifecycle callback
    // dispatches context availability.
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public Hilt_LoginConfirmationActivity() {
    super();
    _initHiltInternal();
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // Applies only when the application implements dagger.hilt.internal.GeneratedComponentManager. Otherwise the holder stays null.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      savedStateHandleHolder = componentManager()
          .getSavedStateHandleHolder();
      // Extras go into the holder only when it reports itself invalid, so a valid holder keeps its
      // existing extras.
      boolean shouldInitialize = savedStateHandleHolder.isInvalid();
      if (shouldInitialize) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile read avoids the lock after creation, and the inner
    // check stops two racing threads from each building a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Placed after super.onCreate so the default creation extras come from an activity the
    // superclass has already created.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to Hilt's helper, which supplies the factory for view models
    // requested without a named one.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private boolean injected = false;

  public void inject() {
    // Later calls do nothing once the flag is set. The cast requires the component to implement
    // LoginConfirmationActivity_GeneratedInjector and this object to be a
    // LoginConfirmationActivity.
    if (!injected) {
      injected = true;
      ((LoginConfirmationActivity_GeneratedInjector) generatedComponent()).injectLoginConfirmationActivity((LoginConfirmationActivity) this);
    }
  }
}
