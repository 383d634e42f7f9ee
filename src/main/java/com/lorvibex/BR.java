package com.lorvibex;

/**
 * Data-binding property ids of the app module, read by the committed *BindingImpl classes and
 * DataBinderMapperImpl.InnerBrLookup. Same ids as com.lorvibex.library.BR, which the mapper's
 * lookup lists in the same order (0 = _all, then the names sorted).
 */
public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int bannerUrl = 2;

  public static final int bookItems = 3;

  public static final int bookStatus = 4;

  public static final int colorTheme = 5;

  public static final int commentMessage = 6;

  public static final int currentSelectedCount = 7;

  public static final int imageUrl = 8;

  public static final int isEditing = 9;

  public static final int isHome = 10;

  public static final int isSelectMode = 11;

  public static final int isSelected = 12;

  public static final int isWideScreen = 13;

  public static final int item = 14;

  public static final int loading = 15;

  public static final int loginBonusRemainingCount = 16;

  public static final int marginEnd = 17;

  public static final int marginStart = 18;

  public static final int maxSelectableCount = 19;

  public static final int name = 20;

  public static final int now = 21;

  public static final int originalComic = 22;

  public static final int purchaseStoreBookHelper = 23;

  public static final int remainingCount = 24;

  public static final int selectedBookTitlesCount = 25;

  public static final int selectedVolumesCount = 26;

  public static final int shouldShowAll = 27;

  public static final int state = 28;

  public static final int title = 29;

  public static final int uiModel = 30;

  public static final int validator = 31;

  public static final int viewModel = 32;

  public static final int viewmodel = 33;
}
