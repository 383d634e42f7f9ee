/*
 * Gives CoinHistoryActivity its Hilt injection and saved-state setup. A listener added in the
 * constructor calls inject when the context becomes available; inject runs once and passes this
 * activity to the component, cast to CoinHistoryActivity_GeneratedInjector. The component comes
 * from a manager created lazily and shared with initSavedStateHandleHolder. onCreate fills an
 * invalid SavedStateHandleHolder with the default creation extras, and onDestroy clears it.
 */
package com.lorvibex.presentation.menu.coinhistory;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_CoinHistoryActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a manager published by one thread is fully visible to another thread's unlocked
   * read.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stays true after the first injection, so later calls to inject do nothing.
   */
  private boolean injected = false;

  public Hilt_CoinHistoryActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // The holder is fetched only when the application is a Hilt component manager; otherwise it
    // stays null and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Routes view model creation through Hilt's activity factory, which keeps the inherited
    // factory as its delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set before the component call, so a re-entrant inject returns early. The casts throw if
      // the component lacks the injector interface or this is not a CoinHistoryActivity.
      injected = true;
      ((CoinHistoryActivity_GeneratedInjector) generatedComponent()).injectCoinHistoryActivity((CoinHistoryActivity) this);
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

  @Override
  public final ActivityComponentManager componentManager() {
    // Checked twice, outside and inside the lock, so at most one manager is created even if two
    // threads race.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
