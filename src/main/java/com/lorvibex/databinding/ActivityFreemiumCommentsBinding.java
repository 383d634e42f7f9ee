/*
 * Declares the typed binding for the activity_freemium_comments layout, exposing its twelve named
 * views as final fields alongside the single view-model variable. The abstract setViewModel leaves
 * rebind scheduling to a subclass, while getViewModel reads the protected field that subclass
 * writes. The static inflate and bind factories all funnel into ViewDataBinding with this layout
 * id, so the object returned is whichever concrete binding the mapper builds for it.
 */
package com.lorvibex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.lorvibex.R;
import com.lorvibex.presentation.freemium.comments.FreemiumCommentsViewModel;

public abstract class ActivityFreemiumCommentsBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageButton buttonSend;

  @NonNull
  public final MaterialButton commentGuidelineHelpButton;

  @NonNull
  public final TextView commentGuidelineHelpMessage;

  @NonNull
  public final ConstraintLayout commentGuidelineHelpView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ConstraintLayout layoutInputComment;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textPostedComment;

  @NonNull
  public final TextView textRemainingPossibleInputCount;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Backing field for getViewModel, null until the subclass setter runs.
   */
  protected FreemiumCommentsViewModel mViewModel;

  /**
   * Each view reference is stored in a final field, so the set of views can't change after
   * construction; _localFieldCount tells the superclass how many observables the subclass will
   * watch.
   */
  public ActivityFreemiumCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ImageButton buttonSend, MaterialButton commentGuidelineHelpButton,
      TextView commentGuidelineHelpMessage, ConstraintLayout commentGuidelineHelpView,
      EditText editText, ConstraintLayout layoutInputComment, TabLayout tabLayout,
      TextView textPostedComment, TextView textRemainingPossibleInputCount, Toolbar toolbar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.buttonSend = buttonSend;
    this.commentGuidelineHelpButton = commentGuidelineHelpButton;
    this.commentGuidelineHelpMessage = commentGuidelineHelpMessage;
    this.commentGuidelineHelpView = commentGuidelineHelpView;
    this.editText = editText;
    this.layoutInputComment = layoutInputComment;
    this.tabLayout = tabLayout;
    this.textPostedComment = textPostedComment;
    this.textRemainingPossibleInputCount = textRemainingPossibleInputCount;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable FreemiumCommentsViewModel viewModel);

  @Nullable
  public FreemiumCommentsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFreemiumCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // makes sure DataBindingUtil is initialized
    // A null component routes to the deprecated overload, so every inflate path ends in the same
    // call.
    return inflate(inflater, null);
  }

  /**
   * Passing a root with attachToRoot false lets the layout take the parent's layout params without
   * being added to it.
   */
  @NonNull
  public static ActivityFreemiumCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // makes sure DataBindingUtil is initialized
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityFreemiumCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate factory ends here or in the two-argument overload below, and both pass this
    // same layout id to inflateInternal.
    return (ActivityFreemiumCommentsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_freemium_comments, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFreemiumCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached and without parent layout params.
    return (ActivityFreemiumCommentsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_freemium_comments, null, false, component);
  }

  /**
   * Use this on a view already inflated from this layout, such as a content view set earlier.
   */
  public static ActivityFreemiumCommentsBinding bind(@NonNull View view) {
    // makes sure DataBindingUtil is initialized
    return bind(view, null);
  }

  @Deprecated
  public static ActivityFreemiumCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the mapper resolves this layout id to a binding of this type.
    return (ActivityFreemiumCommentsBinding) ViewDataBinding.bind(component, view, R.layout.activity_freemium_comments);
  }
}
