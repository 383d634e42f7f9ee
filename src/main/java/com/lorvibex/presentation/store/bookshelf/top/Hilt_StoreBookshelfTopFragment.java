/*
 * Gives the store bookshelf top fragment its Hilt component and injects it when it attaches. The
 * component manager is built lazily, once, under a lock. The component context wraps the host
 * context so that getContext and inflated views resolve bindings from the fragment component.
 * Either onAttach overload sets up that context before injecting, and the injected flag limits
 * injection to one run per instance. The default view model factory is wrapped so Hilt view models
 * can be created.
 */
package com.lorvibex.presentation.store.bookshelf.top;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.presentation.bookshelf.userbooks.BookshelfChildFragment;
import com.lorvibex.presentation.bookshelf.userbooks.SelectableItemsAdapter;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_StoreBookshelfTopFragment<T extends SelectableItemsAdapter<?>> extends BookshelfChildFragment<T> implements GeneratedComponentManagerHolder {
	// ContextWrapper for injection
	private ContextWrapper componentContext;

	// FragmentComponentManager generated and handed to the fragment
	private volatile FragmentComponentManager componentManager;

	// Lock for componentManager
	private final Object componentManagerLock = new Object();

	// Software injected flag for lazy injection
	private boolean injected = false;

	public Hilt_StoreBookshelfTopFragment() {}

	// Creates and initializes the {@link FragmentComponentManager} holder.
	public FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	@Override
	public Context getContext() {
		// Before attach the base context is null, and unless the fix flag was read as disabled,
		// null is returned rather than a wrapper around a missing context. The flag starts false,
		// so an early call before any initialization returns null.
		if (super.getContext() == null && !disableGetContextFix) {
			return null;
		}
		initializeComponentContext();
		return componentContext;
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Cloning keeps the inflater's settings but swaps its context, so views inflated for this
		// fragment see the fragment's component.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	private void initializeComponentContext() {
		if (componentContext == null) {
			componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			// The fix flag is read only on this first initialization, from the real host context.
			disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	private boolean disableGetContextFix;

	/**
	 * Called from onAttach() to inject the fragment's members.
	 */
	public void inject() {
		if (!injected) {
			injected = true;
			((StoreBookshelfTopFragment_GeneratedInjector) generatedComponent()).injectStoreBookshelfTopFragment((StoreBookshelfTopFragment) this);
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Passes when no context was built yet or the existing one still belongs to this activity;
		// a later attach to a different activity makes checkState fail.
		boolean hasNullComponentContext = componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;
		Preconditions.checkState(hasNullComponentContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initializeComponentContext();
		inject();
	}

	@Override
	public final FragmentComponentManager componentManager() {
		// Double-checked locking over the volatile field keeps createComponentManager to one call
		// even when threads race.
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
	 * Wraps the default {@link ViewModelProvider.Factory} so that Hilt view models can be created.
	 */
	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		initializeComponentContext();
		inject();
	}
}
