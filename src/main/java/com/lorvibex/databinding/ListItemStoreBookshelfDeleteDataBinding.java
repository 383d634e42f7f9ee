/*
 * Declares the typed view handle for the store bookshelf deletion row in
 * list_item_store_bookshelf_delete_data: a background layout, cover image, book-type icon and
 * title text, with two bound variables, a selection flag and a deletion UI model. The getters
 * return the protected fields that the subclass's setters write. The static inflate and bind
 * methods create or attach the binding through ViewDataBinding, and the non-deprecated ones pass a
 * null binding component.
 */
package com.lorvibex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvibex.R;
import com.lorvibex.presentation.store.bookshelf.deletion.DeleteDataUiModel;

public abstract class ListItemStoreBookshelfDeleteDataBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout backgroundView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ShapeableImageView imageBookType;

  @NonNull
  public final TextView textTitle;

  /**
   * Boxed Boolean, so getIsSelected returns null until a value is set.
   */
  protected Boolean mIsSelected;

  protected DeleteDataUiModel mUiModel;

  /**
   * Stores the four views the subclass located; the binding component, root and local field count
   * go to the super constructor unchanged.
   */
  public ListItemStoreBookshelfDeleteDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout backgroundView, ImageView image,
      ShapeableImageView imageBookType, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.image = image;
    this.imageBookType = imageBookType;
    this.textTitle = textTitle;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setUiModel(@Nullable DeleteDataUiModel uiModel);

  @Nullable
  public DeleteDataUiModel getUiModel() {
    return mUiModel;
  }

  /**
   * Delegates with a null component to the deprecated overload, which inflates
   * list_item_store_bookshelf_delete_data through ViewDataBinding.
   */
  @NonNull
  public static ListItemStoreBookshelfDeleteDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // initializes the binding utility class
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ListItemStoreBookshelfDeleteDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_store_bookshelf_delete_data, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so no parent layout params are applied.
   */
  @NonNull
  public static ListItemStoreBookshelfDeleteDataBinding inflate(@NonNull LayoutInflater inflater) {
    // initializes the binding utility class
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ListItemStoreBookshelfDeleteDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_store_bookshelf_delete_data, null, false, component);
  }

  public static ListItemStoreBookshelfDeleteDataBinding bind(@NonNull View view) {
    // initializes the binding utility class
    return bind(view, null);
  }

  /**
   * Casts the result of ViewDataBinding.bind for this layout to this binding type.
   */
  @Deprecated
  public static ListItemStoreBookshelfDeleteDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemStoreBookshelfDeleteDataBinding)ViewDataBinding.bind(component, view, R.layout.list_item_store_bookshelf_delete_data);
  }
}
