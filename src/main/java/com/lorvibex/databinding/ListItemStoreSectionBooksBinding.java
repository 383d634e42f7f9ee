/*
 * Gives typed access to the store books section layout, which holds four compose views. They are
 * two carousel containers from the common store section package and the author and volume sections
 * from the store detail package. Factories either inflate the layout or bind a view already
 * inflated from it. Each one ends in ViewDataBinding.bind or inflateInternal with this layout id,
 * and overloads without a component pass DataBindingUtil's default one. A concrete subclass must
 * find all four views and pass them to the constructor, so every field is set once a factory
 * returns.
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
import com.lorvibex.presentation.store.common.section.StoreContentCarouselContainerComposeView;
import com.lorvibex.presentation.store.common.section.StoreTitleCarouselContainerComposeView;
import com.lorvibex.presentation.store.detail.section.OtherByAuthorComposeView;
import com.lorvibex.presentation.store.detail.section.OtherVolumeComposeView;

public abstract class ListItemStoreSectionBooksBinding extends ViewDataBinding {
    /**
     * The four view fields are final and assigned only in the constructor. They are annotated
     * non-null, so the subclass is expected to supply each of them.
     */
    @NonNull
    public final OtherByAuthorComposeView otherByAuthorComposeView;
    @NonNull
    public final OtherVolumeComposeView otherVolumeComposeView;
    @NonNull
    public final StoreContentCarouselContainerComposeView storeContentCarouselContainerComposeView;
    @NonNull
    public final StoreTitleCarouselContainerComposeView storeTitleCarouselContainerComposeView;

    /**
     * The views arrive in a fixed positional order: author, volume, content carousel, title
     * carousel. A subclass that swaps two of the same type would bind the wrong views with no
     * error. The int is ViewDataBinding's count of observed local fields.
     */
    public ListItemStoreSectionBooksBinding(Object obj, View view, int i, OtherByAuthorComposeView otherByAuthorComposeView, OtherVolumeComposeView otherVolumeComposeView, StoreContentCarouselContainerComposeView storeContentCarouselContainerComposeView, StoreTitleCarouselContainerComposeView storeTitleCarouselContainerComposeView) {
        super(obj, view, i);
        this.otherByAuthorComposeView = otherByAuthorComposeView;
        this.otherVolumeComposeView = otherVolumeComposeView;
        this.storeContentCarouselContainerComposeView = storeContentCarouselContainerComposeView;
        this.storeTitleCarouselContainerComposeView = storeTitleCarouselContainerComposeView;
    }

    public static ListItemStoreSectionBooksBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemStoreSectionBooksBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // When z is false, viewGroup only supplies layout params and the root is not attached to
        // it.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemStoreSectionBooksBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast succeeds only if the view was inflated from this layout, since the framework
        // picks the class from the layout id.
        return (ListItemStoreSectionBooksBinding) ViewDataBinding.bind(obj, view, R.layout.list_item_store_section_books);
    }

    @Deprecated
    @NonNull
    public static ListItemStoreSectionBooksBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ListItemStoreSectionBooksBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.list_item_store_section_books, viewGroup, z, obj);
    }

    @NonNull
    public static ListItemStoreSectionBooksBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemStoreSectionBooksBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // No parent and no attach, so the root gets layout params only when a caller later adds it
        // to a container.
        return (ListItemStoreSectionBooksBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.list_item_store_section_books, null, false, obj);
    }
}
