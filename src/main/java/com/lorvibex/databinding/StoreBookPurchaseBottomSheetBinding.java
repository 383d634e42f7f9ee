/*
 * Declares the typed handle to the book purchase bottom sheet layout. It exposes the title text,
 * the bottomSheetCoinPointStatus footer, the purchase and cancel buttons and the enclosing
 * LinearLayout as public final fields. The constructor only stores the views it is handed, so a
 * concrete subclass must look them up first. The static inflate and bind overloads resolve through
 * ViewDataBinding with the store_book_purchase_bottom_sheet layout resource and cast the result to
 * this type.
 */
package com.lorvibex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.lorvibex.R;
import com.lorvibex.presentation.store.common.StoreFooterView;

public abstract class StoreBookPurchaseBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final TextView bookTitle;
    @NonNull
    public final StoreFooterView bottomSheetCoinPointStatus;
    @NonNull
    public final Button cancelButton;
    /**
     * This field is the layout's root view, since the subclass passes bindings[0] for it.
     */
    @NonNull
    public final LinearLayout designBottomSheet;
    @NonNull
    public final Button purchaseButton;

    public StoreBookPurchaseBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView bookTitle
        , StoreFooterView bottomSheetCoinPointStatus
        , Button cancelButton
        , LinearLayout designBottomSheet
        , Button purchaseButton
    ) {
        // The local field count tells the base class how many observable fields to track; the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.bookTitle = bookTitle;
        this.bottomSheetCoinPointStatus = bottomSheetCoinPointStatus;
        this.cancelButton = cancelButton;
        this.designBottomSheet = designBottomSheet;
        this.purchaseButton = purchaseButton;
    }

    @NonNull
    public static StoreBookPurchaseBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }
    @NonNull
    public static StoreBookPurchaseBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }
    public static StoreBookPurchaseBottomSheetBinding bind(@NonNull View view) {
        return bind(view, null);
    }
    @NonNull
    @Deprecated
    public static StoreBookPurchaseBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Without a parent, layout attributes on the sheet's root that depend on a container are
        // not applied; the overload taking root and attachToRoot covers that case.
        return (StoreBookPurchaseBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.store_book_purchase_bottom_sheet, null, false, _bindingComponent);
    }
    @NonNull
    @Deprecated
    public static StoreBookPurchaseBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (StoreBookPurchaseBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.store_book_purchase_bottom_sheet, root, attachToRoot, _bindingComponent);
    }
    @Deprecated
    public static StoreBookPurchaseBottomSheetBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (StoreBookPurchaseBottomSheetBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.store_book_purchase_bottom_sheet);
    }
}
