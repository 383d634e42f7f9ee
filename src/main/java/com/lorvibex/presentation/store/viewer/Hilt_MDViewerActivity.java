/*
 * Hilt places this base class under MDViewerActivity to fill its injected fields and attach it to
 * an activity-scoped component. The constructor registers a listener that, the first time the
 * context becomes available, casts the generated component to MDViewerActivity_GeneratedInjector
 * and injects the activity. One lazily built component manager is shared by componentManager(),
 * generatedComponent() and onCreate. onCreate fetches a SavedStateHandleHolder only when the
 * application is a GeneratedComponentManager, and onDestroy clears the holder if one was obtained.
 */
package com.lorvibex.presentation.store.viewer;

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

public abstract class Hilt_MDViewerActivity extends BaseActivity implements GeneratedComponentManagerHolder {

	public volatile ActivityComponentManager componentManager;

	public final Object lock = new Object();

	public boolean injected = false;

	public SavedStateHandleHolder savedStateHandleHolder;

	public Hilt_MDViewerActivity() {
		addOnContextAvailableListener(new OnContextAvailableListener() {
			@Override
			public void onContextAvailable(Context context) {
				// The injected flag limits injection to one run, even if the listener is called
				// again.
				if (!injected) {
					injected = true;
					((MDViewerActivity_GeneratedInjector) generatedComponent()).inject(
							(MDViewerActivity) Hilt_MDViewerActivity.this);
				}
			}
		});
	}

	/**
	 * Returns the generated {@link ActivityComponentManager}.
	 */
	@Override
	public final ActivityComponentManager componentManager() {
		if (componentManager == null) {
			synchronized (lock) {
				// The second null check inside the lock, together with the volatile field, lets
				// racing callers create only one manager.
				if (componentManager == null) {
					componentManager = new ActivityComponentManager(this);
				}
			}
		}
		return componentManager;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	@CallSuper
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// When the application is not a GeneratedComponentManager, the holder stays null, so
		// onDestroy skips clearing it.
		if (getApplication() instanceof GeneratedComponentManager) {
			savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
			if (savedStateHandleHolder.isInvalid()) {
				savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (savedStateHandleHolder != null) {
			// Releases the holder's reference once the activity is gone.
			savedStateHandleHolder.clear();
		}
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}
}
