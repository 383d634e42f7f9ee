/*
 * Exposes the card, cover image and title text views of the cell_home_title_preview layout, with
 * static ways to get its binding. No values are bound through this class, so callers set the image
 * and text on the public view fields themselves. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id.
 */
package com.lorvibex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorvibex.R;

public abstract class CellHomeTitlePreviewBinding extends ViewDataBinding {


  @NonNull
  public final CardView card;

  /**
   * Filled from the view with id imageCover, as mapped by the concrete subclass.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textTitle;

  public CellHomeTitlePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, ImageView image, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.image = image;
    this.textTitle = textTitle;
  }

  @NonNull
  public static CellHomeTitlePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The result is unused; the next call passes null as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static CellHomeTitlePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form with an explicit component; root and attachToRoot go straight to inflation.
    return ViewDataBinding.<CellHomeTitlePreviewBinding>inflateInternal(inflater, R.layout.cell_home_title_preview, root, attachToRoot, component);
  }

  @NonNull
  public static CellHomeTitlePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates without a parent, leaving the root view unattached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static CellHomeTitlePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellHomeTitlePreviewBinding>inflateInternal(inflater, R.layout.cell_home_title_preview, null, false, component);
  }

  public static CellHomeTitlePreviewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static CellHomeTitlePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from cell_home_title_preview.
    return (CellHomeTitlePreviewBinding)bind(component, view, R.layout.cell_home_title_preview);
  }
}
