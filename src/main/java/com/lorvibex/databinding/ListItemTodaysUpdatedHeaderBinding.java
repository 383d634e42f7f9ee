/*
 * Abstract binding for a today's updated list header row. It holds the header string, and the
 * implementation writes it into the row's TextView.
 */
package com.lorvibex.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemTodaysUpdatedHeaderBinding extends ViewDataBinding {
  @Bindable
  public String mHeader;

  public ListItemTodaysUpdatedHeaderBinding(View _root, Object _bindingComponent) {
    // The root view comes before the binding component here, which is the reverse of
    // ViewDataBinding's order. Zero observable fields are tracked.
    super(_bindingComponent, _root, 0);
  }

  public abstract void setHeader(@Nullable String header);
}
