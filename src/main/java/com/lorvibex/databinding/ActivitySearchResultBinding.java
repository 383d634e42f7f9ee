/*
 * Binds the activity_search_result layout: it exposes a fragment container and a SearchableToolbar
 * as final fields, and carries activity and view-model variables. The static inflate and bind
 * methods route into ViewDataBinding with this layout id. Subclasses define the setters, which
 * store the variables and decide whether a rebind follows.
 */
package com.lorvibex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.lorvibex.R;
import com.lorvibex.presentation.free.search.FreeSearchResultActivity;
import com.lorvibex.presentation.searchresult.BaseSearchResultViewModel;
import com.lorvibex.view.SearchableToolbar;

public abstract class ActivitySearchResultBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final SearchableToolbar searchableToolbar;

  /**
   * Stored by the subclass's setActivity and read when the toolbar's navigation button is clicked;
   * null until set.
   */
  protected FreeSearchResultActivity mActivity;

  /**
   * Stored by the subclass's setViewModel and returned by getViewModel; null until set.
   */
  protected BaseSearchResultViewModel mViewModel;

  /**
   * fragmentContainer and searchableToolbar arrive already cast by the subclass from its binding
   * array, and the base only keeps them.
   */
  public ActivitySearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, SearchableToolbar searchableToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.searchableToolbar = searchableToolbar;
  }

  public abstract void setActivity(@Nullable FreeSearchResultActivity activity);

  @Nullable
  public FreeSearchResultActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable BaseSearchResultViewModel viewModel);

  @Nullable
  public BaseSearchResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // makes sure the binding mapper is initialized
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent, attachToRoot false and no binding component.
    return inflate(inflater, null);
  }

  public static ActivitySearchResultBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchResultBinding>inflateInternal(inflater, R.layout.activity_search_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchResultBinding>inflateInternal(inflater, R.layout.activity_search_result, null, false, component);
  }

  @Deprecated
  public static ActivitySearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding by layout id, so the cast relies on view being the
    // root of activity_search_result.
    return (ActivitySearchResultBinding)bind(component, view, R.layout.activity_search_result);
  }
}
