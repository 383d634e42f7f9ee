/*
 * Holds the views of the read-comic cell layout and the two string values bound into it, and
 * offers static ways to get an instance. Callers either inflate the layout through the inflate
 * overloads, which all end in ViewDataBinding.inflateInternal with R.layout.cell_home_read_comic,
 * or wrap an already inflated view through bind. The title and image URL setters are abstract, so
 * a concrete subclass decides how the stored values reach the views. The getters here only return
 * the last stored value.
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

public abstract class CellHomeReadComicBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout backgroundView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textTitle;

  /**
   * Last value passed to setTitle, as stored by the concrete subclass; null until a title is set.
   */
  protected String mTitle;

  protected String mImageUrl;

  public CellHomeReadComicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout backgroundView, ImageView image, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.image = image;
    this.textTitle = textTitle;
  }

  /**
   * Implementations store the value in mTitle and schedule a rebind; null is accepted.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static CellHomeReadComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component's result is discarded; the null passed next becomes the component for
    // this binding.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Deprecated variant in which the caller supplies the component object; with attachToRoot true
   * the inflated view is added to root.
   */
  @NonNull
  @Deprecated
  public static CellHomeReadComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellHomeReadComicBinding>inflateInternal(inflater, R.layout.cell_home_read_comic, root, attachToRoot, component);
  }

  @NonNull
  public static CellHomeReadComicBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent, so the layout is attached nowhere and the caller must add the root
    // view itself.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static CellHomeReadComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellHomeReadComicBinding>inflateInternal(inflater, R.layout.cell_home_read_comic, null, false, component);
  }

  public static CellHomeReadComicBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static CellHomeReadComicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from cell_home_read_comic, since the layout id
    // selects the binding class.
    return (CellHomeReadComicBinding)bind(component, view, R.layout.cell_home_read_comic);
  }
}
