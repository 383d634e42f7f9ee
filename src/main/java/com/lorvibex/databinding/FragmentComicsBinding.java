/*
 * Abstract binding for the comics layout. It holds final references to six views and the
 * ComicsViewModel.State variable, and provides static inflate and bind factories tied to
 * R.layout.fragment_comics. A subclass implements setState and performs the actual view updates,
 * while the factories delegate inflation and lookup to ViewDataBinding.
 */
package com.lorvibex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.lorvibex.R;
import com.lorvibex.presentation.store.bookshelf.comics.ComicsViewModel;

public abstract class FragmentComicsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton deleteDataButton;

  @NonNull
  public final MaterialButton downloadButton;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final MaterialButton purchaseButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Written by the subclass's setState and read back by getState; null until a state is set.
   */
  protected ComicsViewModel.State mState;

  /**
   * The views arrive already resolved from the inflated layout, and _localFieldCount is passed
   * through unchanged to ViewDataBinding.
   */
  public FragmentComicsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton deleteDataButton, MaterialButton downloadButton, LinearLayout headerLayout,
      MaterialButton purchaseButton, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteDataButton = deleteDataButton;
    this.downloadButton = downloadButton;
    this.headerLayout = headerLayout;
    this.purchaseButton = purchaseButton;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setState(@Nullable ComicsViewModel.State state);

  @Nullable
  public ComicsViewModel.State getState() {
    return mState;
  }

  @NonNull
  public static FragmentComicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a null component means no custom binding component is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentComicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentComicsBinding>inflateInternal(inflater, R.layout.fragment_comics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentComicsBinding inflate(@NonNull LayoutInflater inflater) {
    // With only two arguments, null resolves to the (LayoutInflater, Object) overload, which
    // inflates with no parent and without attaching.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentComicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentComicsBinding>inflateInternal(inflater, R.layout.fragment_comics, null, false, component);
  }

  public static FragmentComicsBinding bind(@NonNull View view) {
    // Resolves to the two-argument (View, Object) overload with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentComicsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentComicsBinding)bind(component, view, R.layout.fragment_comics);
  }
}
