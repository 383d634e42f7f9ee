/*
 * Hosts a ViewerFragment inside a frameless dialog and acts as a Viewer. It forwards page,
 * content-type and UI-visibility calls to the child viewer, with fallback values while no viewer
 * exists. newInstance stores the book and config in the arguments. onCreate reads them, reuses a
 * restored child viewer or creates one, relays every viewer event to this dialog's listener, and
 * supplies the dialog window's decor view. onDestroy drops both the viewer and the listener.
 */
package jp.velvaro.mdbooks.viewer.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.lorvibex.R;

import jp.velvaro.mdbooks.viewer.Book;

/**
 * 電子書籍ビューアをダイアログで表示するための ViewerFragment のラッパーです。
 *
 * .newInstance() で生成してください。
 */
@Keep
public class ViewerDialogFragment extends DialogFragment implements Viewer {
  /**
   * These keys are shared by newInstance, which writes the arguments, and onCreate, which reads
   * them.
   */
  public static final String ARG_BOOK = "book";
  public static final String ARG_CONFIG = "config";

  private ViewerFragment viewerFragment;
  private ViewerListener listener;

  @Keep
  public static ViewerDialogFragment newInstance(
      @NonNull Book book,
      @NonNull ViewerConfig config) {
    var f = new ViewerDialogFragment();
    var b = new Bundle();
    b.putSerializable(ARG_BOOK, book);
    b.putSerializable(ARG_CONFIG, config);
    f.setArguments(b);
    return f;
  }

  /**
   * Resolves the decor view at call time from the current dialog, giving null while the dialog or
   * its window does not exist.
   */
  public class DialogDecorViewResolver implements DecorViewResolver {

    @Nullable
    @Override
    public View getDecorView() {
      var dialog = getDialog();
      Window window = (dialog != null) ? dialog.getWindow() : null;
      return (window != null) ? window.getDecorView() : null;
    }

  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The no-frame style combined with the viewer theme shows the viewer without the standard
    // dialog frame.
    int style = STYLE_NO_FRAME;
    int theme = R.style.MDBViewerTheme;
    setStyle(style, theme);

    var args = this.getArguments();
    Book book = (args != null) ? (Book) (args.getSerializable(ARG_BOOK)) : null;
    ViewerConfig config = (args != null) ? (ViewerConfig) (args.getSerializable(ARG_CONFIG)) : null;

    // Missing arguments close the dialog at once, for example when the dialog is created with the
    // constructor instead of newInstance. viewerFragment then stays null, so the Viewer methods
    // return their fallbacks.
    if (book == null || config == null) {
      dismiss();
      return;
    }

    // After recreation the child manager may already hold the previous viewer in R.id.content.
    // Reusing it keeps that viewer's state and avoids adding a second one.
    var restored = getChildFragmentManager().findFragmentById(R.id.content);
    viewerFragment = (restored instanceof ViewerFragment) ? (ViewerFragment) restored
        : ViewerFragment.newInstance(book, config);
    // Set on both new and restored viewers. Each callback reads this dialog's listener at event
    // time through listenerOf, so a listener set or replaced after onCreate still receives events.
    // While no listener is set, the event is dropped.
    viewerFragment.setListener(new ViewerListener() {
      @Override
      public void onShowPageNavigation() {
        var l = listenerOf(ViewerDialogFragment.this);
        if (l != null) l.onShowPageNavigation();
      }

      @Override
      public void onSelectedItemTOC() {
        var l = listenerOf(ViewerDialogFragment.this);
        if (l != null) l.onSelectedItemTOC();
      }
      @Override
      public void onDisplayTOC() {
        var l = listenerOf(ViewerDialogFragment.this);
        if (l != null) l.onDisplayTOC();
      }
      @Override
      public void onSelectedItemBookmarkList() {
        var l = listenerOf(ViewerDialogFragment.this);
        if (l != null) l.onSelectedItemBookmarkList();
      }
      @Override
      public void onDisplayBookmarkList() {
        var l = listenerOf(ViewerDialogFragment.this);
        if (l != null) l.onDisplayBookmarkList();
      }
      @Override
      public void onReady() {
        var l = listenerOf(ViewerDialogFragment.this);
        if (l != null) l.onReady();
      }
      @Override
      public void onError(Exception e) {
        var l = listenerOf(ViewerDialogFragment.this);
        if (l != null) l.onError(e);
      }
      @Override
      public void onClose() {
        var l = listenerOf(ViewerDialogFragment.this);
        if (l != null) l.onClose();
      }
      @Override
      public void onReachEnd() {
        var l = listenerOf(ViewerDialogFragment.this);
        if (l != null) l.onReachEnd();
      }
      @Override
      public void onPageViewportChange(int[] pages) {
        var l = listenerOf(ViewerDialogFragment.this);
        if (l != null) l.onPageViewportChange(pages);
      }
      @Override
      public void onChangeSpreadMode(boolean isSpread) {
        var l = listenerOf(ViewerDialogFragment.this);
        if (l != null) l.onChangeSpreadMode(isSpread);
      }
      @Override
      public void onPageDrag() {
        var l = listenerOf(ViewerDialogFragment.this);
        if (l != null) l.onPageDrag();
      }
      @Override
      public void onOverEndPage(boolean isOver) {
        var l = listenerOf(ViewerDialogFragment.this);
        if (l != null) l.onOverEndPage(isOver);
      }
      @Override
      public void onTraitSeekBar() {
        var l = listenerOf(ViewerDialogFragment.this);
        if (l != null) l.onTraitSeekBar();
      }
    });

