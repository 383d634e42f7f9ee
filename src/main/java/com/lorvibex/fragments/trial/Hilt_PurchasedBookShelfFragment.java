/*
 * Base fragment that wires Hilt dependency injection into PurchasedBookShelfFragment. On attach it
 * builds a component context wrapper around the host context and then injects the fragment once,
 * through a component obtained lazily from a FragmentComponentManager. getContext and
 * onGetLayoutInflater hand out wrapped contexts so views and lookups use that component, and the
 * default ViewModel factory is routed through Hilt's fragment factory.
 */
package com.lorvibex.fragments.trial;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.fragments.BaseFragment;

public abstract class Hilt_PurchasedBookShelfFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
	private ContextWrapper componentContext;
	/**
	 * Read from the Hilt flag when the wrapper is first built; when true, getContext keeps
	 * returning the wrapper after the fragment's own context is gone.
	 */
	private boolean disableGetContextFix;
	private volatile FragmentComponentManager componentManager;
	private final Object componentManagerLock = new Object();
	/**
	 * Guards inject so that repeated onAttach calls inject only once.
	 */
	private boolean injected = false;

	public Hilt_PurchasedBookShelfFragment() {
	}

	public FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}

	private void initializeComponentContext() {
		if (this.componentContext == null) {
			// Built once and reused; later attaches keep the first wrapper, which
			// onAttach(Activity) checks against the new activity.
			this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	public Context getContext() {
		// Returns null while detached unless the flag turns that behaviour off.
		if (super.getContext() == null && !this.disableGetContextFix) {
			return null;
		}
		initializeComponentContext();
		return this.componentContext;
	}

	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	public void inject() {
		if (!this.injected) {
			this.injected = true;
			((PurchasedBookShelfFragment_GeneratedInjector) generatedComponent()).injectPurchasedBookShelfFragment((PurchasedBookShelfFragment) this);
		}
	}

	public void onAttach(Context context) {
		super.onAttach(context);
		initializeComponentContext();
		inject();
	}

	public LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater inflater = super.onGetLayoutInflater(bundle);
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	public final FragmentComponentManager componentManager() {
		// Double-checked locking: the volatile field lets later calls skip the lock, and the
		// second null check inside the lock stops two threads from each creating a manager.
		if (this.componentManager == null) {
			synchronized (this.componentManagerLock) {
				if (this.componentManager == null) {
					this.componentManager = createComponentManager();
				}
			}
		}
		return this.componentManager;
	}

	public void onAttach(Activity activity) {
		super.onAttach(activity);
		boolean sameActivity = true;
		ContextWrapper contextWrapper = this.componentContext;
		// A stored wrapper whose activity differs from the new one means the fragment outlived its
		// first host, and checkState then throws.
		if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
			sameActivity = false;
		}
		Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initializeComponentContext();
		inject();
	}
}
