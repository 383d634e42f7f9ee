/*
 * Abstract data binding for the read-comic appeal row. It exposes the barrier, type icon, cover,
 * webtoon badge and title views, and two variables: a select-mode flag and an AppealComic model.
 * Subclasses implement both setters, and the getters only return the stored fields. All inflate
 * and bind overloads route to ViewDataBinding with R.layout.list_item_read_comic_appeal,
 * substituting DataBindingUtil's default component when none is supplied.
 */
package com.lorvibex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvibex.R;
import com.lorvibex.presentation.bookshelf.userbooks.ReadComicUiModel;

public abstract class ListItemReadComicAppealBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ShapeableImageView iconImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageWebtoon;

  @NonNull
  public final TextView titleText;

  /**
   * Boxed Boolean, so it is null until the select-mode setter is called.
   */
  protected Boolean mIsSelectMode;

  /**
   * The model last passed to setUiModel, null until then; the concrete binding writes null, 0 and
   * false defaults in that case.
   */
  protected ReadComicUiModel.AppealComic mUiModel;

  /**
   * Views arrive already resolved by the generated subclass. The barrier is passed in like the
   * others because the layout gives it an id.
   */
  public ListItemReadComicAppealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ShapeableImageView iconImage, ImageView image, ImageView imageWebtoon,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.iconImage = iconImage;
    this.image = image;
    this.imageWebtoon = imageWebtoon;
    this.titleText = titleText;
  }

  public abstract void setIsSelectMode(@Nullable Boolean isSelectMode);

  @Nullable
  public Boolean getIsSelectMode() {
    return mIsSelectMode;
  }

  public abstract void setUiModel(@Nullable ReadComicUiModel.AppealComic uiModel);

  @Nullable
  public ReadComicUiModel.AppealComic getUiModel() {
    return mUiModel;
  }

  @NonNull
  public static ListItemReadComicAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemReadComicAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemReadComicAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemReadComicAppealBinding>inflateInternal(inflater, R.layout.list_item_read_comic_appeal, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemReadComicAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemReadComicAppealBinding>inflateInternal(inflater, R.layout.list_item_read_comic_appeal, null, false, component);
  }

  /**
   * Binds a view that was inflated from this layout; the result is cast to this type.
   */
  public static ListItemReadComicAppealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemReadComicAppealBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemReadComicAppealBinding)bind(component, view, R.layout.list_item_read_comic_appeal);
  }
}
