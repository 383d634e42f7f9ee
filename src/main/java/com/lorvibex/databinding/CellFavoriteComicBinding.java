/*
 * Declares the typed views and three variables for the favorite comic cell: the comic model and
 * the select-mode and selected flags. The flags are boxed Booleans, so each stays null until its
 * setter is called, and the getters return exactly what the subclass setters stored. The static
 * inflate and bind overloads pass layout cell_favorite_comic to inflateInternal or bind, and use
 * the default binding component when none is supplied.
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
import com.lorvibex.presentation.bookshelf.userbooks.FavoriteComicUiModel;

public abstract class CellFavoriteComicBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout backgroundView;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView imageBookType;
    @NonNull
    public final android.widget.ImageView imageWebtoon;
    @NonNull
    public final android.widget.TextView textTitle;

  /**
   * Null until setIsSelectMode runs. Unboxing it while null throws NullPointerException, so
   * readers must check for null first.
   */
  protected Boolean mIsSelectMode;

  /**
   * Null until setIsSelected runs; it has the same unboxing rule as the select-mode flag.
   */
  protected Boolean mIsSelected;

  /**
   * Assigned through setUiModel and read back by getUiModel.
   */
  protected FavoriteComicUiModel mUiModel;

  public CellFavoriteComicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout backgroundView, ImageView image, ShapeableImageView imageBookType,
      ImageView imageWebtoon, TextView textTitle) {
    // The views are final and bound once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.image = image;
    this.imageBookType = imageBookType;
    this.imageWebtoon = imageWebtoon;
    this.textTitle = textTitle;
  }

  /**
   * Each abstract setter is implemented by the subclass; the getters below only return the stored
   * field.
   */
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

  public abstract void setUiModel(@Nullable FavoriteComicUiModel uiModel);

  @Nullable
  public FavoriteComicUiModel getUiModel() {
    return mUiModel;
  }

  @NonNull
  public static CellFavoriteComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellFavoriteComicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellFavoriteComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellFavoriteComicBinding>inflateInternal(inflater, R.layout.cell_favorite_comic, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellFavoriteComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root view is detached.
    return ViewDataBinding.<CellFavoriteComicBinding>inflateInternal(inflater, R.layout.cell_favorite_comic, null, false, component);
  }

  public static CellFavoriteComicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellFavoriteComicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a cell_favorite_comic layout, because the binding looked up for
    // it is cast to this type.
    return (CellFavoriteComicBinding)bind(component, view, R.layout.cell_favorite_comic);
  }
}
