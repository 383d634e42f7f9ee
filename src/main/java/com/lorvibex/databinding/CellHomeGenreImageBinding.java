/*
 * Abstract binding for the home genre image cell. It exposes the ImageView and the bound
 * Genre.Item, and the implementation supplies setItem.
 */
package com.lorvibex.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorvibex.presentation.home.Genre;

public abstract class CellHomeGenreImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @Bindable
  public Genre.Item mItem;

  public CellHomeGenreImageBinding(Object _bindingComponent, View _root, ImageView imageView) {
    // The count 1 reserves one observable local field, which the implementation uses for the item.
    super(_bindingComponent, _root, 1);
    this.imageView = imageView;
  }

  public abstract void setItem(@Nullable Genre.Item item);
}
