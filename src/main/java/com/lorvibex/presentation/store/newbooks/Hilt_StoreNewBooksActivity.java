/*
 * Base class for StoreNewBooksActivity that connects the activity to Hilt's activity component.
 * The constructor installs a context-available listener, which calls inject(). inject() looks up
 * the component through a lazily created ActivityComponentManager and injects members through
 * StoreNewBooksActivity_GeneratedInjector, only once per instance. After super.onCreate, the
 * SavedStateHandleHolder receives the default view-model creation extras if it needs them, and
 * onDestroy clears the holder. View models come from Hilt's activity factory, which wraps the
 * superclass factory.
 */
package com.lorvibex.presentation.store.newbooks;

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

public abstract class Hilt_StoreNewBooksActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Created on demand by componentManager(). It is volatile so that threads skipping the lock
   * still see a fully constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_StoreNewBooksActivity() {
    super();
    // Calling this from the constructor puts the injection listener in place before the activity
    // gets its context.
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
  public final ActivityComponentManager componentManager() {
    // The unlocked check is the fast path once the manager exists. The repeated check under the
    // lock stops two threads from both building one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initSavedStateHandleHolder() {
    // When the application is not a component manager, this step is skipped and the holder field
    // stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder =
              componentManager().getSavedStateHandleHolder();
      // Extras are set only on a holder that reports invalid; a holder that is already valid keeps
      // its current extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The injected flag turns later calls into no-ops, so the component injects this activity at
    // most once.
    if (!injected) {
      injected = true;
      ((StoreNewBooksActivity_GeneratedInjector) generatedComponent()).injectStoreNewBooksActivity((StoreNewBooksActivity) this);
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
    // Guards against the holder never having been assigned in onCreate.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  private boolean injected = false;
}
