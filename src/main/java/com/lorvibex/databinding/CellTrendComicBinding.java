/*
 * Declares the binding type for cell_trend_comic. It exposes the five child views as final fields
 * and keeps a nullable ComicUiModel in mUiModel. Subclasses must implement setUiModel, which is
 * where the model is written. getUiModel just returns whatever was last written. The static
 * inflate and bind overloads all route to the ViewDataBinding helpers with
 * R.layout.cell_trend_comic, which yields the concrete binding for that layout.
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
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvibex.R;
import com.lorvibex.presentation.common.item.ComicUiModel;

public abstract class CellTrendComicBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout backgroundView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ShapeableImageView imageBookType;

  @NonNull
  public final ImageView imageWebtoon;

  @NonNull
  public final TextView textTitle;

  /**
   * Protected so the concrete subclass can write it inside setUiModel; it stays null until the
   * first call.
   */
  protected ComicUiModel mUiModel;

  /**
   * Argument order decides which mapped view lands in which field, so a subclass must pass them
   * exactly in this order.
   */
  public CellTrendComicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout backgroundView, ImageView image, ShapeableImageView imageBookType,
      ImageView imageWebtoon, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.image = image;
    this.imageBookType = imageBookType;
    this.imageWebtoon = imageWebtoon;
    this.textTitle = textTitle;
  }

  @NonNull
  public static CellTrendComicBinding inflate(@NonNull LayoutInflater inflater) {
    // A null component sends this to the two-argument overload, inflating with no parent and no
    // attachment.
    return inflate(inflater, null);
  }

  @NonNull
  public static CellTrendComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static CellTrendComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellTrendComicBinding>inflateInternal(inflater, R.layout.cell_trend_comic, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellTrendComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellTrendComicBinding>inflateInternal(inflater, R.layout.cell_trend_comic, null, false, component);
  }

  public static CellTrendComicBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static CellTrendComicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from cell_trend_comic.
    return (CellTrendComicBinding)bind(component, view, R.layout.cell_trend_comic);
  }

  public abstract void setUiModel(@Nullable ComicUiModel uiModel);

  @Nullable
  public ComicUiModel getUiModel() {
    // Returns null before any model is set or after null was set.
    return mUiModel;
  }
}
