/*
 * Declares the binding type for the cell_feature_header layout. It exposes the header image view
 * and an image URL variable, and its static helpers inflate or bind that layout. Every helper
 * passes through to ViewDataBinding with R.layout.cell_feature_header, and the short forms supply
 * DataBindingUtil's default component. The concrete subclass supplies setImageUrl.
 */
package com.lorvibex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorvibex.R;

public abstract class CellFeatureHeaderBinding extends ViewDataBinding {

    /**
     * _localFieldCount goes straight to ViewDataBinding. featureHeader is the view the subclass
     * casts out of its mapped bindings array.
     */
    public CellFeatureHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView featureHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.featureHeader = featureHeader;
    }

    @NonNull
    public final ImageView featureHeader;

    /**
     * In CellFeatureHeaderBindingImpl this stores the URL and schedules a rebind; no image is
     * loaded during the call.
     */
    public abstract void setImageUrl(@Nullable String imageUrl);

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    /**
     * It is written only by setImageUrl. getImageUrl and the binding pass read it back.
     */
    protected String mImageUrl;

    @NonNull
    public static CellFeatureHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellFeatureHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CellFeatureHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellFeatureHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellFeatureHeaderBinding>inflateInternal(inflater, R.layout.cell_feature_header, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CellFeatureHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CellFeatureHeaderBinding>inflateInternal(inflater, R.layout.cell_feature_header, null, false, component);
    }

    @Deprecated
    public static CellFeatureHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view that was already inflated from cell_feature_header.
        return (CellFeatureHeaderBinding)bind(component, view, R.layout.cell_feature_header);
    }
}
