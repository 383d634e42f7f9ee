/*
 * An abstract binding for the coin purchase cell. Its constructor stores the eight views it is
 * handed, and the subclass implements setUiModel. getUiModel only returns mUiModel, which is
 * protected, so only subclasses can assign it; it stays null until one does.
 */
package com.lorvibex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvibex.presentation.menu.coinpurchase.CoinPurchaseUiModel;

/**
 * Holds the views of R.layout.cell_coin_purchase and the CoinPurchaseUiModel that
 * CellCoinPurchaseBindingImpl applies to them (written from the Impl and CoinPurchaseBindableItem).
 */
public abstract class CellCoinPurchaseBinding extends ViewDataBinding {
  /**
   * All eight view fields are final and set once in the constructor. divider is a LinearLayout;
   * the others are TextViews.
   */
  @NonNull
  public final TextView cellCatch;
  @NonNull
  public final LinearLayout divider;
  @NonNull
  public final TextView cellPrice;
  @NonNull
  public final TextView credit;
  @NonNull
  public final TextView firstTimeCoinCatch;
  @NonNull
  public final TextView firstTimeOnlyDescriptionText;
  @NonNull
  public final TextView firstTimeOnlyLogoText;
  @NonNull
  public final TextView pointBackEventText;

  /**
   * Protected so the subclass can record the model it binds; getUiModel reads it back.
   */
  protected CoinPurchaseUiModel mUiModel;

  public CellCoinPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cellCatch, LinearLayout divider, TextView cellPrice, TextView credit,
      TextView firstTimeCoinCatch, TextView firstTimeOnlyDescriptionText,
      TextView firstTimeOnlyLogoText, TextView pointBackEventText) {
    // super must run first: it ties the binding to _root and sizes its table of observed local
    // fields from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.cellCatch = cellCatch;
    this.divider = divider;
    this.cellPrice = cellPrice;
    this.credit = credit;
    this.firstTimeCoinCatch = firstTimeCoinCatch;
    this.firstTimeOnlyDescriptionText = firstTimeOnlyDescriptionText;
    this.firstTimeOnlyLogoText = firstTimeOnlyLogoText;
    this.pointBackEventText = pointBackEventText;
  }

  /**
   * A null model is allowed; the subclass decides how it reaches the views.
   */
  public abstract void setUiModel(@Nullable CoinPurchaseUiModel uiModel);

  @Nullable
  public CoinPurchaseUiModel getUiModel() {
    return mUiModel;
  }
}
