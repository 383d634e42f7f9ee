/*
 * Serves as the Hilt base for BooksMediaBrowserService. It lazily builds a ServiceComponentManager
 * for the service. In onCreate it has that component inject the subclass's fields before
 * MediaBrowserServiceCompat's own onCreate runs. The component is reached through
 * generatedComponent() and cast to BooksMediaBrowserService_GeneratedInjector to perform the
 * injection.
 */
package com.lorvibex.service;

import androidx.media.MediaBrowserServiceCompat;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt's base for BooksMediaBrowserService, in the form of the committed service bases (none was
 * committed for this class): injects the fields before super.onCreate().
 */
public abstract class Hilt_BooksMediaBrowserService extends MediaBrowserServiceCompat implements GeneratedComponentManagerHolder {
	/**
	 * Volatile so the first, unlocked null check in componentManager() sees a fully constructed
	 * manager.
	 */
	private volatile ServiceComponentManager componentManager;

	private final Object componentManagerLock = new Object();

	/**
	 * Set before injecting, so inject() runs the injection at most once per instance.
	 */
	private boolean injected = false;

	public ServiceComponentManager createComponentManager() {
		return new ServiceComponentManager(this);
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	public void inject() {
		if (!injected) {
			injected = true;
			((BooksMediaBrowserService_GeneratedInjector) generatedComponent()).injectBooksMediaBrowserService((BooksMediaBrowserService) this);
		}
	}

	@Override
	public void onCreate() {
		// Injecting first means the fields are set by the time super.onCreate() and any subclass
		// code after it run.
		inject();
		super.onCreate();
	}

	@Override
	public final ServiceComponentManager componentManager() {
		// Double-checked locking creates the manager at most once even if several threads ask at
		// the same time; later calls skip the lock.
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
