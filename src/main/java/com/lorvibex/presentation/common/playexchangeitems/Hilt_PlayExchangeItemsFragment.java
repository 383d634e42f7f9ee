/*
 * Connects PlayExchangeItemsFragment to Hilt. On attach, it wraps the host context in a component
 * context and then injects the fragment once through the generated component. The component
 * manager is built lazily under double-checked locking. getContext hands out the wrapped context,
 * and the layout inflater and the default ViewModel factory are both routed through Hilt.
 */
package com.lorvibex.presentation.common.playexchangeitems;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_PlayExchangeItemsFragment extends Fragment implements GeneratedComponentManagerHolder
{
	/**
	 * Built by initializeComponentContext only while null, then reused for later getContext and
	 * attach calls.
	 */
	private ContextWrapper componentContext;
	private boolean disableGetContextFix;
	/**
	 * Volatile so that the unlocked null check in componentManager sees a fully constructed
	 * manager.
	 */
	private volatile FragmentComponentManager componentManager;
	private final Object componentManagerLock = new Object();
	/**
	 * Keeps inject from running twice when both onAttach overloads, or repeated attaches, call it.
	 */
	private boolean injected;
	
	public Hilt_PlayExchangeItemsFragment()
	{
		injected = false;
	}
	
	public Hilt_PlayExchangeItemsFragment(int layoutId)
	{
		super(layoutId);
		injected = false;
	}
	
	private void initializeComponentContext()
	{
		if (componentContext == null)
		{
			final Context context = super.getContext();
			componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
			disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}
	
	public FragmentComponentManager createComponentManager()
	{
		return new FragmentComponentManager(this);
	}
	
	@Override
	public final Object generatedComponent()
	{
		return componentManager().generatedComponent();
	}
	
	@Override
	public Context getContext()
	{
		// With no base context this returns null unless the fix flag is disabled, in which case it
		// falls through to the cached or newly built wrapper.
		if (super.getContext() == null && !disableGetContextFix)
		{
			return null;
		}
		initializeComponentContext();
		return componentContext;
	}
	
	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
	{
		// Wraps the default factory with Hilt's fragment factory, so ViewModels obtained through
		// this fragment can be Hilt-built.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
	
	public void inject()
	{
		if (!injected)
		{
			// Set before injecting, so a re-entrant call during injection does nothing.
			injected = true;
			((PlayExchangeItemsFragment_GeneratedInjector) generatedComponent()).injectPlayExchangeItemsFragment((PlayExchangeItemsFragment) this);
		}
	}
	
	@Override
	public void onAttach(final Activity activity)
	{
		super.onAttach(activity);
		final ContextWrapper componentContext = this.componentContext;
		// A second attach to a different activity fails because the cached wrapper would still
		// point at the first one; the first attach passes since componentContext is still null.
		Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity((Context) componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initializeComponentContext();
		inject();
	}
	
	@Override
	public void onAttach(final Context context)
	{
		super.onAttach(context);
		initializeComponentContext();
		inject();
	}
	
	@Override
	public LayoutInflater onGetLayoutInflater(final Bundle bundle)
	{
		final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
		// Clones the inflater into a context wrapped around this fragment, so inflated views see
		// the fragment's component.
		return onGetLayoutInflater.cloneInContext((Context) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
	}
	
	@Override
	public final FragmentComponentManager componentManager()
	{
		if (componentManager == null)
		{
			final Object componentManagerLock = this.componentManagerLock;
			synchronized (componentManagerLock)
			{
				// The second check inside the lock stops two threads that both saw null from
				// creating separate managers.
				if (componentManager == null)
				{
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}
}
