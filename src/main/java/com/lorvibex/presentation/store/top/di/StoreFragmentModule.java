/*
 * Registers StoreViewModel in the fragment component's ViewModel map under its class key, so code
 * injecting that map can find it by StoreViewModel.class.
 */
package com.lorvibex.presentation.store.top.di;

import androidx.lifecycle.ViewModel;

import com.lorvibex.di.ViewModelKey;
import com.lorvibex.presentation.store.top.StoreViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.multibindings.IntoMap;

@Module
@InstallIn(FragmentComponent.class)
public abstract class StoreFragmentModule {
  @Binds
  @IntoMap
  @ViewModelKey(StoreViewModel.class)
  public abstract ViewModel bindStoreViewModel(StoreViewModel viewModel);
}
