/*
 * Wires Hilt injection into FileManagerActivity, which must extend this class for the cast in
 * inject() to succeed. The constructor registers a context-available listener that injects the
 * activity's fields once, through the component of a lazily created ActivityComponentManager.
 * After super.onCreate, the same manager supplies a SavedStateHandleHolder, which onDestroy later
 * clears. The holder's use therefore spans the activity's create and destroy callbacks. View
 * models requested without a named factory go through Hilt's activity factory.
 */
package com.lorvibex.presentation.menu.filemanager;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.activity.BaseActivity;

public abstract class Hilt_FileManagerActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * The listener is registered from the constructor, before any lifecycle callback. It is
   * therefore in place whenever the activity dispatches context availability.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public Hilt_FileManagerActivity() {
    super();
    _initHiltInternal();
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // The holder is used only when the application implements dagger.hilt.internal.GeneratedComponentManager. Otherwise the field stays
    // null and onDestroy skips it.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      savedStateHandleHolder = componentManager()
          .getSavedStateHandleHolder();
      // Extras are set only when the holder reports itself invalid, so a holder that is already
      // valid keeps the extras it has.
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
    // The volatile read skips the lock once the manager exists. The second check inside the lock
    // ensures only one manager is created when threads race.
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
    // Runs after super.onCreate, so the default creation extras are read once the superclass has
    // finished creating the activity.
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
    // Passes the superclass factory to Hilt's helper, which supplies the factory used when view
    // models are requested without naming one.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private boolean injected = false;

  /**
   * The flag makes repeat calls no-ops. The cast needs the generated component to implement
   * FileManagerActivity_GeneratedInjector and this object to be a FileManagerActivity.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((FileManagerActivity_GeneratedInjector) generatedComponent()).injectFileManagerActivity((FileManagerActivity) this);
    }
  }
}