    viewerFragment.setDecorViewResolver(new DialogDecorViewResolver());

    var fm = getChildFragmentManager();
    // Only a newly created viewer is committed, because a restored one is already attached.
    if (viewerFragment != restored) {
      FragmentTransaction ft = fm.beginTransaction();
      ft.replace(R.id.content, viewerFragment, null);
      ft.commit();
    }
  }

  @Nullable
  public ViewerFragment getViewerFragment() {
    return viewerFragment;
  }

  @Override
  public void setPageIndex(long pageIndex) {
    if (viewerFragment != null) {
      viewerFragment.setPageIndex(pageIndex);
    }
  }

  @Override
  public long getPageIndex() {
    if (viewerFragment != null) {
      return viewerFragment.getPageIndex();
    } else {
      // Returns 0 while no viewer exists, such as after dismissal for missing arguments or after
      // onDestroy.
      return 0;
    }
  }

  @Override
  public long getPageCount() {
    if (viewerFragment != null) {
      return viewerFragment.getPageCount();
    } else {
      return 0;
    }
  }

  @Override
  public long getTotalPageCount() {
    if (viewerFragment != null) {
      return viewerFragment.getTotalPageCount();
    } else {
      return 0;
    }
  }

  @Override
  public ContentType getContentType() {
    return (viewerFragment != null) ?
        viewerFragment.getContentType() : ContentType.UNKNOWN;
  }

  @Override
  public void setUiVisible(boolean visible) {
    if (viewerFragment != null) {
      viewerFragment.setUiVisible(visible);
    }
  }

  @Override
  public boolean isUiVisible() {
    return (viewerFragment != null) && viewerFragment.isUiVisible();
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog d = super.onCreateDialog(savedInstanceState);
    // Gives the window the platform dialog animation for showing and hiding.
    d.getWindow().getAttributes().windowAnimations =
        android.R.style.Animation_Dialog;
    return d;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
      @Nullable final ViewGroup container,
      @Nullable Bundle savedInstanceState) {

    return inflater.inflate(R.layout.mdb_fragment_viewer_dialog, container);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // Clearing both references makes the forwarding methods return their fallbacks and makes
    // relayed events find no listener.
    this.viewerFragment = null;
    this.listener = null;
  }

  @Override
  public void setListener(ViewerListener listener) {
    this.listener = listener;
  }

  @Override
  public ViewerListener getListener() {
    return this.listener;
  }

  @Override
  public boolean isReady() {
    return this.viewerFragment != null && this.viewerFragment.isReady();
  }

  /**
   * Static accessor the relay callbacks use to read the listener field at the moment each event
   * arrives.
   */
  public static ViewerListener listenerOf(ViewerDialogFragment fragment) {
    return fragment.listener;
  }
}
