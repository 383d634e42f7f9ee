/*
 * Wires StoreBookDetailActivity into its Hilt activity component. The constructor registers a
 * listener that injects the subclass once its context is available. componentManager() lazily
 * builds the single manager that generatedComponent() and onCreate both read. onCreate takes a
 * saved-state holder from that manager, and onDestroy clears it.
 */
package com.lorvibex.presentation.store.detail;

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

public abstract class Hilt_StoreBookDetailActivity extends BaseActivity implements
    GeneratedComponentManagerHolder {
  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Built at most once under componentManagerLock. It is volatile so that a thread seeing it
   * non-null also sees it fully built.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set by InjectionListener before it injects, so a later context callback skips a second
   * injection.
   */
  public boolean injected = false;

  @Override
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Only an application that is a GeneratedComponentManager yields a saved-state holder.
    // Otherwise the field stays null, which onDestroy checks for.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Only an invalid holder is given this activity's default view model creation extras; a
      // valid one is left as it is.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public Hilt_StoreBookDetailActivity() {
    super();
    addOnContextAvailableListener(new InjectionListener(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The unlocked check skips the lock once the manager is built. The second check, under the
    // lock, keeps two racing threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
            componentManager = new ActivityComponentManager(this);
          }
      }
    }
    return componentManager;
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
    // Null when onCreate skipped the holder because the application is not a
    // GeneratedComponentManager.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injects the activity once, as soon as its context is available.
   */
  static class InjectionListener implements OnContextAvailableListener {

    public final Hilt_StoreBookDetailActivity activity;

    public InjectionListener(Hilt_StoreBookDetailActivity activity) {
      this.activity = activity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
      Hilt_StoreBookDetailActivity activity = this.activity;
      if (activity.injected) {
        return;
      }
      activity.injected = true;
      ((StoreBookDetailActivity_GeneratedInjector) activity.generatedComponent()).injectStoreBookDetailActivity((StoreBookDetailActivity) activity);
    }
  }
}
