/*
 * Declares the binding for the reading-history free-books layout. It exposes handles to the
 * connection view, the delete, filter and order buttons, the header, the list and the empty text.
 * It also holds four nullable variables: selected count, state, maximum selectable count and edit
 * flag. Each variable has a getter here that returns the last stored value and an abstract setter
 * that records the value and schedules a rebind. Static inflate and bind factories resolve
 * fragment_reading_history_free_books, and the overloads without a component delegate to the
 * deprecated ones that take one.
 */
package com.lorvibex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.lorvibex.R;
import com.lorvibex.presentation.bookshelf.userbooks.ReadingHistoryFreeBooksViewModel;
import com.lorvibex.presentation.common.view.ConnectionStateView;

public abstract class FragmentReadingHistoryFreeBooksBinding extends ViewDataBinding {
  @NonNull
  public final ConnectionStateView connectionStateView;

  @NonNull
  public final MaterialButton deleteButton;

  @NonNull
  public final MaterialButton filterAllComicsButton;

  @NonNull
  public final MaterialButton filterReadableComicsButton;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final MaterialButton orderButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textEmpty;

  /**
   * Number of selected items. Together with mMaxSelectableCount it forms the delete button's
   * label, and it enables that button when above zero.
   */
  protected Integer mCurrentSelectedCount;

  /**
   * Screen state that supplies the comic counts, sort order, filter choice, empty-message text id,
   * and the error and loading flags. It is null until set.
   */
  protected ReadingHistoryFreeBooksViewModel.State mState;

  /**
   * Second number formatted into the delete button's label, after the selected count.
   */
  protected Integer mMaxSelectableCount;

  /**
   * Boxed edit flag. When bound, null is unboxed to false, which means not editing.
   */
  protected Boolean mIsEditing;

  public FragmentReadingHistoryFreeBooksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConnectionStateView connectionStateView, MaterialButton deleteButton,
      MaterialButton filterAllComicsButton, MaterialButton filterReadableComicsButton,
      LinearLayout headerLayout, MaterialButton orderButton, RecyclerView recyclerView,
      TextView textEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectionStateView = connectionStateView;
    this.deleteButton = deleteButton;
    this.filterAllComicsButton = filterAllComicsButton;
    this.filterReadableComicsButton = filterReadableComicsButton;
    this.headerLayout = headerLayout;
    this.orderButton = orderButton;
    this.recyclerView = recyclerView;
    this.textEmpty = textEmpty;
  }

  /**
   * Each abstract setter here is implemented to store the value, mark its own dirty bit and
   * request a rebind.
   */
  public abstract void setCurrentSelectedCount(@Nullable Integer currentSelectedCount);

  @Nullable
  public Integer getCurrentSelectedCount() {
    return mCurrentSelectedCount;
  }

  public abstract void setState(@Nullable ReadingHistoryFreeBooksViewModel.State state);

  @Nullable
  public ReadingHistoryFreeBooksViewModel.State getState() {
    return mState;
  }

  public abstract void setMaxSelectableCount(@Nullable Integer maxSelectableCount);

  @Nullable
  public Integer getMaxSelectableCount() {
    return mMaxSelectableCount;
  }

  public abstract void setIsEditing(@Nullable Boolean isEditing);

  @Nullable
  public Boolean getIsEditing() {
    return mIsEditing;
  }

  @NonNull
  public static FragmentReadingHistoryFreeBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Touches DataBindingUtil so its mapper is initialized.
    DataBindingUtil.getDefaultComponent();
    // A null component makes the library use its default one.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentReadingHistoryFreeBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. Unless attachToRoot is true, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentReadingHistoryFreeBooksBinding>inflateInternal(inflater, R.layout.fragment_reading_history_free_books, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReadingHistoryFreeBooksBinding inflate(@NonNull LayoutInflater inflater) {
    // Touches DataBindingUtil so its mapper is initialized.
    DataBindingUtil.getDefaultComponent();
    // Inflated with no parent and left unattached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentReadingHistoryFreeBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReadingHistoryFreeBooksBinding>inflateInternal(inflater, R.layout.fragment_reading_history_free_books, null, false, component);
  }

  public static FragmentReadingHistoryFreeBooksBinding bind(@NonNull View view) {
    // Touches DataBindingUtil so its mapper is initialized.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentReadingHistoryFreeBooksBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (FragmentReadingHistoryFreeBooksBinding)bind(component, view, R.layout.fragment_reading_history_free_books);
  }
}
