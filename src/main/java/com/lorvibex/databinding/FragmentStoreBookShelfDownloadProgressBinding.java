/*
 * Binding base for the bookshelf download-progress layout: it exposes the cancel button, content
 * frame, progress bar and three text views, and stores a StoreBookshelfDownloadProgressUiModel for
 * a subclass to apply. Static bind and inflate methods either attach to an existing view or
 * inflate this layout through ViewDataBinding, casting the result to this type. The overloads
 * without a binding component forward null to the @Deprecated overloads, which call
 * ViewDataBinding with the layout id. setUiModel is left to the subclass, which must store the
 * model and schedule a rebind; getUiModel returns the last stored model or null.
 */
package com.lorvibex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvibex.R;
import com.lorvibex.presentation.store.bookshelf.StoreBookshelfDownloadProgressUiModel;

public abstract class FragmentStoreBookShelfDownloadProgressBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonCancel;
    @NonNull
    public final ConstraintLayout contentFrame;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * UI model last passed to setUiModel; null before the first call, in which case the subclass
     * binds defaults such as progress 0.
     */
    protected StoreBookshelfDownloadProgressUiModel mUiModel;
    @NonNull
    public final TextView textDownloading;
    @NonNull
    public final TextView textDownloadingCount;
    /**
     * Also located only by id and holds no bound value.
     */
    @NonNull
    public final TextView textItem;

    /**
     * Views arrive already resolved by the subclass in this parameter order: button, frame,
     * progress bar, then the downloading, count and item texts.
     */
    public FragmentStoreBookShelfDownloadProgressBinding(Object bindingComponent, View view, int localFieldCount, Button button, ConstraintLayout constraintLayout, ProgressBar progressBar, TextView downloadingView, TextView downloadingCountView, TextView itemView) {
        super(bindingComponent, view, localFieldCount);
        this.buttonCancel = button;
        this.contentFrame = constraintLayout;
        this.progressBar = progressBar;
        this.textDownloading = downloadingView;
        this.textDownloadingCount = downloadingCountView;
        this.textItem = itemView;
    }

    /**
     * Binds a view already inflated from this layout, forwarding a null component.
     */
    public static FragmentStoreBookShelfDownloadProgressBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, (Object) null);
    }

    @NonNull
    public static FragmentStoreBookShelfDownloadProgressBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToRoot, (Object) null);
    }

    @Nullable
    public StoreBookshelfDownloadProgressUiModel getUiModel() {
        return this.mUiModel;
    }

    public abstract void setUiModel(@Nullable StoreBookshelfDownloadProgressUiModel storeBookshelfDownloadProgressUiModel);

    @Deprecated
    public static FragmentStoreBookShelfDownloadProgressBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentStoreBookShelfDownloadProgressBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_store_book_shelf_download_progress);
    }

    @Deprecated
    @NonNull
    public static FragmentStoreBookShelfDownloadProgressBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentStoreBookShelfDownloadProgressBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_store_book_shelf_download_progress, viewGroup, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentStoreBookShelfDownloadProgressBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, (Object) null);
    }

    @Deprecated
    @NonNull
    public static FragmentStoreBookShelfDownloadProgressBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // The root comes back unattached, since the parent is null and attachToRoot is false.
        return (FragmentStoreBookShelfDownloadProgressBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_store_book_shelf_download_progress, (ViewGroup) null, false, bindingComponent);
    }
}
