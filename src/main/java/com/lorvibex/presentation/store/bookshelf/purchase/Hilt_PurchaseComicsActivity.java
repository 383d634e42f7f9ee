/*
 * Sets up injection for PurchaseComicsActivity. The constructor registers a context-available
 * listener that calls inject(). inject() takes the component from a lazily created
 * ActivityComponentManager and passes the activity to PurchaseComicsActivity_GeneratedInjector
 * once. onCreate links the SavedStateHandleHolder to the default view-model creation extras, and
 * onDestroy clears that holder.
 */
package com.lorvibex.presentation.store.bookshelf.purchase;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.activity.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_PurchaseComicsActivity extends BaseActivity
    implements GeneratedComponentManagerHolder {
  /**
   * Declared volatile so the double-checked locking in componentManager() hands other threads a
   * fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  // Used to create a CreationExtras.Extras for the savedStateHandle
  private SavedStateHandleHolder savedStateHandleHolder;

  private final Object componentManagerLock = new Object();

  public Hilt_PurchaseComicsActivity() {
    super();
    // The listener is registered in the constructor, so inject() runs once a context is available
    // without subclasses having to call it.
    _initHiltInternal();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The field is checked outside and again inside the lock. Calls after the first skip locking,
    // and the inner check stops two racing threads from both creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private boolean injected = false;

  public void inject() {
    // The flag is set before injection runs, so repeated or reentrant calls do nothing.
    if (!injected) {
      injected = true;
      ((PurchaseComicsActivity_GeneratedInjector) generatedComponent()).injectPurchaseComicsActivity((PurchaseComicsActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initSavedStateHandleHolder() {
    // The holder is fetched only when the application holds a component manager; otherwise
    // savedStateHandleHolder stays null and onDestroy skips clearing.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
      // Extras are set only while the holder reports invalid, so a holder that already carries
      // extras is left unchanged.
      if(savedStateHandleHolder.isInvalid()) {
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
}
