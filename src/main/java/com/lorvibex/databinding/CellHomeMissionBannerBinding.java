/*
 * Gives typed access to the MissionBannerComposeView in the cell_home_mission_banner layout and
 * offers static factories that inflate that layout or bind an existing view to it. With no data
 * variables, the binding holds only the final view reference, and callers set any content on the
 * compose view. Factories without a component use DataBindingUtil's default component, then pass
 * this layout's id to inflateInternal or bind.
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
import com.lorvibex.presentation.mission.MissionBannerComposeView;

public abstract class CellHomeMissionBannerBinding extends ViewDataBinding {
  @NonNull
  public final MissionBannerComposeView missionBannerComposeView;

  public CellHomeMissionBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MissionBannerComposeView missionBannerComposeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.missionBannerComposeView = missionBannerComposeView;
  }

  @NonNull
  public static CellHomeMissionBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellHomeMissionBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellHomeMissionBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<CellHomeMissionBannerBinding>inflateInternal(inflater, R.layout.cell_home_mission_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellHomeMissionBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellHomeMissionBannerBinding>inflateInternal(inflater, R.layout.cell_home_mission_banner, null, false, component);
  }

  public static CellHomeMissionBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellHomeMissionBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast ties the result to this binding type; view must come from a
    // cell_home_mission_banner layout.
    return (CellHomeMissionBannerBinding)bind(component, view, R.layout.cell_home_mission_banner);
  }
}
