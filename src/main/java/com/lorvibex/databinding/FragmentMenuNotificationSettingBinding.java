/*
 * Declares the data-binding contract for the notification settings screen: four switches and a
 * toolbar bound to a settings view model. The implementation supplies setViewModel and the
 * rebinding logic.
 */
package com.lorvibex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorvibex.presentation.menu.notification.MenuNotificationSettingViewModel;

public abstract class FragmentMenuNotificationSettingBinding extends ViewDataBinding {

  public static final int viewModelId = 0;

  @NonNull
  public final SwitchCompat firstSwitch;

  @NonNull
  public final SwitchCompat secondSwitch;

  @NonNull
  public final SwitchCompat thirdSwitch;

  @NonNull
  public final SwitchCompat fourthSwitch;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setViewModel runs; the generated listeners and bindings check for null before
   * touching it.
   */
  @Bindable
  public MenuNotificationSettingViewModel viewModel;

  public FragmentMenuNotificationSettingBinding(Object _bindingComponent, View _root,
      SwitchCompat firstSwitch, SwitchCompat secondSwitch, SwitchCompat thirdSwitch,
      SwitchCompat fourthSwitch, Toolbar toolbar) {
    // The 1 reserves one observed-field slot, which the implementation uses at index 0 to watch
    // the view model.
    super(_bindingComponent, _root, 1);
    this.firstSwitch = firstSwitch;
    this.secondSwitch = secondSwitch;
    this.thirdSwitch = thirdSwitch;
    this.fourthSwitch = fourthSwitch;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable MenuNotificationSettingViewModel viewModel);
}
