/*
 * Declares the binding type for fragment_add_to_bookshelf. Seven final fields expose the add-all
 * button, the header and empty-result texts, the list, the search field with its input layout, and
 * the swipe-to-refresh container. mState holds a nullable AddToBookshelfViewModel.State. Screen
 * code reaches views through these fields and passes screen state through setState, which a
 * concrete subclass must implement. getState returns the last stored value. The static inflate and
 * bind overloads route to the ViewDataBinding helpers with R.layout.fragment_add_to_bookshelf,
 * which produce the concrete binding for that layout.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvibex.R;
import com.lorvibex.presentation.store.bookshelf.add.AddToBookshelfViewModel;

public abstract class FragmentAddToBookshelfBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addAllButton;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView keywordResultEmptyText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputEditText searchEditText;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * Protected so the subclass implementing setState can store into it; null until setState is
   * first called.
   */
  protected AddToBookshelfViewModel.State mState;

  /**
   * Parameter order fixes which mapped view lands in which field, so a subclass must pass the
   * seven views in exactly this order; the fields are final and cannot be reassigned later.
   */
  public FragmentAddToBookshelfBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton addAllButton, TextView headerText,
      TextView keywordResultEmptyText, RecyclerView recyclerView, TextInputEditText searchEditText,
      SwipeRefreshLayout swipeRefreshLayout, TextInputLayout textInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAllButton = addAllButton;
    this.headerText = headerText;
    this.keywordResultEmptyText = keywordResultEmptyText;
    this.recyclerView = recyclerView;
    this.searchEditText = searchEditText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textInputLayout = textInputLayout;
  }

  @NonNull
  public static FragmentAddToBookshelfBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, root layout params from a container are not applied; use
    // the three-argument form when a parent is available.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentAddToBookshelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null component falls through to the four-argument overload, which hands the parent and
    // attach flag to inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentAddToBookshelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddToBookshelfBinding>inflateInternal(inflater, R.layout.fragment_add_to_bookshelf, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAddToBookshelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentAddToBookshelfBinding>inflateInternal(inflater, R.layout.fragment_add_to_bookshelf, null, false, component);
  }

  public static FragmentAddToBookshelfBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentAddToBookshelfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_add_to_bookshelf.
    return (FragmentAddToBookshelfBinding)bind(component, view, R.layout.fragment_add_to_bookshelf);
  }

  /**
   * The only variable this binding declares; implementations decide how a null state is shown.
   */
  public abstract void setState(@Nullable AddToBookshelfViewModel.State state);

  @Nullable
  public AddToBookshelfViewModel.State getState() {
    // Returns null before setState is first called or after null was passed to it.
    return mState;
  }
}
