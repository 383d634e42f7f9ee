/*
 * Exposes the background, image and updated-day text views of the cell_home_updated_comic layout,
 * together with a bound image URL and static ways to get the binding. Only the image URL is a
 * bound value; the updated-day text is reached through its public field. setImageUrl is abstract,
 * so how the value reaches the view depends on the concrete subclass, while getImageUrl just
 * returns the stored value. All inflate and bind overloads reach ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout id.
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
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorvibex.R;

public abstract class CellHomeUpdatedComicBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout backgroundView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textUpdatedDay;

  /**
   * Set by the subclass setter; stays null until setImageUrl is called.
   */
  protected String mImageUrl;

  public CellHomeUpdatedComicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout backgroundView, ImageView image, TextView textUpdatedDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.image = image;
    this.textUpdatedDay = textUpdatedDay;
  }

  /**
   * Implementations are expected to store the value in mImageUrl; null is allowed.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static CellHomeUpdatedComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // null replaces the default component fetched on the line before.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static CellHomeUpdatedComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form with an explicit component; attachToRoot true adds the view to root.
    return ViewDataBinding.<CellHomeUpdatedComicBinding>inflateInternal(inflater, R.layout.cell_home_updated_comic, root, attachToRoot, component);
  }

  @NonNull
  public static CellHomeUpdatedComicBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // No parent, so the root view comes back unattached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static CellHomeUpdatedComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellHomeUpdatedComicBinding>inflateInternal(inflater, R.layout.cell_home_updated_comic, null, false, component);
  }

  public static CellHomeUpdatedComicBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static CellHomeUpdatedComicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from cell_home_updated_comic.
    return (CellHomeUpdatedComicBinding)bind(component, view, R.layout.cell_home_updated_comic);
  }
}
