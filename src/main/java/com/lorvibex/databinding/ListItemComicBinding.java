/*
 * Base binding for the comic list row. It exposes the row's eight views as public final fields,
 * holds the ComicForListUiModel and offers factories that inflate list_item_comic or bind to an
 * inflated view. Factories without a component argument forward to deprecated overloads with
 * DataBindingUtil's default component, and those call into ViewDataBinding. The subclass fills the
 * views from the model.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvibex.R;
import com.lorvibex.presentation.common.item.ComicForListUiModel;

public abstract class ListItemComicBinding extends ViewDataBinding {
  @NonNull
  public final TextView announcementText;

  @NonNull
  public final TextView authorNameText;

  /**
   * This is the row's root layout, slot 0 in the subclass, so callers reach the whole row through
   * it.
   */
  @NonNull
  public final ConstraintLayout backgroundView;

  @NonNull
  public final ShapeableImageView comicTypeIconImage;

  @NonNull
  public final ImageView image;

  /**
   * Shown or hidden by the subclass from the model's webtoon flag.
   */
  @NonNull
  public final ImageView imageWebtoon;

  @NonNull
  public final TextView tags;

  @NonNull
  public final TextView titleText;

  /**
   * Null until setUiModel runs; getUiModel returns it unchanged.
   */
  protected ComicForListUiModel mUiModel;

  /**
   * The parameter order is fixed, and the subclass relies on it when casting its view array.
   */
  public ListItemComicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView announcementText, TextView authorNameText, ConstraintLayout backgroundView,
      ShapeableImageView comicTypeIconImage, ImageView image, ImageView imageWebtoon, TextView tags,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.announcementText = announcementText;
    this.authorNameText = authorNameText;
    this.backgroundView = backgroundView;
    this.comicTypeIconImage = comicTypeIconImage;
    this.image = image;
    this.imageWebtoon = imageWebtoon;
    this.tags = tags;
    this.titleText = titleText;
  }

  public abstract void setUiModel(@Nullable ComicForListUiModel uiModel);

  @Nullable
  public ComicForListUiModel getUiModel() {
    return mUiModel;
  }

  @NonNull
  public static ListItemComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemComicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemComicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ListItemComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemComicBinding>inflateInternal(inflater, R.layout.list_item_comic, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ListItemComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches, so the caller adds the returned root.
    return ViewDataBinding.<ListItemComicBinding>inflateInternal(inflater, R.layout.list_item_comic, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ListItemComicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be inflated from list_item_comic for this cast to hold.
    return (ListItemComicBinding)bind(component, view, R.layout.list_item_comic);
  }
}
