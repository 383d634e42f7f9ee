/*
 * Exposes the single shortcut section view from the cell_home_shortcut layout and gives static
 * ways to get its binding. No values are bound, and the class holds no fields besides the view, so
 * callers work with shortcutSectionComposeView directly after inflating or binding. The inflate
 * and bind overloads lead into ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * same layout id.
 */
package com.lorvibex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvibex.R;
import com.lorvibex.presentation.home.shortcut.ShortcutSectionComposeView;

public abstract class CellHomeShortcutBinding extends ViewDataBinding {


  @NonNull
  public final ShortcutSectionComposeView shortcutSectionComposeView;

  public CellHomeShortcutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShortcutSectionComposeView shortcutSectionComposeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shortcutSectionComposeView = shortcutSectionComposeView;
  }

  @NonNull
  public static CellHomeShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component's result is not used; null is passed as the component instead.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static CellHomeShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form taking an explicit component; attachToRoot true adds the inflated view to
    // root.
    return ViewDataBinding.<CellHomeShortcutBinding>inflateInternal(inflater, R.layout.cell_home_shortcut, root, attachToRoot, component);
  }

  @NonNull
  public static CellHomeShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // No parent and no attachment, so the caller must place the returned root view.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static CellHomeShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellHomeShortcutBinding>inflateInternal(inflater, R.layout.cell_home_shortcut, null, false, component);
  }

  public static CellHomeShortcutBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static CellHomeShortcutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from cell_home_shortcut.
    return (CellHomeShortcutBinding)bind(component, view, R.layout.cell_home_shortcut);
  }
}
