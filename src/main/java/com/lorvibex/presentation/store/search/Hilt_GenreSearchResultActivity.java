/*
 * Serves as the base activity that injects GenreSearchResultActivity and wires up its view model
 * factory and saved-state holder. A listener registered in the constructor calls inject once a
 * context is available, and the injected flag limits injection to one run per instance. The
 * component manager is created lazily under a lock and is shared by generatedComponent, inject and
 * the saved-state setup. onCreate gives the holder its creation extras, and onDestroy clears it.
 */
package com.lorvibex.presentation.store.search;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import androidx.lifecycle.ViewModelProvider;

import android.content.Context;
import android.os.Bundle;

import com.lorvibex.activity.BaseActivity;

public abstract class Hilt_GenreSearchResultActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private final Object componentManagerLock = new Object();

  /**
   * The field is volatile so that the double-checked creation in componentManager hands other
   * threads a fully built manager.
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
          // The second null check inside the lock stops two threads that both saw null from each
          // creating a manager.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // The cast to GenreSearchResultActivity throws ClassCastException if some other subclass
      // extends this class.
      Object _this = this;
      ((GenreSearchResultActivity_GeneratedInjector) generatedComponent()).injectGenreSearchResultActivity((GenreSearchResultActivity) _this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed as the delegate, so view models the component does not
    // supply are still created the default way.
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

  public Hilt_GenreSearchResultActivity() {
    super();
    // The listener has to exist before onCreate fires the context-available event, which is why it
    // is added in the constructor.
    _initHiltInternal();
  }

  private boolean injected = false;

  // Gives the saved-state holder the default creation extras when it asks for them.
  private void initSavedStateHandleHolder() {
    // Only a dagger.hilt.internal.GeneratedComponentManager application gets a holder. Otherwise savedStateHandleHolder stays null, which
    // is why onDestroy checks for it.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      // The holder comes from the shared component manager, so this call creates the manager if
      // nothing has done so yet.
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
