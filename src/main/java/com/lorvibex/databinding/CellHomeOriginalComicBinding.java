package com.lorvibex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvibex.R;
import com.lorvibex.data.entity.v2.OriginalBookTitlesEntity;

/**
 * Binding for cell_home_original_comic (written from OriginalComicViewHolder and DataBinderMapperImpl). It
 * exposes no views; the holder only sets its originalComic variable.
 */
public abstract class CellHomeOriginalComicBinding extends ViewDataBinding {

  /**
   * Holds the last value given to setOriginalComic. It may be null.
   */
  protected OriginalBookTitlesEntity mOriginalComic;

  public CellHomeOriginalComicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOriginalComic(@Nullable OriginalBookTitlesEntity originalComic);

  @Nullable
  public OriginalBookTitlesEntity getOriginalComic() {
    return mOriginalComic;
  }

  @NonNull
  public static CellHomeOriginalComicBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component held by DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellHomeOriginalComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellHomeOriginalComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters.
    return ViewDataBinding.<CellHomeOriginalComicBinding>inflateInternal(inflater, R.layout.cell_home_original_comic, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellHomeOriginalComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is not attached, so the caller must add the root view.
    return ViewDataBinding.<CellHomeOriginalComicBinding>inflateInternal(inflater, R.layout.cell_home_original_comic, null, false, component);
  }

  public static CellHomeOriginalComicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellHomeOriginalComicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.cell_home_original_comic.
    return (CellHomeOriginalComicBinding)bind(component, view, R.layout.cell_home_original_comic);
  }
}
