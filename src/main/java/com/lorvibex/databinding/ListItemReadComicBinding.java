/*
 * Declares the typed view handle for the read-comic list row in list_item_read_comic: eight views
 * held as public final fields, plus four bound variables (select mode, selection, the comic UI
 * model and a current time) kept in protected fields. The getters here return the last value
 * stored, and concrete subclasses implement the setters that store each value and schedule a
 * rebind. Static inflate and bind methods create or attach the binding through ViewDataBinding;
 * the non-deprecated ones delegate with a null binding component.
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
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvibex.R;
import com.lorvibex.presentation.bookshelf.userbooks.ReadComicUiModel;
import com.lorvibex.view.RecoveryStatusView;

import java.util.Date;

public abstract class ListItemReadComicBinding extends ViewDataBinding {

  /**
   * Boxed Boolean, so getIsSelectMode returns null until a value is set.
   */
  protected Boolean mIsSelectMode;

  protected Boolean mIsSelected;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final ShapeableImageView iconImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageWebtoon;

  @NonNull
  public final RecoveryStatusView recoveryStatusView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView unreadEpisodeText;

  protected ReadComicUiModel.ReadComic mUiModel;

  /**
   * Reference time passed with the UI model when the recovery status is computed; setting it alone
   * refreshes only that status, not the image or texts.
   */
  protected Date mNow;

  /**
   * Receives views the subclass has already located and stores them; _localFieldCount goes up to
   * ViewDataBinding unchanged.
   */
  public ListItemReadComicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, ImageView checkImage, ShapeableImageView iconImage,
      ImageView image, ImageView imageWebtoon, RecoveryStatusView recoveryStatusView,
      TextView titleText, TextView unreadEpisodeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.checkImage = checkImage;
    this.iconImage = iconImage;
    this.image = image;
    this.imageWebtoon = imageWebtoon;
    this.recoveryStatusView = recoveryStatusView;
    this.titleText = titleText;
    this.unreadEpisodeText = unreadEpisodeText;
  }

  public abstract void setIsSelectMode(@Nullable Boolean isSelectMode);

  @Nullable
  public Boolean getIsSelectMode() {
    return mIsSelectMode;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setUiModel(@Nullable ReadComicUiModel.ReadComic uiModel);

  @Nullable
  public ReadComicUiModel.ReadComic getUiModel() {
    return mUiModel;
  }

  public abstract void setNow(@Nullable Date now);

  @Nullable
  public Date getNow() {
    return mNow;
  }

  /**
   * Passing attachToRoot false with a non-null root lets the parent's layout params apply without
   * adding the row to it.
   */
  @NonNull
  public static ListItemReadComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // initializes the binding utility class
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ListItemReadComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_read_comic, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so no parent layout params are applied to the row.
   */
  @NonNull
  public static ListItemReadComicBinding inflate(@NonNull LayoutInflater inflater) {
    // initializes the binding utility class
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ListItemReadComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_read_comic, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from list_item_read_comic, with no binding
   * component.
   */
  public static ListItemReadComicBinding bind(@NonNull View view) {
    // initializes the binding utility class
    return bind(view, null);
  }

  @Deprecated
  public static ListItemReadComicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemReadComicBinding)ViewDataBinding.bind(component, view, R.layout.list_item_read_comic);
  }
}
