/*
 * Declares the typed view references and the uiModel variable for the comic cell layout, plus
 * static factories that inflate that layout or attach to a view already inflated. The subclass
 * supplies setUiModel, and getUiModel just returns what was last stored, or null before any call.
 * Every factory overload ends in inflateInternal or bind with layout cell_comic, and uses the
 * default binding component when none is given.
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
import com.lorvibex.presentation.common.item.ComicUiModel;

public abstract class CellComicBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout backgroundView;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView imageBookType;
    @NonNull
    public final android.widget.ImageView imageWebtoon;
    @NonNull
    public final android.widget.TextView textAnnouncement;
    @NonNull
    public final android.widget.TextView textTitle;

  /**
   * Written by the subclass setter and read by its binding pass.
   */
  protected ComicUiModel mUiModel;

  public CellComicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout backgroundView, ImageView image, ShapeableImageView imageBookType,
      ImageView imageWebtoon, TextView textAnnouncement, TextView textTitle) {
    // The local field count is passed through unchanged. The view fields are final and set once
    // here, so they stay the same for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.image = image;
    this.imageBookType = imageBookType;
    this.imageWebtoon = imageWebtoon;
    this.textAnnouncement = textAnnouncement;
    this.textTitle = textTitle;
  }

  public abstract void setUiModel(@Nullable ComicUiModel uiModel);

  @Nullable
  public ComicUiModel getUiModel() {
    return mUiModel;
  }

  @NonNull
  public static CellComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellComicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellComicBinding>inflateInternal(inflater, R.layout.cell_comic, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<CellComicBinding>inflateInternal(inflater, R.layout.cell_comic, null, false, component);
  }

  public static CellComicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellComicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a cell_comic layout, because the binding looked up for it is
    // cast to this type.
    return (CellComicBinding)bind(component, view, R.layout.cell_comic);
  }
}
