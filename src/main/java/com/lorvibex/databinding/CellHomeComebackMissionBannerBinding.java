/*
 * Gives typed access to the ComebackMissionBannerComposeView inside the
 * cell_home_comeback_mission_banner layout. It offers factories that inflate the layout or wrap an
 * existing view. The layout declares no data variables, so there are no setters or stored values;
 * callers work with the compose view directly through the public field. Every factory ends in
 * inflateInternal or bind with this layout's id, and the default component is filled in where none
 * is given.
 */
package com.lorvibex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvibex.R;
import com.lorvibex.presentation.home.comebackmission.ComebackMissionBannerComposeView;

public abstract class CellHomeComebackMissionBannerBinding extends ViewDataBinding {
  @NonNull
  public final ComebackMissionBannerComposeView comebackMissionBannerComposeView;

  public CellHomeComebackMissionBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComebackMissionBannerComposeView comebackMissionBannerComposeView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and set only here, so the same view instance is exposed for the binding's whole life.
    this.comebackMissionBannerComposeView = comebackMissionBannerComposeView;
  }

  @NonNull
  public static CellHomeComebackMissionBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellHomeComebackMissionBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellHomeComebackMissionBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellHomeComebackMissionBannerBinding>inflateInternal(inflater, R.layout.cell_home_comeback_mission_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellHomeComebackMissionBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<CellHomeComebackMissionBannerBinding>inflateInternal(inflater, R.layout.cell_home_comeback_mission_banner, null, false, component);
  }

  public static CellHomeComebackMissionBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellHomeComebackMissionBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CellHomeComebackMissionBannerBinding)bind(component, view, R.layout.cell_home_comeback_mission_banner);
  }
}
