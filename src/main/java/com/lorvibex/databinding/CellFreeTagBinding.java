/*
 * Declares the binding type for the cell_free_tag layout, which has no variables and exposes no
 * child views. Its static helpers only inflate or bind that layout. Each one passes into
 * ViewDataBinding with R.layout.cell_free_tag, and the short forms use DataBindingUtil's default
 * component.
 */
package com.lorvibex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorvibex.R;

public abstract class CellFreeTagBinding extends ViewDataBinding {

    public CellFreeTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static CellFreeTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellFreeTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CellFreeTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellFreeTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated overloads take the binding component explicitly instead of using the
        // default one.
        return ViewDataBinding.<CellFreeTagBinding>inflateInternal(inflater, R.layout.cell_free_tag, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CellFreeTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CellFreeTagBinding>inflateInternal(inflater, R.layout.cell_free_tag, null, false, component);
    }

    @Deprecated
    public static CellFreeTagBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the base bind is cast to this type, so the view must come from
        // cell_free_tag.
        return (CellFreeTagBinding)bind(component, view, R.layout.cell_free_tag);
    }
}
