/*
 * Declares the typed handle to a connection status layout. It exposes a retry button, progress
 * bar, error text, guideline and the ConstraintLayout root as fields, plus one nullable
 * ConnectionState variable kept in a protected field. setState is left to a subclass, which is
 * expected to store the state and rebind the views. getState returns the last stored value. The
 * static inflate and bind overloads go through ViewDataBinding with the view_connection layout
 * resource and cast the result to this type.
 */
package com.lorvibex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.lorvibex.R;
import com.lorvibex.presentation.common.utils.ConnectionState;

public abstract class ViewConnectionBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonRetryLoading;
    @NonNull
    public final Guideline guide;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView textErrorMessage;
    /**
     * Null until setState is called, and setState accepts null, so readers of getState must handle
     * a null result.
     */
    protected ConnectionState mState;
    @NonNull
    public final ConstraintLayout viewConnectionState;

    public ViewConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button buttonRetryLoading
        , Guideline guide
        , ProgressBar progressBar
        , TextView textErrorMessage
        , ConstraintLayout viewConnectionState
    ) {
        // Only the views are stored here; mState is left null.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonRetryLoading = buttonRetryLoading;
        this.guide = guide;
        this.progressBar = progressBar;
        this.textErrorMessage = textErrorMessage;
        this.viewConnectionState = viewConnectionState;
    }
    /**
     * The argument may be null; how the views react to each state is decided in the subclass.
     */
    public abstract void setState(@Nullable ConnectionState State);
    @Nullable
    public ConnectionState getState() {
        return mState;
    }

    @NonNull
    public static ViewConnectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null binding component through the deprecated overload.
        return inflate(inflater, null);
    }
    @NonNull
    public static ViewConnectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }
    public static ViewConnectionBinding bind(@NonNull View view) {
        return bind(view, null);
    }
    @NonNull
    @Deprecated
    public static ViewConnectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (ViewConnectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_connection, null, false, _bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ViewConnectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ViewConnectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_connection, root, attachToRoot, _bindingComponent);
    }
    @Deprecated
    public static ViewConnectionBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast holds only for a view inflated from the view_connection layout.
        return (ViewConnectionBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.view_connection);
    }
}
