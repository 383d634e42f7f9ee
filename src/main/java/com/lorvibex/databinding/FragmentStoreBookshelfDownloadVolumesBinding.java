/*
 * Declares the typed view binding for the download-volumes layout. It exposes the download-all
 * button and the list, and holds the State that a subclass stores through setState. Every static
 * inflate and bind method passes this layout's resource id and a component (null when none is
 * given) to the library's inflateInternal or bind, and casts the result to this type.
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

import com.google.android.material.button.MaterialButton;
import com.lorvibex.R;
import com.lorvibex.presentation.store.bookshelf.download.DownloadVolumesViewModel;

public abstract class FragmentStoreBookshelfDownloadVolumesBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton downloadAllButton;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Written only by the subclass's setState; getState returns null until a State has been set.
     */
    protected com.lorvibex.presentation.store.bookshelf.download.DownloadVolumesViewModel.State mState;

    /**
     * The two views come from the slots that mapBindings filled in the subclass constructor.
     */
    public FragmentStoreBookshelfDownloadVolumesBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialButton downloadAllButton, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadAllButton = downloadAllButton;
        this.recyclerView = recyclerView;
    }

    public abstract void setState(@Nullable DownloadVolumesViewModel.State State);

    @Nullable
    public DownloadVolumesViewModel.State getState() {
        return mState;
    }

    @NonNull
    public static FragmentStoreBookshelfDownloadVolumesBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialized
        return inflate(inflater, root, attachToRoot, (Object) null);
    }

    @NonNull
    public static FragmentStoreBookshelfDownloadVolumesBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container.
        return inflate(inflater, (Object) null);
    }

    public static FragmentStoreBookshelfDownloadVolumesBinding bind(@NonNull View view) {
        // Binds a view of this layout that has already been inflated.
        return bind(view, (Object) null);
    }

    @Deprecated
    @NonNull
    public static FragmentStoreBookshelfDownloadVolumesBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast relies on the library resolving this layout id to this binding type.
        return (FragmentStoreBookshelfDownloadVolumesBinding) inflateInternal(inflater,
                R.layout.fragment_store_bookshelf_download_volumes, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentStoreBookshelfDownloadVolumesBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentStoreBookshelfDownloadVolumesBinding) inflateInternal(inflater,
                R.layout.fragment_store_bookshelf_download_volumes, null, false, component);
    }

    @Deprecated
    public static FragmentStoreBookshelfDownloadVolumesBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The library's bind takes the component first, then the view and the layout id.
        return (FragmentStoreBookshelfDownloadVolumesBinding) bind(component, view,
                R.layout.fragment_store_bookshelf_download_volumes);
    }
}
