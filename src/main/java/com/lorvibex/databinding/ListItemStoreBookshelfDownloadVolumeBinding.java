/*
 * Declares the binding type for a single-volume download row: a download button, a cover image, a
 * title text and the current DownloadVolumeUiModel. inflate creates a row from
 * list_item_store_bookshelf_download_volume, and bind attaches to a view already inflated from it.
 * The overloads without a component forward DataBindingUtil's default component to the deprecated
 * ones. Subclasses implement setUiModel, whose stored value getUiModel returns.
 */
package com.lorvibex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lorvibex.R;
import com.lorvibex.presentation.store.bookshelf.download.DownloadVolumeUiModel;

public abstract class ListItemStoreBookshelfDownloadVolumeBinding extends ViewDataBinding {
  /**
   * Null until the subclass's setUiModel stores a model.
   */
  protected DownloadVolumeUiModel mUiModel;

  @NonNull
  public final MaterialButton downloadButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView titleText;

  /**
   * The views are supplied from the subclass's mapped array and exposed as public final fields for
   * direct access.
   */
  public ListItemStoreBookshelfDownloadVolumeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton downloadButton, ImageView image, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadButton = downloadButton;
    this.image = image;
    this.titleText = titleText;
  }

  public abstract void setUiModel(@Nullable DownloadVolumeUiModel uiModel);

  @Nullable
  public DownloadVolumeUiModel getUiModel() {
    return mUiModel;
  }

  @NonNull
  public static ListItemStoreBookshelfDownloadVolumeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the row is added to root or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemStoreBookshelfDownloadVolumeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemStoreBookshelfDownloadVolumeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemStoreBookshelfDownloadVolumeBinding>inflateInternal(inflater, R.layout.list_item_store_bookshelf_download_volume, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemStoreBookshelfDownloadVolumeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the row is inflated detached, without parent layout parameters.
    return ViewDataBinding.<ListItemStoreBookshelfDownloadVolumeBinding>inflateInternal(inflater, R.layout.list_item_store_bookshelf_download_volume, null, false, component);
  }

  public static ListItemStoreBookshelfDownloadVolumeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemStoreBookshelfDownloadVolumeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or builds the binding for an existing view of this layout and casts it to this
    // type.
    return (ListItemStoreBookshelfDownloadVolumeBinding)bind(component, view, R.layout.list_item_store_bookshelf_download_volume);
  }
}
