/*
 * Binding base for the bookshelf delete-data layout: it exposes the delete MaterialButton and the
 * RecyclerView, and holds two bound variables, a selected-volume count and a
 * DeleteDataViewModel.State. Subclasses implement both setters, which are expected to store the
 * value and schedule a rebind; the getters return only what was last stored. The static bind and
 * inflate methods attach to an existing view or inflate this layout through ViewDataBinding with
 * its layout id, casting the result to this type. The overloads without a component pass null to
 * the @Deprecated forms, which make the ViewDataBinding call.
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
import com.lorvibex.presentation.store.bookshelf.deletion.DeleteDataViewModel;

public abstract class FragmentStoreBookshelfDeleteDataBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton deleteButton;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Primitive, so it reads 0 until setSelectedVolumesCount is called.
     */
    protected int mSelectedVolumesCount;
    /**
     * Null until setState is called.
     */
    protected DeleteDataViewModel.State mState;

    /**
     * The button and list arrive already located by the subclass; localFieldCount sets how many
     * observable slots the superclass tracks.
     */
    public FragmentStoreBookshelfDeleteDataBinding(Object bindingComponent, View view, int localFieldCount, MaterialButton materialButton, RecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.deleteButton = materialButton;
        this.recyclerView = recyclerView;
    }

    /**
     * Binds an already-inflated view of this layout with a null component.
     */
    public static FragmentStoreBookshelfDeleteDataBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, (Object) null);
    }

    @NonNull
    public static FragmentStoreBookshelfDeleteDataBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToRoot, (Object) null);
    }

    public int getSelectedVolumesCount() {
        return this.mSelectedVolumesCount;
    }

    @Nullable
    public DeleteDataViewModel.State getState() {
        return this.mState;
    }

    /**
     * Subclass hook; it must both store the count and trigger a rebind for the views to change.
     */
    public abstract void setSelectedVolumesCount(int selectedVolumesCount);

    public abstract void setState(@Nullable DeleteDataViewModel.State state);

    @Deprecated
    public static FragmentStoreBookshelfDeleteDataBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentStoreBookshelfDeleteDataBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_store_bookshelf_delete_data);
    }

    @Deprecated
    @NonNull
    public static FragmentStoreBookshelfDeleteDataBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentStoreBookshelfDeleteDataBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_store_bookshelf_delete_data, viewGroup, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentStoreBookshelfDeleteDataBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, (Object) null);
    }

    @Deprecated
    @NonNull
    public static FragmentStoreBookshelfDeleteDataBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // The root is returned detached because there is no parent and attachToRoot is false.
        return (FragmentStoreBookshelfDeleteDataBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_store_bookshelf_delete_data, (ViewGroup) null, false, bindingComponent);
    }
}
