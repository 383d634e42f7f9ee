package com.lorvibex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvibex.R;

/**
 * Binding for cell_home_ranking (written from HomeRankingViewHolder and DataBinderMapperImpl). It
 * declares no variables and exposes the list and the empty text.
 */
public abstract class CellHomeRankingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textNoItem;

  public CellHomeRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView textNoItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textNoItem = textNoItem;
  }

  @NonNull
  public static CellHomeRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component held by DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellHomeRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellHomeRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters.
    return ViewDataBinding.<CellHomeRankingBinding>inflateInternal(inflater, R.layout.cell_home_ranking, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellHomeRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is not attached, so the caller must add the root view.
    return ViewDataBinding.<CellHomeRankingBinding>inflateInternal(inflater, R.layout.cell_home_ranking, null, false, component);
  }

  public static CellHomeRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellHomeRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.cell_home_ranking.
    return (CellHomeRankingBinding)bind(component, view, R.layout.cell_home_ranking);
  }
}
