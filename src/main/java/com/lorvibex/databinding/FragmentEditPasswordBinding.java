/*
 * Abstract binding for the edit-password layout. It holds final references to ten views: the
 * current, new and confirmation password fields, their input layouts, two labels, the update
 * button and the reset-password link. It also holds three bindable variables: a
 * MemberInfoActivity, a Validator and an EditPasswordViewModel. The setters are abstract, and each
 * getter only returns its protected field, so a getter reflects a value only once a subclass
 * writes that field. The static inflate and bind factories use R.layout.fragment_edit_password and
 * delegate to ViewDataBinding.
 */
package com.lorvibex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.lorvibex.R;
import com.lorvibex.activity.MemberInfoActivity;
import com.lorvibex.presentation.menu.editpassword.EditPasswordViewModel;
import com.mobsandgeeks.saripaar.Validator;

public abstract class FragmentEditPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonGotoResetPassword;

  @NonNull
  public final Button buttonUpdatePassword;

  @NonNull
  public final TextInputLayout confirmationNewPasswordTextInputLayout;

  @NonNull
  public final EditText confirmationPassword;

  @NonNull
  public final EditText currentPassword;

  @NonNull
  public final TextInputLayout currentPasswordTextInputLayout;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final TextInputLayout newPasswordTextInputLayout;

  @NonNull
  public final TextView textCurrentPassword;

  @NonNull
  public final TextView textNewPassword;

  /**
   * Null until a subclass stores an activity here; getActivity returns it unchanged.
   */
  protected MemberInfoActivity mActivity;

  protected Validator mValidator;

  protected EditPasswordViewModel mViewmodel;

  /**
   * The view parameters follow the same order as the field declarations above, and each is
   * assigned to its field of the same name.
   */
  public FragmentEditPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonGotoResetPassword, Button buttonUpdatePassword,
      TextInputLayout confirmationNewPasswordTextInputLayout, EditText confirmationPassword,
      EditText currentPassword, TextInputLayout currentPasswordTextInputLayout,
      EditText newPassword, TextInputLayout newPasswordTextInputLayout,
      TextView textCurrentPassword, TextView textNewPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGotoResetPassword = buttonGotoResetPassword;
    this.buttonUpdatePassword = buttonUpdatePassword;
    this.confirmationNewPasswordTextInputLayout = confirmationNewPasswordTextInputLayout;
    this.confirmationPassword = confirmationPassword;
    this.currentPassword = currentPassword;
    this.currentPasswordTextInputLayout = currentPasswordTextInputLayout;
    this.newPassword = newPassword;
    this.newPasswordTextInputLayout = newPasswordTextInputLayout;
    this.textCurrentPassword = textCurrentPassword;
    this.textNewPassword = textNewPassword;
  }

  /**
   * Declared abstract, so the base class never writes mActivity itself.
   */
  public abstract void setActivity(@Nullable MemberInfoActivity activity);

  @Nullable
  public MemberInfoActivity getActivity() {
    return mActivity;
  }

  public abstract void setValidator(@Nullable Validator validator);

  @Nullable
  public Validator getValidator() {
    return mValidator;
  }

  public abstract void setViewmodel(@Nullable EditPasswordViewModel viewmodel);

  @Nullable
  public EditPasswordViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null component means no custom binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditPasswordBinding>inflateInternal(inflater, R.layout.fragment_edit_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the (LayoutInflater, Object) overload, which inflates without a parent and
    // without attaching.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditPasswordBinding>inflateInternal(inflater, R.layout.fragment_edit_password, null, false, component);
  }

  public static FragmentEditPasswordBinding bind(@NonNull View view) {
    // Calls the (View, Object) overload with a null component, which casts the result of
    // ViewDataBinding's bind for this layout.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentEditPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditPasswordBinding)bind(component, view, R.layout.fragment_edit_password);
  }
}
