/*
 * Declares the typed view binding for the download-by-title layout. It exposes the empty-result
 * text, the list, the search field and its input layout as final fields, and holds the State that
 * a subclass stores through setState and getState reads back. Every static inflate and bind method
 * ends in the library's inflateInternal or bind with this layout's resource id, passing a null
 * component when none is given, and casts the result to this type.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvibex.R;
import com.lorvibex.presentation.store.bookshelf.download.DownloadByTitleViewModel;

public abstract class FragmentStoreBookshelfDownloadByTitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView keywordResultEmptyText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextInputEditText searchEditText;
    @NonNull
    public final TextInputLayout textInputLayout;
    /**
     * Written only by the subclass's setState; it is null until a State has been set.
     */
    protected DownloadByTitleViewModel.State mState;

    /**
     * The four view arguments come from the subclass constructor, which takes them from the slots
     * that mapBindings filled.
     */
    public FragmentStoreBookshelfDownloadByTitleBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView keywordResultEmptyText, RecyclerView recyclerView,
            TextInputEditText searchEditText, TextInputLayout textInputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.keywordResultEmptyText = keywordResultEmptyText;
        this.recyclerView = recyclerView;
        this.searchEditText = searchEditText;
        this.textInputLayout = textInputLayout;
    }

    /**
     * Implementations store the value in mState, mark it dirty and schedule a rebind.
     */
    public abstract void setState(@Nullable DownloadByTitleViewModel.State State);

    @Nullable
    public DownloadByTitleViewModel.State getState() {
        return mState;
    }

    @NonNull
    public static FragmentStoreBookshelfDownloadByTitleBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialized
        return inflate(inflater, root, attachToRoot, (Object) null);
    }

    @NonNull
    public static FragmentStoreBookshelfDownloadByTitleBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root view gets no layout parameters
        // from a container.
        return inflate(inflater, (Object) null);
    }

    /**
     * Binds a view of this layout that has already been inflated, instead of inflating a new one.
     */
    public static FragmentStoreBookshelfDownloadByTitleBinding bind(@NonNull View view) {
        return bind(view, (Object) null);
    }

    @Deprecated
    @NonNull
    public static FragmentStoreBookshelfDownloadByTitleBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast relies on the library resolving this layout id to this binding type.
        return (FragmentStoreBookshelfDownloadByTitleBinding) inflateInternal(inflater,
                R.layout.fragment_store_bookshelf_download_by_title, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentStoreBookshelfDownloadByTitleBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentStoreBookshelfDownloadByTitleBinding) inflateInternal(inflater,
                R.layout.fragment_store_bookshelf_download_by_title, null, false, component);
    }

    @Deprecated
    public static FragmentStoreBookshelfDownloadByTitleBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The library's bind takes its arguments in a different order from this overload: the
        // component first, then the view and the layout id.
        return (FragmentStoreBookshelfDownloadByTitleBinding) bind(component, view,
                R.layout.fragment_store_bookshelf_download_by_title);
    }
}
