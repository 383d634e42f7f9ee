/*
 * Adds MailActivationViewModel to a map of ViewModel bindings keyed by its class, installed in the
 * fragment component so code there that injects the map can look it up by class.
 */
package com.lorvibex.presentation.menu.mailactivation.di;

import androidx.lifecycle.ViewModel;

import com.lorvibex.di.ViewModelKey;
import com.lorvibex.presentation.menu.mailactivation.MailActivationViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.multibindings.IntoMap;

@InstallIn(FragmentComponent.class)
@Module
public abstract class MailActivationFragmentModule
{
	@Binds
	@IntoMap
	@ViewModelKey(MailActivationViewModel.class)
	public abstract ViewModel bindMailActivationViewModel(MailActivationViewModel viewModel);
}
