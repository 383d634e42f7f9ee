/*
 * Abstract binding for the home announcement cell. It exposes the layout's TextView and holds the
 * bound Announcement.Item, and leaves setItem to the implementation.
 */
package com.lorvibex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorvibex.presentation.home.Announcement;

public abstract class CellHomeAnnouncementBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @Bindable
  public Announcement.Item mItem;

  public CellHomeAnnouncementBinding(Object _bindingComponent, View _root, TextView textView) {
    // The count 1 reserves one observable local field, which the implementation fills with the
    // item in slot 0.
    super(_bindingComponent, _root, 1);
    this.textView = textView;
  }

  public abstract void setItem(@Nullable Announcement.Item item);
}
