/*
 * Base activity that connects BonusMedalActivity to Hilt. The constructor registers a
 * context-available listener, so inject runs once a context exists. onCreate then obtains the
 * saved state handle holder, and onDestroy clears it. Component access goes through an
 * ActivityComponentManager that is created lazily, once, under a lock. The default view model
 * factory is wrapped by Hilt's activity factory, so Hilt view models resolve through this
 * activity's components.
 */
package com.lorvibex.presentation.bonusmedal.receive;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.activity.BaseActivity;

public abstract class Hilt_BonusMedalActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private SavedStateHandleHolder savedStateHandleHolder;

  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set to true before injecting, so any later inject call, including a reentrant one, does
   * nothing.
   */
  private boolean injected = false;

  public Hilt_BonusMedalActivity() {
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

  /**
   * Runs after super.onCreate, so injection triggered by the context listener has already had its
   * chance to run.
   */
  private void initSavedStateHandleHolder() {
    // The holder is set up only when the application is a dagger.hilt.internal.GeneratedComponentManager. Otherwise it stays null, and
    // onDestroy checks for that.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Only a holder reported invalid receives this activity's default view model creation
      // extras.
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The casts succeed only if the component implements BonusMedalActivity_GeneratedInjector
      // and this object is a BonusMedalActivity; otherwise a ClassCastException is thrown.
      injected = true;
      ((BonusMedalActivity_GeneratedInjector) generatedComponent()).injectBonusMedalActivity((BonusMedalActivity) this);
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
    // Null when the application was not a GeneratedComponentManager, so clear is skipped in that
    // case.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    // The first check skips locking once the manager exists. The second check, under
    // componentManagerLock, stops two threads from each creating one. The volatile field makes the
    // stored reference visible across threads.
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
