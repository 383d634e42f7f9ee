/*
 * Abstract data binding for the comment list item layout. It holds the five views that layout
 * exposes and the comment model being shown, and creates instances by inflating or binding that
 * layout. Subclasses supply setUiModel, which stores the model and schedules the views to be
 * refreshed; getUiModel only reads back the stored field. Every factory overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.list_item_freemium_comment, and uses
 * DataBindingUtil's default component when none is given.
 */
package com.lorvibex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvibex.R;
import com.lorvibex.presentation.freemium.comments.CommentUiModel;

public abstract class ListItemFreemiumCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonLike;

  @NonNull
  public final ImageButton buttonMenu;

  @NonNull
  public final TextView textComment;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textLikeCount;

  /**
   * Last model passed to setUiModel, null until one is set. The concrete binding renders the null
   * case as null text, a like count of "0" and an enabled like button.
   */
  protected CommentUiModel mUiModel;

  /**
   * The generated subclass calls this with views already found in the inflated hierarchy.
   * _localFieldCount is the number of observable fields it tracks, and the subclass passes 0.
   */
  public ListItemFreemiumCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonLike, ImageButton buttonMenu, TextView textComment, TextView textDate,
      TextView textLikeCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLike = buttonLike;
    this.buttonMenu = buttonMenu;
    this.textComment = textComment;
    this.textDate = textDate;
    this.textLikeCount = textLikeCount;
  }

  public abstract void setUiModel(@Nullable CommentUiModel uiModel);

  @Nullable
  public CommentUiModel getUiModel() {
    return mUiModel;
  }

  @NonNull
  public static ListItemFreemiumCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemFreemiumCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFreemiumCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemFreemiumCommentBinding>inflateInternal(inflater, R.layout.list_item_freemium_comment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemFreemiumCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemFreemiumCommentBinding>inflateInternal(inflater, R.layout.list_item_freemium_comment, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this same layout; the result of bind is
   * cast to this type.
   */
  public static ListItemFreemiumCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFreemiumCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemFreemiumCommentBinding)bind(component, view, R.layout.list_item_freemium_comment);
  }
}
