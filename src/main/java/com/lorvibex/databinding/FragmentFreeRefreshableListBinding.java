/*
 * Exposes the views of the free refreshable list layout and its single BaseFreeListViewModel
 * variable: a RecyclerView, a SwipeRefreshLayout and a TextView for the empty case. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_free_refreshable_list.
 * The bind overloads attach to a view already inflated from that layout. A concrete subclass
 * receives the located views through the constructor and implements setViewModel.
 */
package com.lorvibex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvibex.R;
import com.lorvibex.presentation.free.list.BaseFreeListViewModel;

public abstract class FragmentFreeRefreshableListBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textNoItem;

  /**
   * Returned by getViewModel and read by the subclass when it rebinds; it stays null until a model
   * is stored.
   */
  protected BaseFreeListViewModel mViewModel;

  /**
   * The views arrive already located, and _localFieldCount sets how many observable slots the
   * subclass may register.
   */
  public FragmentFreeRefreshableListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout,
      TextView textNoItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textNoItem = textNoItem;
  }

  /**
   * The implementation must store the model in mViewModel and schedule a rebind so the views
   * follow it.
   */
  public abstract void setViewModel(
      @Nullable BaseFreeListViewModel viewModel);

  @Nullable
  public BaseFreeListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFreeRefreshableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil.setDefaultComponent last installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFreeRefreshableListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFreeRefreshableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFreeRefreshableListBinding>inflateInternal(inflater, R.layout.fragment_free_refreshable_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFreeRefreshableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached and gets no parent
    // layout params.
    return ViewDataBinding.<FragmentFreeRefreshableListBinding>inflateInternal(inflater, R.layout.fragment_free_refreshable_list, null, false, component);
  }

  public static FragmentFreeRefreshableListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFreeRefreshableListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view of fragment_free_refreshable_list, and the cast relies on
    // that layout id.
    return (FragmentFreeRefreshableListBinding)bind(component, view, R.layout.fragment_free_refreshable_list);
  }
}
