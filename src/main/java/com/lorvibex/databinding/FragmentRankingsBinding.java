/*
 * Declares the binding for the rankings layout: public handles to its connection-state view, tab
 * strip, toolbar and view pager, plus a nullable RankingsViewModel.State variable. Subclasses must
 * implement the state setter. Static inflate and bind factories resolve the fragment_rankings
 * layout through the data-binding library. The overloads without a component funnel into the
 * deprecated ones that take one.
 */
package com.lorvibex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorvibex.R;
import com.lorvibex.presentation.common.view.ConnectionStateView;
import com.lorvibex.presentation.free.rankings.RankingsViewModel;

public abstract class FragmentRankingsBinding extends ViewDataBinding {
  @NonNull
  public final ConnectionStateView connectionStateView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Holds the last state passed to setState and is null until one is set. getState returns it
   * unchanged.
   */
  protected RankingsViewModel.State mState;

  public FragmentRankingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConnectionStateView connectionStateView, TabLayout tabLayout, Toolbar toolbar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectionStateView = connectionStateView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the value and schedule a rebind of the views that depend on it.
   */
  public abstract void setState(@Nullable RankingsViewModel.State state);

  @Nullable
  public RankingsViewModel.State getState() {
    return mState;
  }

  @NonNull
  public static FragmentRankingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Touches DataBindingUtil so its mapper is initialized.
    DataBindingUtil.getDefaultComponent();
    // A null component makes the library use its default one.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentRankingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. When attachToRoot is false,
    // root only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<FragmentRankingsBinding>inflateInternal(inflater, R.layout.fragment_rankings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRankingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Touches DataBindingUtil so its mapper is initialized.
    DataBindingUtil.getDefaultComponent();
    // No parent is given, so the view comes back detached and without parent layout parameters.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentRankingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRankingsBinding>inflateInternal(inflater, R.layout.fragment_rankings, null, false, component);
  }

  public static FragmentRankingsBinding bind(@NonNull View view) {
    // Touches DataBindingUtil so its mapper is initialized.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentRankingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view that is already inflated. The cast assumes the view
    // came from fragment_rankings.
    return (FragmentRankingsBinding)bind(component, view, R.layout.fragment_rankings);
  }
}
