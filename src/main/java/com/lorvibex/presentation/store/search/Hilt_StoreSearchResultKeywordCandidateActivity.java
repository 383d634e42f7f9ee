/*
 * Serves as the base activity that injects StoreSearchResultKeywordCandidateActivity and prepares
 * its view model factory and saved-state holder. The constructor adds a listener that runs inject
 * once a context is available, and the injected flag prevents a second run. The component manager
 * is created on first use under a lock, and inject, generatedComponent and the saved-state setup
 * all read that single instance. onCreate supplies creation extras to the holder, and onDestroy
 * clears it.
 */
package com.lorvibex.presentation.store.search;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import androidx.lifecycle.ViewModelProvider;

import android.content.Context;
import android.os.Bundle;

import com.lorvibex.activity.BaseActivity;

public abstract class Hilt_StoreSearchResultKeywordCandidateActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private final Object componentManagerLock = new Object();

  /**
   * The field is volatile so that other threads see a fully built manager after the double-checked
   * creation in componentManager.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // The null check is repeated inside the lock so that threads racing past the first check
          // still create only one manager.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // The cast fails with ClassCastException for any subclass other than
      // StoreSearchResultKeywordCandidateActivity.
      Object _this = this;
      ((StoreSearchResultKeywordCandidateActivity_GeneratedInjector) generatedComponent()).injectStoreSearchResultKeywordCandidateActivity((StoreSearchResultKeywordCandidateActivity) _this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed as the delegate and handles view models the activity
    // component does not provide.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public Hilt_StoreSearchResultKeywordCandidateActivity() {
    super();
    // The listener is added in the constructor because the context-available event fires during
    // onCreate, which is too late to register.
    _initHiltInternal();
  }

  private boolean injected = false;

  // Gives the saved-state holder the default creation extras when it asks for them.
  private void initSavedStateHandleHolder() {
    // The holder is set only under a dagger.hilt.internal.GeneratedComponentManager application. Otherwise savedStateHandleHolder remains
    // null, which onDestroy allows for.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      // componentManager builds the manager here if nothing has asked for it yet.
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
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

  private SavedStateHandleHolder savedStateHandleHolder;
}
