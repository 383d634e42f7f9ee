/*
 * Declares the typed handle to the home banner row layout and exposes its single compose banner
 * view as a public field. It also offers static factories that either inflate the layout or bind a
 * view that is already inflated. The short inflate and bind overloads pass a null binding
 * component down to the deprecated overloads. Those call into ViewDataBinding with the fixed
 * list_item_store_top_home_banner resource and cast the result to this type, and a concrete
 * subclass supplies the dirty-flag bookkeeping.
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
import com.lorvibex.presentation.store.top.component.StoreHomeBannerComposeView;

public abstract class ListItemStoreTopHomeBannerBinding extends ViewDataBinding {

    @NonNull
    public final StoreHomeBannerComposeView storeHomeBannerComposeView;

    public ListItemStoreTopHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StoreHomeBannerComposeView storeHomeBannerComposeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Held as a final field so callers reach the banner without a view lookup; the subclass
        // passes it in after mapping views by id.
        this.storeHomeBannerComposeView = storeHomeBannerComposeView;
    }

    @NonNull
    public static ListItemStoreTopHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the returned root has no parent.
        return inflate(inflater, null);
    }
    @NonNull
    public static ListItemStoreTopHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }
    public static ListItemStoreTopHomeBannerBinding bind(@NonNull View view) {
        return bind(view, null);
    }
    @NonNull
    @Deprecated
    public static ListItemStoreTopHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (ListItemStoreTopHomeBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_store_top_home_banner, null, false, _bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ListItemStoreTopHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ListItemStoreTopHomeBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_store_top_home_banner, root, attachToRoot, _bindingComponent);
    }
    @Deprecated
    public static ListItemStoreTopHomeBannerBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast holds only when the view was inflated from this banner layout resource.
        return (ListItemStoreTopHomeBannerBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.list_item_store_top_home_banner);
    }
}
