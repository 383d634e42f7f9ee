/*
 * Declares the view fields and bindable variables for the favorite-free-books layout, plus the
 * static entry points that inflate or bind it. Each variable has a concrete getter but an abstract
 * setter, so the subclass decides how a change is recorded and redrawn. Every inflate and bind
 * call goes through the data-binding runtime with R.layout.fragment_favorite_free_books. The
 * runtime returns the binding instance for that layout.
 */
package com.lorvibex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.lorvibex.R;
import com.lorvibex.presentation.bookshelf.userbooks.FavoriteFreeBooksViewModel;
import com.lorvibex.presentation.common.view.ConnectionStateView;

/**
 * The view fields are final and assigned once in the constructor. A subclass must implement the
 * four variable setters.
 */
public abstract class FragmentFavoriteFreeBooksBinding extends ViewDataBinding {
    @NonNull
    public final ConnectionStateView connectionStateView;

    @NonNull
    public final MaterialButton deleteButton;

    @NonNull
    public final MaterialButton filterAllComicsButton;

    @NonNull
    public final MaterialButton filterReadableComicsButton;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final MaterialButton orderButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textEmpty;

    /**
     * The m-prefixed fields hold the last value given to the matching setter. They stay null until
     * a setter runs, and the getters return them as stored.
     */
    protected Integer mCurrentSelectedCount;

    protected FavoriteFreeBooksViewModel.State mState;

    protected Integer mMaxSelectableCount;

    protected Boolean mIsEditing;

    /**
     * _localFieldCount is the number of observables the subclass will watch. The views arrive
     * already found and cast by the subclass, in the order of the parameters.
     */
    public FragmentFavoriteFreeBooksBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConnectionStateView connectionStateView, MaterialButton deleteButton,
        MaterialButton filterAllComicsButton, MaterialButton filterReadableComicsButton,
        LinearLayout headerLayout, MaterialButton orderButton, RecyclerView recyclerView,
        TextView textEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.connectionStateView = connectionStateView;
        this.deleteButton = deleteButton;
        this.filterAllComicsButton = filterAllComicsButton;
        this.filterReadableComicsButton = filterReadableComicsButton;
        this.headerLayout = headerLayout;
        this.orderButton = orderButton;
        this.recyclerView = recyclerView;
        this.textEmpty = textEmpty;
    }

    public abstract void setCurrentSelectedCount(@Nullable Integer currentSelectedCount);

    @Nullable
    public Integer getCurrentSelectedCount() {
        return mCurrentSelectedCount;
    }

    public abstract void setState(@Nullable FavoriteFreeBooksViewModel.State state);

    @Nullable
    public FavoriteFreeBooksViewModel.State getState() {
        return mState;
    }

    public abstract void setMaxSelectableCount(@Nullable Integer maxSelectableCount);

    @Nullable
    public Integer getMaxSelectableCount() {
        return mMaxSelectableCount;
    }

    public abstract void setIsEditing(@Nullable Boolean isEditing);

    @Nullable
    public Boolean getIsEditing() {
        return mIsEditing;
    }

    /**
     * Uses the default binding component. As with LayoutInflater, attachToRoot adds the inflated
     * view to root when true.
     */
    @NonNull
    public static FragmentFavoriteFreeBooksBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFavoriteFreeBooksBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFavoriteFreeBooksBinding>inflateInternal(inflater, R.layout.fragment_favorite_free_books, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so no parent layout params are applied.
     */
    @NonNull
    public static FragmentFavoriteFreeBooksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFavoriteFreeBooksBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentFavoriteFreeBooksBinding>inflateInternal(inflater, R.layout.fragment_favorite_free_books, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentFavoriteFreeBooksBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFavoriteFreeBooksBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The result is cast to this type, so the view must come from
        // R.layout.fragment_favorite_free_books.
        return (FragmentFavoriteFreeBooksBinding)bind(component, view, R.layout.fragment_favorite_free_books);
    }
}
