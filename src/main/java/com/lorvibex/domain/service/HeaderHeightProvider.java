/*
 * Works as a one-argument function that passes its argument to resetUserStatus when kind is 0, or
 * to onPreviewBookClicked for every other kind.
 */
package com.lorvibex.domain.service;

import com.lorvibex.presentation.home.genrefeature.common.BookTitle;
import com.lorvibex.presentation.home.toptenranking.section.TopTenRankingCarouselKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 番号ごとに異なるラムダ本体へ振り分ける。
 */
public final class HeaderHeightProvider implements Function1 {
  /**
   * Only 0 is special; any other value behaves like 1.
   */
  public final int kind;

  public HeaderHeightProvider(int i) {
    this.kind = i;
  }

  @Override
  public final Object invoke(Object obj) {
    switch(this.kind) {
      case 0:
        return UserServiceImpl.resetUserStatus((Unit)obj);
      default:
        return TopTenRankingCarouselKt.onPreviewBookClicked((BookTitle)obj);
    }
  }
}
