/*
 * Gives typed access to the store middle PR banner list item layout, either by inflating it or by
 * binding a view already inflated from it. All factories end in ViewDataBinding.bind or
 * inflateInternal with this layout id. Overloads without a component pass DataBindingUtil's
 * default component. The subclass finds the banner compose view and passes it to the constructor,
 * so the field is set by the time a factory returns.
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
import com.lorvibex.presentation.store.top.component.StoreHomeMiddlePrBannerComposeView;

public abstract class ListItemStoreMiddlePrBannerBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view the subclass located by id.
     */
    @NonNull
    public final StoreHomeMiddlePrBannerComposeView storeHomeMiddlePrBannerComposeView;

    /**
     * The int is ViewDataBinding's count of locally observed fields; the subclass passes 0.
     */
    public ListItemStoreMiddlePrBannerBinding(Object obj, View view, int i, StoreHomeMiddlePrBannerComposeView storeHomeMiddlePrBannerComposeView) {
        super(obj, view, i);
        this.storeHomeMiddlePrBannerComposeView = storeHomeMiddlePrBannerComposeView;
    }

    public static ListItemStoreMiddlePrBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemStoreMiddlePrBannerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // When the boolean is false, viewGroup only supplies layout params and the root is not
        // attached.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemStoreMiddlePrBannerBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ListItemStoreMiddlePrBannerBinding) ViewDataBinding.bind(obj, view, R.layout.list_item_store_middle_pr_banner);
    }

    @Deprecated
    @NonNull
    public static ListItemStoreMiddlePrBannerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ListItemStoreMiddlePrBannerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.list_item_store_middle_pr_banner, viewGroup, z, obj);
    }

    @NonNull
    public static ListItemStoreMiddlePrBannerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemStoreMiddlePrBannerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates without a parent, so the root has no parent layout params until a caller
        // attaches it.
        return (ListItemStoreMiddlePrBannerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.list_item_store_middle_pr_banner, null, false, obj);
    }
}
