package com.lorvibex.presentation.store.bookshelf.service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.app.Service;

public abstract class Hilt_DownloadMultipleStoreBooksService extends Service implements GeneratedComponentManagerHolder {
	// Generated instance component manager.
	private volatile ServiceComponentManager componentManager;

	// Lock for initializing the componentManager
	private final Object componentManagerLock = new Object();

	// Software injected flag for lazy injection.
	private boolean injected = false;

	/**
	 * Creates and initializes the {@link ServiceComponentManager} holder.
	 * <p>
	 *     This method should only be used from the
	 *     {@link #componentManager()} method.
	 */
	public ServiceComponentManager createComponentManager() {
		return new ServiceComponentManager(this);
	}

	/**
	 * Returns the generated component for the service to use.
	 */
	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	/**
	 * The flag makes a second call a no-op and keeps fields already set from being overwritten.
	 * The flag is not volatile, so concurrent calls are not guarded.
	 */
	public void inject() {
		if (!injected) {
			injected = true;
			((DownloadMultipleStoreBooksService_GeneratedInjector) generatedComponent()).injectDownloadMultipleStoreBooksService((DownloadMultipleStoreBooksService) this);
		}
	}

	/**
	 * Fields are set before super.onCreate(), so any code reached from it already sees them.
	 */
	@Override
	public void onCreate() {
		// Inject here before calling super.onCreate()
		inject();
		super.onCreate();
	}

	/**
	 * Returns the {@link ServiceComponentManager} holder.
	 * <p>
	 *     Do not over-write this method. Override {@link #createComponentManager()} instead.
	 */
	@Override
	public final ServiceComponentManager componentManager() {
		// Double-checked locking. Because componentManager is volatile, another thread never sees
		// a half-built manager.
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
