/*
 * Abstract binding for a screen with a toolbar and a fragment container, both exposed as non-null
 * views, plus a bindable StoreBookDetailViewModel. The implementation's setViewModel stores the
 * view model and schedules the rebind that writes its data into the views.
 */
package com.lorvibex.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorvibex.presentation.store.detail.StoreBookDetailViewModel;

public abstract class ActivityStoreBookDetailBinding extends ViewDataBinding {
	@NonNull
	public final FrameLayout fragmentContainer;
	@NonNull
	public final Toolbar toolbar;

	@Bindable
	public StoreBookDetailViewModel viewModel;

	public ActivityStoreBookDetailBinding(Object _bindingComponent, View _root, FrameLayout fragmentContainer, Toolbar toolbar) {
		// One local observable slot is reserved, for the toolbar title the implementation watches.
		super(_bindingComponent, _root, 1);
		this.fragmentContainer = fragmentContainer;
		this.toolbar = toolbar;
	}

	public abstract void setViewModel(@Nullable StoreBookDetailViewModel viewModel);
}
