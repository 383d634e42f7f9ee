/*
 * Abstract binding for the cell_new_volume layout. It exposes one NewVolumeComposeView and
 * declares no variables. Each static inflate and bind overload passes a null binding component and
 * resolves to inflateInternal or bind with this layout id. The subclass supplies the located view
 * through the constructor.
 */
package com.lorvibex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvibex.R;
import com.lorvibex.presentation.store.top.newvolume.NewVolumeComposeView;

public abstract class CellNewVolumeBinding extends ViewDataBinding {
    @NonNull
    public final NewVolumeComposeView newVolumeComposeView;
    @NonNull
    public static CellNewVolumeBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root,
                                               boolean attachToRoot) {
        // Reading the mapper makes sure the binding utilities are initialized
        DataBindingUtil.getDefaultComponent();
        // A null component is handed on instead of the default component.
        DataBindingComponent component = null;
        return inflate(inflater, root, attachToRoot, component);
    }
    @NonNull
    public static CellNewVolumeBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        DataBindingComponent component = null;
        // Goes through the two-argument form, which inflates without a parent and does not attach
        // the view.
        return inflate(inflater, component);
    }
    @Deprecated
    @NonNull
    public static CellNewVolumeBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        // The null root and false attach flag leave the returned view without a parent.
        return ViewDataBinding.<CellNewVolumeBinding>inflateInternal(inflater, R.layout.cell_new_volume, null, false, component);
    }
    @Deprecated
    @NonNull
    public static CellNewVolumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is also added to root.
        return ViewDataBinding.<CellNewVolumeBinding>inflateInternal(inflater, R.layout.cell_new_volume, root, attachToRoot, component);
    }
    public static CellNewVolumeBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // The view must already be inflated from this layout. No component is used.
        DataBindingComponent component = null;
        return bind(view, component);
    }
    @Deprecated
    public static CellNewVolumeBinding bind(@NonNull View view, @Nullable Object component) {
        // The shared bind returns a general binding, so it is cast to this layout's type.
        return (CellNewVolumeBinding)bind(component, view, R.layout.cell_new_volume);
    }
    public CellNewVolumeBinding(Object _bindingComponent, View _root,
                                int _localFieldCount, NewVolumeComposeView newVolumeComposeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newVolumeComposeView = newVolumeComposeView;
    }
}
