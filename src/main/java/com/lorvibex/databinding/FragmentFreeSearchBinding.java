/*
 * Exposes the views of the free search layout, a ConnectionStateView, a RecyclerView and a
 * SearchableToolbar, together with a single Boolean loading variable. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.fragment_free_search. The bind overloads attach
 * to a view already inflated from that layout. A concrete subclass receives the located views
 * through the constructor and implements setLoading.
 */
package com.lorvibex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvibex.R;
import com.lorvibex.presentation.common.view.ConnectionStateView;
import com.lorvibex.view.SearchableToolbar;

public abstract class FragmentFreeSearchBinding extends ViewDataBinding {

  @NonNull
  public final ConnectionStateView connectionStateView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchableToolbar toolbar;

  /**
   * The type is boxed, so null is a state distinct from false; it is returned by getLoading and
   * stays null until a value is stored.
   */
  protected Boolean mLoading;

  /**
   * The views arrive already located, and _localFieldCount sets how many observable slots the
   * subclass may register.
   */
  public FragmentFreeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConnectionStateView connectionStateView, RecyclerView recyclerView,
      SearchableToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectionStateView = connectionStateView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * The implementation must store the value in mLoading and schedule a rebind.
   */
  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  @NonNull
  public static FragmentFreeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil.setDefaultComponent last installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFreeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFreeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFreeSearchBinding>inflateInternal(inflater, R.layout.fragment_free_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFreeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached and gets no parent
    // layout params.
    return ViewDataBinding.<FragmentFreeSearchBinding>inflateInternal(inflater, R.layout.fragment_free_search, null, false, component);
  }

  public static FragmentFreeSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFreeSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view of fragment_free_search, and the cast relies on that layout
    // id.
    return (FragmentFreeSearchBinding)bind(component, view, R.layout.fragment_free_search);
  }
}
