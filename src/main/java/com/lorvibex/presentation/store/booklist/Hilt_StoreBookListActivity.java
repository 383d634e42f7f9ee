/*
 * Hooks the store book list activity, built on BaseActivity, into Hilt's activity component. The
 * constructor registers a listener so injection through StoreBookListActivity_GeneratedInjector
 * runs once, when the activity's context becomes available. onCreate fetches a
 * SavedStateHandleHolder from the component manager and onDestroy clears it. The default ViewModel
 * factory is routed through Hilt's activity factory.
 */
package com.lorvibex.presentation.store.booklist;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_StoreBookListActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked creation in componentManager is seen fully built by all
   * threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set in onCreate only when the application is a Hilt component holder, otherwise left null.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_StoreBookListActivity() {
    super();
    // The listener reads the injected flag, so a repeated context callback does not inject again.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public final void onContextAvailable(Context context) {
        if (!injected) {
          injected = true;
          // generatedComponent() builds the component manager on first use before the cast to the
          // entry point.
          StoreBookListActivity_GeneratedInjector injector = (StoreBookListActivity_GeneratedInjector) generatedComponent();
          StoreBookListActivity activity = (StoreBookListActivity) Hilt_StoreBookListActivity.this;
          injector.injectStoreBookListActivity(activity);
        }
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking keeps one manager per activity even if called from several threads.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without a Hilt application, no holder is fetched, and onDestroy then finds null and skips
    // clearing.
    if (getApplication() instanceof GeneratedComponentManager) {
      SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
      this.savedStateHandleHolder = holder;
      // An invalid holder is given the activity's default ViewModel creation extras.
      if (holder.isInvalid()) {
        holder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Null when onCreate did not fetch a holder, hence the check before clearing.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory receives the superclass factory as its delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Declared last, yet field initializers run before the constructor body, so the listener
   * registered there starts by seeing false.
   */
  public boolean injected = false;
}
