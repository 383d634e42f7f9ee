/*
 * Abstract binding for a store book detail cell. It exposes the coin button, thumbnail, title,
 * subtitle, badge, price and description texts, container and divider as non-null fields. The
 * bindable StoreBookDetailModel is its single input; the implementation's setModel stores it and
 * schedules the rebind that fills these views.
 */
package com.lorvibex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorvibex.presentation.store.detail.StoreBookDetailBody;
import com.lorvibex.view.CoinButton;

public abstract class CellStoreBookDetailBodyBinding extends ViewDataBinding {
	@NonNull
	public final CoinButton coinButton;
	@NonNull
	public final ImageView thumbnail;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final TextView subtitleText;
	@NonNull
	public final TextView badgeText;
	@NonNull
	public final TextView priceText;
	@NonNull
	public final TextView descriptionText;
	@NonNull
	public final ConstraintLayout container;
	@NonNull
	public final View divider;

	@Bindable
	public StoreBookDetailBody.StoreBookDetailModel model;

	public CellStoreBookDetailBodyBinding(Object _bindingComponent, View _root, CoinButton coinButton, ImageView thumbnail, TextView titleText, TextView subtitleText, TextView badgeText, TextView priceText, TextView descriptionText, ConstraintLayout container, View divider) {
		// Zero observable slots: the model is read as a plain value, so changes made inside it are
		// never observed.
		super(_bindingComponent, _root, 0);
		this.coinButton = coinButton;
		this.thumbnail = thumbnail;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.badgeText = badgeText;
		this.priceText = priceText;
		this.descriptionText = descriptionText;
		this.container = container;
		this.divider = divider;
	}

	/**
	 * Implemented to store the model, mark it dirty and request a rebind.
	 */
	public abstract void setModel(@Nullable StoreBookDetailBody.StoreBookDetailModel model);
}
