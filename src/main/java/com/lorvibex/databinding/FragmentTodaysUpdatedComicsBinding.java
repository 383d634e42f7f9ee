/*
 * Abstract binding for the today's updated comics screen. It exposes the ConnectionStateView and
 * the RecyclerView and holds the bound TodaysUpdatedComicsViewModel.State, and the implementation
 * maps that state onto the connection view.
 */
package com.lorvibex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvibex.presentation.common.view.ConnectionStateView;
import com.lorvibex.presentation.free.todaysupdated.TodaysUpdatedComicsViewModel;

public abstract class FragmentTodaysUpdatedComicsBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final ConnectionStateView connectionStateView;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public TodaysUpdatedComicsViewModel.State mState;

  static {
    DEFAULT_VALUE = 0;
  }

  public FragmentTodaysUpdatedComicsBinding(Object _bindingComponent, View _root,
      ConnectionStateView connectionStateView, RecyclerView recyclerView) {
    // Zero observable local fields: the state is only pushed in through setState and is never
    // observed for changes.
    super(_bindingComponent, _root, 0);
    this.connectionStateView = connectionStateView;
    this.recyclerView = recyclerView;
  }

  public abstract void setState(@Nullable TodaysUpdatedComicsViewModel.State state);
}
