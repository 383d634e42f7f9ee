/*
 * Declares the binding type for a download-by-title list row. It holds four view references (a
 * download button, a downloaded-volumes count text, a cover image and a title text) and the
 * current DownloadByTitleUiModel. Callers get one from inflate, which inflates
 * list_item_store_bookshelf_download_by_title, or from bind on a view that already exists. The
 * overloads without a component pass DataBindingUtil's default component into the deprecated
 * overloads, which do the work. Subclasses implement setUiModel, which stores the model that
 * getUiModel returns.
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
import com.lorvibex.presentation.store.bookshelf.download.DownloadByTitleUiModel;

public abstract class ListItemStoreBookshelfDownloadByTitleBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setUiModel; it stays null until that setter is called.
   */
  protected DownloadByTitleUiModel mUiModel;

  @NonNull
  public final MaterialButton downloadButton;

  @NonNull
  public final TextView downloadedVolumesCountText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView titleText;

  /**
   * The views arrive from the array the subclass builds from the inflated layout, and are kept as
   * public final fields so callers can reach them directly.
   */
  public ListItemStoreBookshelfDownloadByTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton downloadButton, TextView downloadedVolumesCountText,
      ImageView image, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadButton = downloadButton;
    this.downloadedVolumesCountText = downloadedVolumesCountText;
    this.image = image;
    this.titleText = titleText;
  }

  public abstract void setUiModel(@Nullable DownloadByTitleUiModel uiModel);

  @Nullable
  public DownloadByTitleUiModel getUiModel() {
    return mUiModel;
  }

  @NonNull
  public static ListItemStoreBookshelfDownloadByTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemStoreBookshelfDownloadByTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemStoreBookshelfDownloadByTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemStoreBookshelfDownloadByTitleBinding>inflateInternal(inflater, R.layout.list_item_store_bookshelf_download_by_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemStoreBookshelfDownloadByTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the row is inflated with no parent layout parameters and
    // is not attached to anything.
    return ViewDataBinding.<ListItemStoreBookshelfDownloadByTitleBinding>inflateInternal(inflater, R.layout.list_item_store_bookshelf_download_by_title, null, false, component);
  }

  public static ListItemStoreBookshelfDownloadByTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemStoreBookshelfDownloadByTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the data binding library which binding to build for a view already
    // inflated from this layout; the result is cast to this type.
    return (ListItemStoreBookshelfDownloadByTitleBinding)bind(component, view, R.layout.list_item_store_bookshelf_download_by_title);
  }
}
