/*
 * Hilt base for AddToBookshelfActivity. The constructor registers a context-available listener
 * that injects the activity, and a lazily built ActivityComponentManager supplies the component.
 * onCreate links a SavedStateHandleHolder, which onDestroy clears. Injection runs through
 * AddToBookshelfActivity_GeneratedInjector behind a flag so it happens once, and
 * getDefaultViewModelProviderFactory sends view-model creation through Hilt's activity factory.
 */
package com.lorvibex.presentation.store.bookshelf.add;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.activity.BaseActivity;

public abstract class Hilt_AddToBookshelfActivity extends BaseActivity
    implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  // Generated Component
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private SavedStateHandleHolder savedStateHandleHolder;

  private final Object componentManagerLock = new Object();

  // Boolean flag indicating that the HiltComponent inject() method has been called.
  private boolean injected = false;

  public Hilt_AddToBookshelfActivity() {
    super();
    // Register the OnContextAvailableListener
    this._initHiltInternal();
  }

  // Injects this activity as soon as a context becomes available.
  private void _initHiltInternal() {
    // The androidx activity dispatches this listener once its context is ready. Injection can
    // therefore run from the constructor's registration without waiting for subclass onCreate
    // code.
    this.addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_AddToBookshelfActivity.this.inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // The holder is set up only when the application implements dagger.hilt.internal.GeneratedComponentManager. Otherwise
    // savedStateHandleHolder stays null, which onDestroy allows for.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      // Goes through componentManager(), so this call creates the manager if nothing has asked for
      // it yet.
      SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
      savedStateHandleHolder = holder;
      // Creation extras are stored only when savedStateHandleHolder.isInvalid() returns true.
      if (savedStateHandleHolder.isInvalid()) {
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
    // Double-checked locking: the volatile field makes a manager built on one thread fully visible
    // to the others, and the locked second check lets only one manager be created.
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory receives the superclass default factory as its delegate.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The plain, unsynchronized flag stops a second listener dispatch from injecting the activity
    // again.
    if (!injected) {
      injected = true;
      ((AddToBookshelfActivity_GeneratedInjector) generatedComponent()).injectAddToBookshelfActivity((AddToBookshelfActivity) this);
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
}
