package com.lorvibex.presentation.store.bookshelf.add;

import Hb.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.activity.BaseActivity;

abstract class Hilt_AddToBookshelfActivity extends BaseActivity
    implements Kb.c_2 {
  // Generated Component
  private volatile Hb.a_2 componentManager;

  private h_2 savedStateHandleHolder;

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
    // The listener is registered in the constructor so it is in place before onCreate dispatches
    // context availability. Fields are therefore set before subclass code that runs after
    // super.onCreate.
    this.addOnContextAvailableListener(new d.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_AddToBookshelfActivity.this.inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // The holder is set up only when the application implements Kb.b_2. Otherwise
    // savedStateHandleHolder stays null, which onDestroy allows for.
    if (getApplication() instanceof Kb.b_2) {
      h_2 holder = componentManager().c();
      savedStateHandleHolder = holder;
      // Creation extras are stored only when savedStateHandleHolder.a() returns true.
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
  public final Hb.a_2 componentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager is set, and the
    // inner check prevents a second manager.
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
    return Gb.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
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
    // Null when initSavedStateHandleHolder skipped setup, so the field is cleared only if it was
    // set.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a = null;
    }
  }
}
