/*
 * Gives typed access to the store header PR banner list item layout, either by inflating it or by
 * binding a view already inflated from it. Every factory ends in ViewDataBinding.bind or
 * inflateInternal with this layout id. The overloads without a component pass DataBindingUtil's
 * default component. The concrete subclass finds the banner compose view and hands it to the
 * constructor, so the field is ready once any factory returns.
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
import com.lorvibex.presentation.store.top.component.StoreHomeHeaderPrBannerComposeView;

public abstract class ListItemStoreHeaderPrBannerBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view the subclass found by id in the layout.
     */
    @NonNull
    public final StoreHomeHeaderPrBannerComposeView storeHomeHeaderPrBannerComposeView;

    /**
     * The int goes to ViewDataBinding as its count of locally observed fields; the subclass passes
     * 0 because nothing is observed.
     */
    public ListItemStoreHeaderPrBannerBinding(Object obj, View view, int i, StoreHomeHeaderPrBannerComposeView storeHomeHeaderPrBannerComposeView) {
        super(obj, view, i);
        this.storeHomeHeaderPrBannerComposeView = storeHomeHeaderPrBannerComposeView;
    }

    public static ListItemStoreHeaderPrBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemStoreHeaderPrBannerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The boolean says whether to attach the inflated root to viewGroup; with false, viewGroup
        // only supplies layout params.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemStoreHeaderPrBannerBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ListItemStoreHeaderPrBannerBinding) ViewDataBinding.bind(obj, view, R.layout.list_item_store_header_pr_banner);
    }

    @Deprecated
    @NonNull
    public static ListItemStoreHeaderPrBannerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ListItemStoreHeaderPrBannerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.list_item_store_header_pr_banner, viewGroup, z, obj);
    }

    @NonNull
    public static ListItemStoreHeaderPrBannerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemStoreHeaderPrBannerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // No parent and no attach, so the root gets no parent layout params until a caller adds it
        // to a container.
        return (ListItemStoreHeaderPrBannerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.list_item_store_header_pr_banner, null, false, obj);
    }
}
