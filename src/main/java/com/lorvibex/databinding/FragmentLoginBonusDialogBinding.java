/*
 * Declares the typed view holder for the login bonus dialog layout. It exposes two buttons, a
 * warning text, a constraint container and the dialog's linear layout as final fields, plus one
 * int variable, the remaining count. Instances come only from the static inflate and bind
 * factories, which pass the layout resource to the data binding base class. A subclass implements
 * setRemainingCount, and getRemainingCount returns the stored value, which is 0 before any call.
 */
package com.lorvibex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorvibex.R;

public abstract class FragmentLoginBonusDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonClose;

  @NonNull
  public final Button buttonReward;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final TextView textWarning;

  @NonNull
  public final LinearLayout viewDialog;

  /**
   * Written by the subclass setter and read back by getRemainingCount.
   */
  protected int mRemainingCount;

  public FragmentLoginBonusDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonClose, Button buttonReward,
      ConstraintLayout constraint, TextView textWarning, LinearLayout viewDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.buttonReward = buttonReward;
    this.constraint = constraint;
    this.textWarning = textWarning;
    this.viewDialog = viewDialog;
  }

  public abstract void setRemainingCount(int remainingCount);

  public int getRemainingCount() {
    return mRemainingCount;
  }

  @NonNull
  public static FragmentLoginBonusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null component selects the default binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBonusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBonusDialogBinding>inflateInternal(inflater, R.layout.fragment_login_bonus_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBonusDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the component overload with a null component, inflating without a parent and without
    // attaching.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBonusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBonusDialogBinding>inflateInternal(inflater, R.layout.fragment_login_bonus_dialog, null, false, component);
  }

  public static FragmentLoginBonusDialogBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentLoginBonusDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the dialog layout.
    return (FragmentLoginBonusDialogBinding)bind(component, view, R.layout.fragment_login_bonus_dialog);
  }
}
