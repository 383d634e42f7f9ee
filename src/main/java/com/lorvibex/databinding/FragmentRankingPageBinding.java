/*
 * Declares the view handles and the single State variable for the ranking page layout, with static
 * factories that inflate or bind that layout into this type. It exposes the list, a
 * ScrollChildSwipeRefreshLayout, a ConnectionStateView and a no-item TextView. A subclass supplies
 * setState, and getState returns the last value stored. The factories that take no component
 * argument pass a null component on to their overloads.
 */
package com.lorvibex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvibex.R;
import com.lorvibex.library.widget.ScrollChildSwipeRefreshLayout;
import com.lorvibex.presentation.common.view.ConnectionStateView;
import com.lorvibex.presentation.free.rankings.RankingPageViewModel;

public abstract class FragmentRankingPageBinding extends ViewDataBinding {

    /**
     * Each view field is final and is assigned once in the constructor, from views the subclass
     * has already cast.
     */
    @NonNull
    public final ConnectionStateView connectionStateView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ScrollChildSwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView textNoItem;

    /**
     * Null until setState is called, and it is changed only through setState.
     */
    protected RankingPageViewModel.State mState;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. It is passed
     * straight to ViewDataBinding.
     */
    public FragmentRankingPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConnectionStateView connectionStateView, RecyclerView recyclerView,
        ScrollChildSwipeRefreshLayout swipeRefreshLayout, TextView textNoItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.connectionStateView = connectionStateView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.textNoItem = textNoItem;
    }

    public abstract void setState(@Nullable RankingPageViewModel.State state);

    @Nullable
    public RankingPageViewModel.State getState() {
        return mState;
    }

    @NonNull
    public static FragmentRankingPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static FragmentRankingPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal returning the binding class that is registered for
        // R.layout.fragment_ranking_page.
        return (FragmentRankingPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ranking_page, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRankingPageBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static FragmentRankingPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentRankingPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ranking_page, null, false, component);
    }

    /**
     * Binds a view that is already inflated. The view is expected to be the root of
     * fragment_ranking_page.
     */
    public static FragmentRankingPageBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static FragmentRankingPageBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRankingPageBinding)ViewDataBinding.bind(component, view, R.layout.fragment_ranking_page);
    }
}
