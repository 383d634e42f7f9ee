/*
 * Holds the viewer's display options as enum fields with defaults set at declaration; they can be
 * read only through getters. Callers set options on a Builder, and build returns a fresh copy made
 * by the copy constructor. Because of that copy, later builder calls do not change configs already
 * built. ViewerDialogFragment stores instances in a Bundle as Serializable.
 */
package jp.velvaro.mdbooks.viewer.fragment;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class ViewerConfig implements Serializable {

  // 初期ページ
  @Keep
  public enum InitialPage {
    FIRST,  // 最初のページを表示する。(デフォルト)
    LAST,   // 最後のページを表示する。
    RECENT; // 最後に見たページを開く。
  }

  @Keep
  public enum BookmarkButtonMode {
    HIDE,     // ボタンを非表示とする。
    DISABLE,  // ボタンを非アクティブ状態とする。
    ENABLE    // ボタンを表示してアクティブ状態とする。(デフォルト)
  }

  @Keep
  public enum HighlightMode {
    DISABLE,  // ハイライトツールを非表示とする。
    ENABLE    // ハイライトツールを表示する。(デフォルト)
  }

  // 「閉じる」ボタンの表示位置)
  @Keep
  public enum CloseButtonPosition {
    LEFT,
    RIGHT;  // (デフォルト)
  }

  // ブックマークボタンの表示位置
  @Keep
  public enum BookmarkButtonPosition {
    LEFT,   // (デフォルト)
    RIGHT;
  }

  // 縦スクロールタイプでの表示可否
  @Keep
  public enum WebtoonViewerUse {
    Disable, // 無効 (デフォルト)
    Enable;  // 有効
  }

  InitialPage initialPage = InitialPage.FIRST;
  /**
   * Fixed and reflow layouts keep separate bookmark button modes. setBookmarkButtonMode sets both,
   * while each specific setter changes only one.
   */
  BookmarkButtonMode bookmarkButtonModeFixed = BookmarkButtonMode.ENABLE;
  BookmarkButtonMode bookmarkButtonModeReflow = BookmarkButtonMode.ENABLE;
  HighlightMode highlightMode = HighlightMode.ENABLE;
  CloseButtonPosition closeButtonPosition = CloseButtonPosition.RIGHT;
  BookmarkButtonPosition bookmarkButtonPosition = BookmarkButtonPosition.LEFT;
  WebtoonViewerUse webtoonViewerUse = WebtoonViewerUse.Disable;

  public InitialPage getInitialPage() {
    return initialPage;
  }

  public BookmarkButtonMode getBookmarkButtonModeFixed() {
    return bookmarkButtonModeFixed;
  }

  public BookmarkButtonMode getBookmarkButtonModeReflow() {
    return bookmarkButtonModeReflow;
  }

  public HighlightMode getHighlightMode() {
    return highlightMode;
  }

  public CloseButtonPosition getCloseButtonPosition() {
    return closeButtonPosition;
  }

  public BookmarkButtonPosition getBookmarkButtonPosition() {
    return bookmarkButtonPosition;
  }

  public WebtoonViewerUse getWebtoonViewerUse() {
    return webtoonViewerUse;
  }

  /*
   * ローカルでコピーするため、コピーコンストラクタを実装する。
   */
  public ViewerConfig(ViewerConfig origin) {
    // Copies field by field; the values are enum constants, so the copy holds nothing mutable in
    // common with origin.
    this.initialPage = origin.initialPage;
    this.bookmarkButtonModeFixed = origin.bookmarkButtonModeFixed;
    this.bookmarkButtonModeReflow = origin.bookmarkButtonModeReflow;
    this.highlightMode = origin.highlightMode;
    this.closeButtonPosition = origin.closeButtonPosition;
    this.bookmarkButtonPosition = origin.bookmarkButtonPosition;
    this.webtoonViewerUse = origin.webtoonViewerUse;
  }

  public ViewerConfig() {}

  @Keep
  public static class Builder {
    private final ViewerConfig config = new ViewerConfig();

    public ViewerConfig build() {
      // Returning a copy lets one Builder produce several independent configs. For example,
      // building, then changing the highlight mode and building again, gives two configs that
      // differ only in highlightMode.
      return new ViewerConfig(config);
    }

    /**
     * Setters store the value as given, including null, and the matching getter then returns null.
     */
    public Builder setInitialPage(InitialPage val) {
      config.initialPage = val;
      return this;
    }

    public Builder setBookmarkButtonMode(BookmarkButtonMode mode) {
      config.bookmarkButtonModeFixed = mode;
      config.bookmarkButtonModeReflow = mode;
      return this;
    }

    public Builder setBookmarkButtonModeFixed(
        BookmarkButtonMode bookmarkButtonModeFixed) {
      config.bookmarkButtonModeFixed = bookmarkButtonModeFixed;
      return this;
    }

    public Builder setBookmarkButtonModeReflow(
        BookmarkButtonMode bookmarkButtonModeReflow) {
      config.bookmarkButtonModeReflow = bookmarkButtonModeReflow;
      return this;
    }

    public Builder setHighlightMode(HighlightMode val) {
      config.highlightMode = val;
      return this;
    }

    public Builder setCloseButtonPosition(CloseButtonPosition pos) {
      config.closeButtonPosition = pos;
      return this;
    }

    public Builder setBookmarkButtonPosition(BookmarkButtonPosition pos) {
      config.bookmarkButtonPosition = pos;
      return this;
    }

    public Builder setWebtoonViewerUse(WebtoonViewerUse use) {
      config.webtoonViewerUse = use;
      return this;
    }
  }
}
