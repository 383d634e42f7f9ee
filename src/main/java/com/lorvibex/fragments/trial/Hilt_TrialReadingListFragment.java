/*
 * Base fragment that connects Hilt dependency injection to TrialReadingListFragment. Attaching
 * wraps the host context in a component context and then injects the fragment once, using a
 * component that a FragmentComponentManager creates on first request. getContext and
 * onGetLayoutInflater return wrapped contexts so inflated views and lookups see that component,
 * and the default ViewModel factory goes through Hilt's fragment factory.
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

public abstract class Hilt_TrialReadingListFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
	private ContextWrapper componentContext;
	/**
	 * Taken from the Hilt flag when the wrapper is created; if true, getContext still returns the
	 * wrapper once the fragment's own context is null.
	 */
	private boolean disableGetContextFix;
	private volatile FragmentComponentManager componentManager;
	private final Object componentManagerLock = new Object();
	/**
	 * Makes inject a no-op after the first call, however many times onAttach runs.
	 */
	private boolean injected = false;

	public Hilt_TrialReadingListFragment() {
	}

	public FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}

	private void initializeComponentContext() {
		if (this.componentContext == null) {
			// Created only on the first call; afterwards the same wrapper is kept and
			// onAttach(Activity) compares its activity with the new one.
			this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	public Context getContext() {
		// Detached fragments get null here unless the flag disables that check.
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
			((TrialReadingListFragment_GeneratedInjector) generatedComponent()).injectTrialReadingListFragment((TrialReadingListFragment) this);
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
		// The volatile read skips the lock once a manager exists, and the repeated null check
		// inside the lock keeps two threads from each creating one.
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
		// A wrapper tied to a different activity shows the fragment was attached to a new host, so
		// checkState throws.
		if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
			sameActivity = false;
		}
		Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initializeComponentContext();
		inject();
	}
}
