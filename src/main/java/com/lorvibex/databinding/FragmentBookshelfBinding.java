/*
 * Abstract binding for the fragment_bookshelf layout. It exposes the announcement button, frame
 * and text, the tab layout, the toolbar and the view pager as final fields, and holds a
 * BookshelfViewModel.State that a subclass supplies through setState. Every inflate overload ends
 * in ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind with this
 * layout id. Overloads without a binding component pass null.
 */
package com.lorvibex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorvibex.presentation.bookshelf.BookshelfViewModel;

import com.lorvibex.R;

public abstract class FragmentBookshelfBinding extends ViewDataBinding {
  @NonNull
  public final ImageView announcementButton;

  @NonNull
  public final ConstraintLayout announcementFrame;

  @NonNull
  public final TextView announcementText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written only by a subclass's setState; getState returns null until a state is set.
   */
  protected BookshelfViewModel.State mState;

  public FragmentBookshelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView announcementButton, ConstraintLayout announcementFrame, TextView announcementText,
      TabLayout tabLayout, Toolbar toolbar, ViewPager viewPager) {
    // The base class receives the number of observable slots; the view fields are assigned after
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.announcementButton = announcementButton;
    this.announcementFrame = announcementFrame;
    this.announcementText = announcementText;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public abstract void setState(@Nullable BookshelfViewModel.State state);

  @Nullable
  public BookshelfViewModel.State getState() {
    return mState;
  }

  @NonNull
  public static FragmentBookshelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument form with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentBookshelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentBookshelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent, LayoutInflater does not apply the layout params declared on the layout's
    // root.
    return ViewDataBinding.<FragmentBookshelfBinding>inflateInternal(inflater, R.layout.fragment_bookshelf, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentBookshelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentBookshelfBinding>inflateInternal(inflater, R.layout.fragment_bookshelf, root, attachToRoot, bindingComponent);
  }

  public static FragmentBookshelfBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_bookshelf layout.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentBookshelfBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast fails with ClassCastException when the view belongs to another layout's binding.
    return (FragmentBookshelfBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_bookshelf);
  }
}
