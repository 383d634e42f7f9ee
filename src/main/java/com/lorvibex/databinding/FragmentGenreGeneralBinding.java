/*
 * Declares the typed view holder for the genre screen layout. It exposes seven views from that
 * layout as final fields, one of them a nested binding for the included login bonus button. It
 * also holds two bindable variables: the remaining login bonus count and a wide-screen switch.
 * Instances come only from the static inflate and bind factories, which hand the layout resource
 * to the data binding base class. The concrete subclass fills the fields and implements the two
 * setters, and the getters here read the values back through the protected fields.
 */
package com.lorvibex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.lorvibex.R;

public abstract class FragmentGenreGeneralBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ExtendedFloatingActionButton dailyBonusFab;

  @NonNull
  public final ViewPager2 genrePager;

  @NonNull
  public final ExtendedFloatingActionButton getSpMedalFab;

  /**
   * Typed as a binding of the included login bonus button layout rather than a plain view, so its
   * own variables can be set through it.
   */
  @NonNull
  public final LoginBonusFabBinding loginBonusFab;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Backing field written by the subclass setter; it stays 0 until setLoginBonusRemainingCount
   * runs.
   */
  protected int mLoginBonusRemainingCount;

  /**
   * Backing field for the wide-screen switch; false until setIsWideScreen stores a value.
   */
  protected boolean mIsWideScreen;

  public FragmentGenreGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView, ExtendedFloatingActionButton dailyBonusFab,
      ViewPager2 genrePager, ExtendedFloatingActionButton getSpMedalFab,
      LoginBonusFabBinding loginBonusFab, TabLayout tabLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.dailyBonusFab = dailyBonusFab;
    this.genrePager = genrePager;
    this.getSpMedalFab = getSpMedalFab;
    this.loginBonusFab = loginBonusFab;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  public abstract void setLoginBonusRemainingCount(int loginBonusRemainingCount);

  public int getLoginBonusRemainingCount() {
    return mLoginBonusRemainingCount;
  }

  public abstract void setIsWideScreen(boolean isWideScreen);

  public boolean getIsWideScreen() {
    return mIsWideScreen;
  }

  @NonNull
  public static FragmentGenreGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component, so the default binding component is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentGenreGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGenreGeneralBinding>inflateInternal(inflater, R.layout.fragment_genre_general, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGenreGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument component overload below, which inflates with no parent and
    // attachToRoot false, so the caller must add the returned root view itself.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentGenreGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGenreGeneralBinding>inflateInternal(inflater, R.layout.fragment_genre_general, null, false, component);
  }

  public static FragmentGenreGeneralBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated; the cast in the overload assumes the view came from
    // the genre layout.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentGenreGeneralBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGenreGeneralBinding)bind(component, view, R.layout.fragment_genre_general);
  }
}
