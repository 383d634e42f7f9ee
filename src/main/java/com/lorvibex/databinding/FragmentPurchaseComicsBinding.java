/*
 * Declares the view handles and the single State variable for the purchase comics layout, with
 * static factories that inflate or bind that layout into this type.
 * FragmentPurchaseComicsBindingImpl supplies setState, which stores the state and schedules the
 * view update, and getState returns whatever was last stored. The factories that take no component
 * argument pass a null component on to their overloads.
 */
package com.lorvibex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvibex.R;
import com.lorvibex.presentation.common.view.ConnectionStateView;
import com.lorvibex.presentation.store.bookshelf.purchase.PurchaseComicsViewModel;
import com.lorvibex.presentation.store.common.StoreFooterView;

public abstract class FragmentPurchaseComicsBinding extends ViewDataBinding {

    /**
     * Each view field is final and is assigned once in the constructor, from the subclass's
     * bindings array.
     */
    @NonNull
    public final ConnectionStateView connectionStateView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final StoreFooterView storeFooter;

    /**
     * Null until setState is called. The Impl treats a null state as zero volume, no error and not
     * loading.
     */
    protected PurchaseComicsViewModel.State mState;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The three views
     * arrive already cast.
     */
    public FragmentPurchaseComicsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConnectionStateView connectionStateView, RecyclerView recyclerView,
        StoreFooterView storeFooter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.connectionStateView = connectionStateView;
        this.recyclerView = recyclerView;
        this.storeFooter = storeFooter;
    }

    public abstract void setState(@Nullable PurchaseComicsViewModel.State state);

    @Nullable
    public PurchaseComicsViewModel.State getState() {
        return mState;
    }

    @NonNull
    public static FragmentPurchaseComicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static FragmentPurchaseComicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal returning the binding class that is registered for
        // R.layout.fragment_purchase_comics.
        return (FragmentPurchaseComicsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_purchase_comics, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPurchaseComicsBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static FragmentPurchaseComicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentPurchaseComicsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_purchase_comics, null, false, component);
    }

    /**
     * Binds a view that is already inflated. The view is expected to be the root of
     * fragment_purchase_comics.
     */
    public static FragmentPurchaseComicsBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static FragmentPurchaseComicsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPurchaseComicsBinding)ViewDataBinding.bind(component, view, R.layout.fragment_purchase_comics);
    }
}
