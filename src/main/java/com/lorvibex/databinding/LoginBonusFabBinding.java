/*
 * Declares the typed handle to the login bonus button layout, which carries one int variable: the
 * remaining count. The count is held in a protected field that the concrete subclass writes from
 * setRemainingCount and that the getter reads back. The static inflate and bind overloads lead to
 * ViewDataBinding with the login_bonus_fab layout resource, using a null binding component unless
 * one is passed.
 */
package com.lorvibex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import com.lorvibex.R;

public abstract class LoginBonusFabBinding extends ViewDataBinding {

    /**
     * Stays 0 until a caller sets it, and the subclass reads it when it next executes bindings.
     */
    protected int mRemainingCount;
    public LoginBonusFabBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * An implementation must store the value and schedule a rebind so the shown image follows the
     * count.
     */
    public abstract void setRemainingCount(int RemainingCount);
    public int getRemainingCount() {
        return mRemainingCount;
    }

    @NonNull
    public static LoginBonusFabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }
    @NonNull
    public static LoginBonusFabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }
    public static LoginBonusFabBinding bind(@NonNull View view) {
        return bind(view, null);
    }
    @NonNull
    @Deprecated
    public static LoginBonusFabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // The cast relies on the library returning the binding class tied to this layout resource.
        return (LoginBonusFabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.login_bonus_fab, null, false, _bindingComponent);
    }
    @NonNull
    @Deprecated
    public static LoginBonusFabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (LoginBonusFabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.login_bonus_fab, root, attachToRoot, _bindingComponent);
    }
    @Deprecated
    public static LoginBonusFabBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (LoginBonusFabBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.login_bonus_fab);
    }
}
