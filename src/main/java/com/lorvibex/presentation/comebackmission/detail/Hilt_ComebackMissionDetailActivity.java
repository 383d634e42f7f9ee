/*
 * Base activity that wires dependency injection into ComebackMissionDetailActivity. Its
 * constructor registers a context-available listener that calls inject. inject runs at most once
 * and hands the activity to the component's injector, whose manager is created lazily with
 * double-checked locking. onCreate links the saved state holder to the default view-model creation
 * extras, and onDestroy clears that holder. The default view-model factory is routed through
 * DefaultViewModelFactories.
 */
package com.lorvibex.presentation.comebackmission.detail;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.activity.BaseActivity;

public abstract class Hilt_ComebackMissionDetailActivity extends BaseActivity
    implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Volatile so a manager published by one thread is fully visible to threads reading it without
   * the lock, which the double-checked locking in componentManager depends on.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject a one-time operation per activity, even if the listener fires again or inject is
   * called directly.
   */
  private boolean injected = false;

  public Hilt_ComebackMissionDetailActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for the context rather than running in the constructor. This listener is the
    // only place this class itself triggers inject.
    this.addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so code in the base onCreate still sees savedStateHandleHolder as
    // null.
    initSavedStateHandleHolder();
  }

  // Hands the default view model creation extras to the saved state holder when the application supports it.
  private void initSavedStateHandleHolder() {
    // Skipped unless the application is a dagger.hilt.internal.GeneratedComponentManager; then savedStateHandleHolder stays null and
    // onDestroy has nothing to clear.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only while the holder reports invalid, so a holder that already has extras
      // keeps them.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory as the delegate to
    // DefaultViewModelFactories.getActivityFactory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Overridable hook that componentManager calls at most once per activity, because of the lock
   * and null checks.
   */
  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    // The unlocked first check avoids locking once the manager exists. The second check inside the
    // lock stops two threads from both creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a re-entrant call does nothing. The casts require the
      // component to implement ComebackMissionDetailActivity_GeneratedInjector and this object to
      // be a ComebackMissionDetailActivity. If either cast fails, ClassCastException is thrown
      // with injected already true.
      injected = true;
      ((ComebackMissionDetailActivity_GeneratedInjector) generatedComponent()).injectComebackMissionDetailActivity((ComebackMissionDetailActivity) this);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is cleared only after super.onDestroy has run.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
