/*
 * Binds the activity_purchase_comics layout: it exposes the layout's fragment container and
 * toolbar as final fields, holds a nullable title variable, and offers static inflate and bind
 * methods that all end in ViewDataBinding with this layout id. Subclasses supply setTitle, which
 * stores the title and requests the rebind that applies it.
 */
package com.lorvibex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.lorvibex.R;

public abstract class ActivityPurchaseComicsBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the title last stored by a subclass's setTitle; it is null until then, and getTitle
   * returns it unchanged.
   */
  protected String mTitle;

  /**
   * Takes views the subclass has already pulled from the inflated hierarchy. _localFieldCount is
   * the number of observable slots the subclass registers, and this layout's implementation passes
   * zero.
   */
  public ActivityPurchaseComicsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerView = fragmentContainerView;
    this.toolbar = toolbar;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityPurchaseComicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // makes sure the binding mapper is initialized
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityPurchaseComicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the component overload with a null component, so the layout is inflated with no parent
    // and attachToRoot false.
    return inflate(inflater, null);
  }

  public static ActivityPurchaseComicsBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ActivityPurchaseComicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPurchaseComicsBinding>inflateInternal(inflater, R.layout.activity_purchase_comics, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPurchaseComicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPurchaseComicsBinding>inflateInternal(inflater, R.layout.activity_purchase_comics, null, false, component);
  }

  @Deprecated
  public static ActivityPurchaseComicsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_purchase_comics, because
    // ViewDataBinding.bind picks the binding by layout id.
    return (ActivityPurchaseComicsBinding)bind(component, view, R.layout.activity_purchase_comics);
  }
}
