/*
 * Defines the binding for one row of the add-to-bookshelf list. It exposes the row's add button,
 * image, purchased-volume count text and title text, and holds a PurchasedStoreComicUiModel as its
 * only bindable variable. setUiModel is abstract, so the subclass stores the model in mUiModel and
 * updates the row; getUiModel reads it back. Rows are inflated with the static inflate methods or
 * wrapped around an existing view with bind, all through ViewDataBinding and the
 * list_item_add_to_bookshelf layout id.
 */
package com.lorvibex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lorvibex.R;
import com.lorvibex.presentation.store.bookshelf.add.PurchasedStoreComicUiModel;

public abstract class ListItemAddToBookshelfBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton addButton;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView purchasedVolumesCountText;

    @NonNull
    public final TextView titleText;

    /**
     * Model last passed to the subclass's setUiModel; null until the first call.
     */
    protected PurchasedStoreComicUiModel mUiModel;

    /**
     * Keeps the row views that the subclass located in the inflated layout; _localFieldCount goes
     * to ViewDataBinding unchanged.
     */
    public ListItemAddToBookshelfBinding(Object _bindingComponent, View _root,
         int _localFieldCount, MaterialButton addButton, ImageView image, TextView purchasedVolumesCountText,
         TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.image = image;
        this.purchasedVolumesCountText = purchasedVolumesCountText;
        this.titleText = titleText;
    }

    /**
     * The subclass implements this to keep the model in mUiModel and refresh the row views.
     */
    public abstract void setUiModel(@Nullable PurchasedStoreComicUiModel uiModel);

    @Nullable
    public PurchasedStoreComicUiModel getUiModel() {
        return mUiModel;
    }

    @NonNull
    public static ListItemAddToBookshelfBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Touches DataBindingUtil so its mapper is initialized
        DataBindingUtil.getDefaultComponent();
        // Forwards to the overload that takes a component, passing none.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ListItemAddToBookshelfBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the row through ViewDataBinding, which returns the binding type tied to this
        // layout id; root and attachToRoot keep their LayoutInflater meaning.
        return ViewDataBinding.<ListItemAddToBookshelfBinding>inflateInternal(inflater, R.layout.list_item_add_to_bookshelf, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemAddToBookshelfBinding inflate(@NonNull LayoutInflater inflater) {
        // Touches DataBindingUtil so its mapper is initialized
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ListItemAddToBookshelfBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Uses no parent and no attach, so the caller must place the returned root view itself.
        return ViewDataBinding.<ListItemAddToBookshelfBinding>inflateInternal(inflater, R.layout.list_item_add_to_bookshelf, null, false, component);
    }

    public static ListItemAddToBookshelfBinding bind(@NonNull View view) {
        // Touches DataBindingUtil so its mapper is initialized
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ListItemAddToBookshelfBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a row view already inflated from this layout instead of inflating a new one.
        return (ListItemAddToBookshelfBinding)ViewDataBinding.bind(component, view, R.layout.list_item_add_to_bookshelf);
    }
}
