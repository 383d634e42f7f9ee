/*
 * Defines the binding for the store top screen layout. It exposes four views of fragment_store_top
 * as final fields and holds one bindable StoreViewModel.State. The setter is abstract and is
 * implemented by the subclass, which stores the state in mState and updates the views; getState
 * reads it back. Static inflate and bind methods create or wrap an instance through
 * ViewDataBinding using this layout's resource id. The non-deprecated methods forward to the
 * deprecated ones with a null component.
 */
package com.lorvibex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvibex.R;
import com.lorvibex.library.widget.ScrollChildSwipeRefreshLayout;
import com.lorvibex.presentation.common.view.ConnectionStateView;
import com.lorvibex.presentation.store.top.StoreViewModel;

public abstract class FragmentStoreTopBinding extends ViewDataBinding {

    @NonNull
    public final ConnectionStateView connectionStateView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ScrollChildSwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * State last passed to setState; null until the first call.
     */
    protected StoreViewModel.State mState;

    /**
     * Keeps the views that the subclass located in the inflated layout; _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    public FragmentStoreTopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConnectionStateView connectionStateView, RecyclerView recyclerView, ScrollChildSwipeRefreshLayout swipeRefreshLayout
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.connectionStateView = connectionStateView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }

    /**
     * The subclass implements this to store the state in mState and schedule a rebind.
     */
    public abstract void setState(@Nullable StoreViewModel.State state);

    @Nullable
    public StoreViewModel.State getState() {
        return mState;
    }

    @NonNull
    public static FragmentStoreTopBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Touches DataBindingUtil so its mapper is initialized
        DataBindingUtil.getDefaultComponent();
        // Forwards to the overload that takes a component, passing none.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static FragmentStoreTopBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout through ViewDataBinding, which returns the binding type tied to it;
        // root and attachToRoot keep their LayoutInflater meaning.
        return ViewDataBinding.<FragmentStoreTopBinding>inflateInternal(inflater, R.layout.fragment_store_top, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStoreTopBinding inflate(@NonNull LayoutInflater inflater) {
        // Touches DataBindingUtil so its mapper is initialized
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static FragmentStoreTopBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Uses no parent and no attach, so the caller must add the returned root view to a
        // container itself.
        return ViewDataBinding.<FragmentStoreTopBinding>inflateInternal(inflater, R.layout.fragment_store_top, null, false, component);
    }

    public static FragmentStoreTopBinding bind(@NonNull View view) {
        // Touches DataBindingUtil so its mapper is initialized
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static FragmentStoreTopBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (FragmentStoreTopBinding)ViewDataBinding.bind(component, view, R.layout.fragment_store_top);
    }
}
