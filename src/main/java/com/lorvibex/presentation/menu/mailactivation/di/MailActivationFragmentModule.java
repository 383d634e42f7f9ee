package com.lorvibex.presentation.menu.mailactivation.di;

import androidx.lifecycle.ViewModel;

import com.lorvibex.di.ViewModelKey;
import com.lorvibex.presentation.menu.mailactivation.MailActivationViewModel;

public abstract class MailActivationFragmentModule
{
	/**
	 * Registers MailActivationViewModel as a ViewModel under its own class key.
	 */
	@ViewModelKey(MailActivationViewModel.class)
	public abstract ViewModel bindMailActivationViewModel(MailActivationViewModel viewModel);
}
