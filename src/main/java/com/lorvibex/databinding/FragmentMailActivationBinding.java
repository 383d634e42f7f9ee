/*
 * Declares typed handles for the mail activation layout's views and its two bindable variables,
 * along with static factories that inflate or bind that layout into this type. A caller inflates
 * or binds the layout, then supplies a MailActivationViewModel and a Validator through the
 * abstract setters. FragmentMailActivationBindingImpl implements those setters to store the value
 * and schedule a view update. The getters return whatever was last stored in the protected fields.
 * Each factory that takes no component argument delegates to its overload with DataBindingUtil's
 * default component.
 */
package com.lorvibex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.lorvibex.R;
import com.lorvibex.presentation.menu.mailactivation.MailActivationViewModel;
import com.mobsandgeeks.saripaar.Validator;

public abstract class FragmentMailActivationBinding extends ViewDataBinding {

    /**
     * Each view field is final and is assigned once in the constructor, from views the subclass
     * has already located and cast.
     */
    @NonNull
    public final Button buttonActivation;

    @NonNull
    public final TextInputLayout codeTextInputLayout;

    @NonNull
    public final EditText editCode;

    @NonNull
    public final EditText editPassword;

    @NonNull
    public final TextInputLayout passwordTextInputLayout;

    /**
     * Set only through setViewmodel. The binding reads it when it refreshes the two text fields
     * and when it writes edited text back.
     */
    protected MailActivationViewModel mViewmodel;

    /**
     * Read only when the activation button is clicked. If it is null, that click does nothing.
     */
    protected Validator mValidator;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The views arrive
     * already cast from the subclass's bindings array.
     */
    public FragmentMailActivationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button buttonActivation, TextInputLayout codeTextInputLayout, EditText editCode,
        EditText editPassword, TextInputLayout passwordTextInputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonActivation = buttonActivation;
        this.codeTextInputLayout = codeTextInputLayout;
        this.editCode = editCode;
        this.editPassword = editPassword;
        this.passwordTextInputLayout = passwordTextInputLayout;
    }

    public abstract void setViewmodel(@Nullable MailActivationViewModel viewmodel);

    @Nullable
    public MailActivationViewModel getViewmodel() {
        return mViewmodel;
    }

    public abstract void setValidator(@Nullable Validator validator);

    @Nullable
    public Validator getValidator() {
        return mValidator;
    }

    @NonNull
    public static FragmentMailActivationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMailActivationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal returning the binding class that is registered for
        // R.layout.fragment_mail_activation.
        return (FragmentMailActivationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mail_activation, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMailActivationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMailActivationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentMailActivationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mail_activation, null, false, component);
    }

    /**
     * Binds a view that is already inflated. The view is expected to be the root of
     * fragment_mail_activation.
     */
    public static FragmentMailActivationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMailActivationBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMailActivationBinding)ViewDataBinding.bind(component, view, R.layout.fragment_mail_activation);
    }
}
