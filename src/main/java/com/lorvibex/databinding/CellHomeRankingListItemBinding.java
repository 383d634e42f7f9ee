package com.lorvibex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvibex.R;
import com.lorvibex.presentation.common.ranking.RankingComicUiModel;

/**
 * Binding for cell_home_ranking_list_item (written from HomeRankingListItemViewHolder and DataBinderMapperImpl). It
 * exposes no views; the holder only sets its uiModel variable.
 */
public abstract class CellHomeRankingListItemBinding extends ViewDataBinding {

  /**
   * Holds the last value given to setUiModel. It may be null.
   */
  protected RankingComicUiModel mUiModel;

  public CellHomeRankingListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUiModel(@Nullable RankingComicUiModel uiModel);

  @Nullable
  public RankingComicUiModel getUiModel() {
    return mUiModel;
  }

  @NonNull
  public static CellHomeRankingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component held by DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellHomeRankingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellHomeRankingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters.
    return ViewDataBinding.<CellHomeRankingListItemBinding>inflateInternal(inflater, R.layout.cell_home_ranking_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellHomeRankingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is not attached, so the caller must add the root view.
    return ViewDataBinding.<CellHomeRankingListItemBinding>inflateInternal(inflater, R.layout.cell_home_ranking_list_item, null, false, component);
  }

  public static CellHomeRankingListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellHomeRankingListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.cell_home_ranking_list_item.
    return (CellHomeRankingListItemBinding)bind(component, view, R.layout.cell_home_ranking_list_item);
  }
}
