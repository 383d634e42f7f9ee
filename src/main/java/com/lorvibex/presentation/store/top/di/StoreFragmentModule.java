package com.lorvibex.presentation.store.top.di;

import androidx.lifecycle.ViewModel;

import com.lorvibex.di.ViewModelKey;
import com.lorvibex.presentation.store.top.StoreViewModel;

public abstract class StoreFragmentModule {
  /**
   * Exposes StoreViewModel as a ViewModel under the StoreViewModel.class key.
   */
  @ViewModelKey(StoreViewModel.class)
  public abstract ViewModel bindStoreViewModel(StoreViewModel viewModel);
}
