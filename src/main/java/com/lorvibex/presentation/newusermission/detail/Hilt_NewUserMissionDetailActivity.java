/*
 * Sets up Hilt injection for the mission detail activity, which extends this class. A component
 * manager is created lazily and shared by component lookup and injection. Injection runs at most
 * once, triggered by a listener registered in the constructor that fires when a context becomes
 * available. After super.onCreate the saved-state holder receives the view model creation extras,
 * and onDestroy clears it again.
 */
package com.lorvibex.presentation.newusermission.detail;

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

public abstract class Hilt_NewUserMissionDetailActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, paired with the lock below, so the double-checked creation in componentManager
   * publishes the manager safely across threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Set before injecting, so repeated inject calls do nothing after the first one.
   */
  private boolean injected = false;

  public Hilt_NewUserMissionDetailActivity() {
    _initHiltInternal();
  }

  // Injects as soon as a context is attached to the activity.
  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  // Hands the creation extras to the holder when it has none yet.
  private void initSavedStateHandleHolder() {
    // Only when the application hosts a Hilt component; otherwise the holder stays null and
    // onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Public and non-final, so a subclass can supply its own manager; componentManager calls it at
   * most once per activity.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory as a delegate so view models bound through Hilt can be created
    // for this activity.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // Both casts assume the component implements the injector interface and this object is a
      // NewUserMissionDetailActivity; otherwise ClassCastException is thrown.
      NewUserMissionDetailActivity_GeneratedInjector injector = ((NewUserMissionDetailActivity_GeneratedInjector) generatedComponent());
      NewUserMissionDetailActivity activity = ((NewUserMissionDetailActivity) this);
      injector.injectNewUserMissionDetailActivity(activity);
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
    // The second null check inside the lock stops two threads from each creating a manager.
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
