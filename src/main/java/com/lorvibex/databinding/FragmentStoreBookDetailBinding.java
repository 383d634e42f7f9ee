/*
 * Abstract binding for the book detail screen's content: a RecyclerView, a store footer and a
 * message text, plus a bindable StoreBookDetailViewModel. The static bind attaches a binding to an
 * already inflated view of the fragment_store_book_detail layout.
 */
package com.lorvibex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvibex.presentation.store.common.StoreFooterView;
import com.lorvibex.presentation.store.detail.StoreBookDetailViewModel;

public abstract class FragmentStoreBookDetailBinding extends ViewDataBinding {
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final StoreFooterView storeFooter;
	@NonNull
	public final TextView messageText;

	@Bindable
	public StoreBookDetailViewModel viewModel;

	public FragmentStoreBookDetailBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, StoreFooterView storeFooter, TextView messageText) {
		// Two observable slots are reserved because the implementation registers the view model's
		// not-found flag twice, once for each view that flag drives.
		super(_bindingComponent, _root, 2);
		this.recyclerView = recyclerView;
		this.storeFooter = storeFooter;
		this.messageText = messageText;
	}

	public abstract void setViewModel(@Nullable StoreBookDetailViewModel viewModel);

	@NonNull
	public static FragmentStoreBookDetailBinding bind(@NonNull View view) {
		// The layout id makes the library build this layout's binding, which the cast narrows to
		// this type.
		return (FragmentStoreBookDetailBinding) ViewDataBinding.bind(null, view, com.lorvibex.R.layout.fragment_store_book_detail);
	}

	public static final int sDefaultIndex = 0;
}
