/*
 * Declares the views and the view-model variable for the search keyword candidate layout, plus
 * static factories. The inflate and bind overloads all funnel into ViewDataBinding.inflateInternal
 * or bind with the activity_store_search_result_keyword_candidate layout id, and a null binding
 * component is the default.
 */
package com.lorvibex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.lorvibex.R;
import com.lorvibex.presentation.store.search.StoreSearchResultKeywordCandidateViewModel;

public abstract class ActivityStoreSearchResultKeywordCandidateBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stored by the subclass's setViewModel and read back by getViewModel.
   */
  protected StoreSearchResultKeywordCandidateViewModel mViewModel;

  /**
   * The subclass supplies the views it found, in the order that this constructor expects.
   */
  public ActivityStoreSearchResultKeywordCandidateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  /**
   * The subclass implementation also marks the binding dirty and asks for a rebind.
   */
  public abstract void setViewModel(
      @Nullable StoreSearchResultKeywordCandidateViewModel viewModel);

  @Nullable
  public StoreSearchResultKeywordCandidateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityStoreSearchResultKeywordCandidateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityStoreSearchResultKeywordCandidateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the result has no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityStoreSearchResultKeywordCandidateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreSearchResultKeywordCandidateBinding>inflateInternal(inflater, R.layout.activity_store_search_result_keyword_candidate, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityStoreSearchResultKeywordCandidateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreSearchResultKeywordCandidateBinding>inflateInternal(inflater, R.layout.activity_store_search_result_keyword_candidate, null, false, component);
  }

  public static ActivityStoreSearchResultKeywordCandidateBinding bind(@NonNull View view) {
    // A null component selects the default.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityStoreSearchResultKeywordCandidateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout id.
    return (ActivityStoreSearchResultKeywordCandidateBinding)bind(component, view, R.layout.activity_store_search_result_keyword_candidate);
  }
}
