/*
 * Abstract binding for the fragment_base_store_books layout. It exposes the list, footer,
 * swipe-refresh layout and not-found text as final fields, and holds the BaseStoreBooksViewModel
 * that a subclass sets through setViewModel. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind with this layout
 * id. Overloads without a binding component pass null.
 */
package com.lorvibex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvibex.library.widget.ScrollChildSwipeRefreshLayout;
import com.lorvibex.presentation.store.common.BaseStoreBooksViewModel;
import com.lorvibex.presentation.store.common.StoreFooterView;

import com.lorvibex.R;

public abstract class FragmentBaseStoreBooksBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StoreFooterView storeFooter;

  @NonNull
  public final ScrollChildSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textNotFound;

  /**
   * Written only by a subclass's setViewModel; getViewModel returns null until then.
   */
  protected BaseStoreBooksViewModel mViewModel;

  public FragmentBaseStoreBooksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, StoreFooterView storeFooter,
      ScrollChildSwipeRefreshLayout swipeRefreshLayout, TextView textNotFound) {
    // _localFieldCount sets how many observable slots the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.storeFooter = storeFooter;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textNotFound = textNotFound;
  }

  public abstract void setViewModel(@Nullable BaseStoreBooksViewModel viewModel);

  @Nullable
  public BaseStoreBooksViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBaseStoreBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with no binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentBaseStoreBooksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentBaseStoreBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent, the layout params declared on the layout's root are not applied by
    // LayoutInflater.
    return ViewDataBinding.<FragmentBaseStoreBooksBinding>inflateInternal(inflater, R.layout.fragment_base_store_books, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentBaseStoreBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentBaseStoreBooksBinding>inflateInternal(inflater, R.layout.fragment_base_store_books, root, attachToRoot, bindingComponent);
  }

  /**
   * The view must be the root of a fragment_base_store_books layout for the cast in the
   * two-argument bind to succeed.
   */
  public static FragmentBaseStoreBooksBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentBaseStoreBooksBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the view belongs to a different layout's binding.
    return (FragmentBaseStoreBooksBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_base_store_books);
  }
}
