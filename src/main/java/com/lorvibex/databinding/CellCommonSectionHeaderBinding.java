/*
 * Holds typed references to the header text and show-all image of the common section header
 * layout, and the FeatureColorTheme variable that colors them. The subclass supplies
 * setColorTheme, and getColorTheme returns the last theme stored, or null. The static inflate and
 * bind overloads all end in inflateInternal or bind with layout cell_common_section_header, and
 * fill in the default binding component when none is passed.
 */
package com.lorvibex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvibex.R;
import com.lorvibex.presentation.home.FeatureColorTheme;

public abstract class CellCommonSectionHeaderBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView headerText;
    @NonNull
    public final android.widget.ImageView showAllImage;

  /**
   * Assigned only through the subclass setter and read in its binding pass.
   */
  protected FeatureColorTheme mColorTheme;

  public CellCommonSectionHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headerText, ImageView showAllImage) {
    // Both views are final, so they are fixed when the binding is built.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.showAllImage = showAllImage;
  }

  public abstract void setColorTheme(@Nullable FeatureColorTheme colorTheme);

  @Nullable
  public FeatureColorTheme getColorTheme() {
    return mColorTheme;
  }

  @NonNull
  public static CellCommonSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellCommonSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCommonSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<CellCommonSectionHeaderBinding>inflateInternal(inflater, R.layout.cell_common_section_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellCommonSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellCommonSectionHeaderBinding>inflateInternal(inflater, R.layout.cell_common_section_header, null, false, component);
  }

  public static CellCommonSectionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellCommonSectionHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a cell_common_section_header layout, because the binding looked
    // up for it is cast to this type.
    return (CellCommonSectionHeaderBinding)bind(component, view, R.layout.cell_common_section_header);
  }
}
