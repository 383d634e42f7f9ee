/*
 * Hooks ShortVideoActivity into Hilt. When the activity's context becomes available, a listener
 * added in the constructor runs inject(). inject() gets the activity component from an
 * ActivityComponentManager created on first use and fills the activity's fields only once.
 * onCreate gets a SavedStateHandleHolder from that manager, onDestroy clears it, and the default
 * ViewModel factory is routed through DefaultViewModelFactories.
 */
package com.lorvibex.presentation.shortvideo;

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

public abstract class Hilt_ShortVideoActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Marked volatile so a manager created under the lock is fully seen by other threads that check
   * it without locking.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps inject() from running the component injection more than once.
   */
  private boolean injected = false;

  public Hilt_ShortVideoActivity() {
    super();
    // Registering here means injection runs as soon as a context exists for the activity.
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first null check avoids locking once the manager is set. The second, under the lock,
    // makes sure only one manager is ever created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Can be overridden to supply another manager; it is called at most once per activity.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // The flag is flipped before the injection call, so a nested call returns at once.
      injected = true;
      ((ShortVideoActivity_GeneratedInjector) generatedComponent()).injectShortVideoActivity((ShortVideoActivity) this);
    }
  }

  private SavedStateHandleHolder savedStateHandleHolder;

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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes super's default factory in as the fallback, so view models Hilt has not bound are
    // still built by it.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * This runs only when the Application implements dagger.hilt.internal.GeneratedComponentManagerHolder; otherwise the holder
   * stays null, which is why onDestroy checks for it. An invalid holder is given this activity's
   * default creation extras.
   */
  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }
}
