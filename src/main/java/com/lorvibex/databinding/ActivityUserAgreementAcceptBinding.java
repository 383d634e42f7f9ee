/*
 * Declares the views of the user-agreement accept layout and the activity variable that its click
 * handlers call, plus static factories. The inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or bind with the activity_user_agreement_accept layout id, and a
 * null binding component is the default.
 */
package com.lorvibex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.lorvibex.R;
import com.lorvibex.presentation.agreement.UserAgreementAcceptActivity;

public abstract class ActivityUserAgreementAcceptBinding extends ViewDataBinding {
  @NonNull
  public final Button acceptButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView header;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Set through setActivity; the subclass's click handlers read it at click time.
   */
  protected UserAgreementAcceptActivity mActivity;

  /**
   * The seven views arrive in this parameter order, already cast by the subclass.
   */
  public ActivityUserAgreementAcceptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button acceptButton, Button cancelButton, View divider,
      LinearLayout footer, FrameLayout fragmentContainer, TextView header, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.cancelButton = cancelButton;
    this.divider = divider;
    this.footer = footer;
    this.fragmentContainer = fragmentContainer;
    this.header = header;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the activity, marks it dirty and asks for a rebind.
   */
  public abstract void setActivity(@Nullable UserAgreementAcceptActivity activity);

  @Nullable
  public UserAgreementAcceptActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityUserAgreementAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityUserAgreementAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the two-argument overload, giving a view with no parent that is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityUserAgreementAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserAgreementAcceptBinding>inflateInternal(inflater, R.layout.activity_user_agreement_accept, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUserAgreementAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserAgreementAcceptBinding>inflateInternal(inflater, R.layout.activity_user_agreement_accept, null, false, component);
  }

  public static ActivityUserAgreementAcceptBinding bind(@NonNull View view) {
    // A null component selects the default.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityUserAgreementAcceptBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout id.
    return (ActivityUserAgreementAcceptBinding)bind(component, view, R.layout.activity_user_agreement_accept);
  }
}
