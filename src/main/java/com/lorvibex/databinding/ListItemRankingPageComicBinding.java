/*
 * Abstract data binding for the ranking page comic row. It holds nine view references, including a
 * custom rank text view, plus the ranking model to display. A subclass implements setUiModel to
 * store the model and schedule a refresh, and getUiModel returns what was stored. The static
 * inflate and bind overloads all resolve to ViewDataBinding with
 * R.layout.list_item_ranking_page_comic, falling back to DataBindingUtil's default component when
 * none is passed.
 */
package com.lorvibex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvibex.R;
import com.lorvibex.presentation.common.ranking.RankingComicUiModel;
import com.lorvibex.presentation.free.rankings.ComicRankTextView;

public abstract class ListItemRankingPageComicBinding extends ViewDataBinding {
  @NonNull
  public final TextView announcementText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final ShapeableImageView comicTypeIconImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageWebtoon;

  @NonNull
  public final ImageView rankImage;

  @NonNull
  public final ComicRankTextView rankText;

  @NonNull
  public final TextView tags;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the model last passed to setUiModel and stays null until then. In that case the concrete
   * binding writes null text, zero resource ids and rank 0.
   */
  protected RankingComicUiModel mUiModel;

  /**
   * Receives views already located by the generated subclass, which passes 0 observable local
   * fields. All arguments are positional, so their order must match the subclass's casts from the
   * bindings array.
   */
  public ListItemRankingPageComicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView announcementText, TextView authorText, ShapeableImageView comicTypeIconImage,
      ImageView image, ImageView imageWebtoon, ImageView rankImage, ComicRankTextView rankText,
      TextView tags, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.announcementText = announcementText;
    this.authorText = authorText;
    this.comicTypeIconImage = comicTypeIconImage;
    this.image = image;
    this.imageWebtoon = imageWebtoon;
    this.rankImage = rankImage;
    this.rankText = rankText;
    this.tags = tags;
    this.titleText = titleText;
  }

  /**
   * Implementations store the model in mUiModel, so getUiModel reflects it, and then request a
   * rebind.
   */
  public abstract void setUiModel(@Nullable RankingComicUiModel uiModel);

  @Nullable
  public RankingComicUiModel getUiModel() {
    return mUiModel;
  }

  @NonNull
  public static ListItemRankingPageComicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemRankingPageComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRankingPageComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemRankingPageComicBinding>inflateInternal(inflater, R.layout.list_item_ranking_page_comic, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemRankingPageComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemRankingPageComicBinding>inflateInternal(inflater, R.layout.list_item_ranking_page_comic, null, false, component);
  }

  /**
   * For a view inflated from this same layout; bind's result is cast to this type.
   */
  public static ListItemRankingPageComicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemRankingPageComicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemRankingPageComicBinding)bind(component, view, R.layout.list_item_ranking_page_comic);
  }
}
