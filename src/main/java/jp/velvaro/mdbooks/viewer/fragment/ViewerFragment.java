/*
 * Runs a book reader screen: it opens the book's content reader and storage, obtains a page viewer
 * child fragment, loads the content into it, and keeps the surrounding chrome in step with the
 * viewer's events. onCreate opens the reader and storage from the Book argument, and onCreateView
 * inflates the layout and wires every button, seek bar and drag handler. onViewCreated either
 * reuses a page fragment found by tag or starts a PageViewerFactory whose callback adds the
 * fragment, deferring through CommitHandler while paused. PageViewListener turns viewer events
 * into seek bar, page label, bookmark and guide updates and forwards them to ViewerListenerProxy,
 * which hands them to an explicit listener or the attached activity. System UI flags on the window
 * decor view are the single source of chrome visibility: setUiVisible writes them and
 * OnSystemUiVisibilityChangeListener fades the header, footer and vertical toolbar to match.
 */
package jp.velvaro.mdbooks.viewer.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.LongSparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lorvibex.R;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import jp.velvaro.mdbooks.io.ContentReader;
import jp.velvaro.mdbooks.viewer.Book;
import jp.velvaro.mdbooks.viewer.PageViewer;
import jp.velvaro.mdbooks.viewer.TextViewer;
import jp.velvaro.mdbooks.viewer.model.BasePageLocator;
import jp.velvaro.mdbooks.viewer.model.PageLocator;
import jp.velvaro.mdbooks.viewer.model.Storage;
import jp.velvaro.mdbooks.viewer.model.StorageProxy;
import jp.velvaro.mdbooks.viewer.preference.TextPreferencesActivity;
import jp.velvaro.mdbooks.viewer.time.TimeConsumer;
import jp.velvaro.mdbooks.viewer.webtoon.PageFragment;
import jp.velvaro.mdbooks.viewer.widget.ColoredStateListDrawable;
import jp.velvaro.mdbooks.viewer.widget.ToggleImageButton;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements Viewer, so hosts can page, query counts and set a listener; every query falls back to
 * a default while no page viewer exists yet.
 */
@Keep
public class ViewerFragment extends Fragment implements Viewer {
    /**
     * Bundle keys for the Book and optional ViewerConfig stored by newInstance and read back in
     * onCreate, onCreateView, onViewCreated, NavigationHandler and refreshTimeConsumer.
     */
    private static final String ARG_BOOK = "book";
    private static final String ARG_CONFIG = "config";
    /**
     * Request codes told apart in onActivityResult: the navigation result carries a PageLocator
     * under EXTRA_PAGE_LOCATOR, and the text preferences result reloads the text viewer.
     */
    private static final int REQUEST_CODE_NAVIGATION = 0;
    private static final int REQUEST_CODE_TEXT_PREFERENCES = 1;
    private static final String EXTRA_PAGE_LOCATOR = "pageLocator";
    /**
     * Tag under which the page viewer is added, so onViewCreated can find and reuse it after
     * recreation instead of creating a second one.
     */
    private static final String TAG_FRAGMENT_PAGE = "page";
    /**
     * Preferences file holding the dragged vertical toolbar offset, read in onCreateView and
     * written when a drag ends.
     */
    private static final String PREFERENCE_NAME = "MDBViewer";
    private static final String VERTICAL_TOOLBAR_OFFSET = "VerticalToolbarOffset";

    /**
     * Back stack name shared by every guide transaction, so toggleGuide removes whichever guide is
     * shown with one inclusive pop; the three names below are compared with
     * GuideFragment.getName().
     */
    private static final String GUIDE = "Guide";
    private static final String GUIDE_UNIVERSAL_FLICK = "UniversalFlick";
    private static final String GUIDE_VERTICAL_TOOLBAR = "VerticalToolbar";
    private static final String GUIDE_SPREAD_MODE = "SpreadMode";

    private ViewerConfig viewerConfig;
    /**
     * Created in onCreateView and set to null once toggleGuide picks them, so each stored guide
     * instance is offered at most once per created view.
     */
    private GuideFragment universalFlickGuide;
    private GuideFragment verticalToolbarGuide;
    private GuideFragment spreadModeGuide;
    /**
     * Created in onCreateView; onPause and onResume flip its paused flag and onResume replays its
     * queued messages.
     */
    private CommitHandler handler;
    private CommitHandler getCommitHandler() {
        return handler;
    }

    /**
     * Created with the fragment, so callbacks that arrive before onAttach or setListener find no
     * active listener and simply return.
     */
    private ViewerListenerProxy listener = new ViewerListenerProxy();
    private ViewerListenerProxy getListenerProxy() {
        return listener;
    }

    /**
     * Requires textViewer to be set, since it is dereferenced directly; shows the found text and
     * swaps the bookmark button for the two search arrows, which the close button later swaps
     * back.
     */
    private void search(String text) {
        textViewer.showText(text);
        bookmarkButton.setVisibility(View.GONE);
        searchRightButton.setVisibility(View.VISIBLE);
        searchLeftButton.setVisibility(View.VISIBLE);
    }

    /**
     * The three layout flags are set in both states so content keeps laying out behind the bars
     * and does not jump when they appear; hiding adds fullscreen, hidden navigation, low profile
     * and sticky immersive mode.
     */
    private int getUIVisibility(boolean visible) {
        int visibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        if (!visible) {
            visibility |= View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        return visibility;
    }

    private void setFooterVisibility(boolean visible) {
        setVisibility(footer, visible);
    }

    private void setHeaderVisibility(boolean visible) {
        setVisibility(header, visible);
    }

    /**
     * Mirrors the system bar state onto the app chrome; it does nothing before a viewer exists and
     * for PageFragment viewers, and only a show notifies onShowPageNavigation.
     */
    private void setUiVisibility(boolean visible) {
        if (pageViewer == null) return;
        if (pageViewer instanceof PageFragment) return;

        if (visible) {
            listener.onShowPageNavigation();
        }

        setHeaderVisibility(visible);
        setFooterVisibility(visible);
        setVerticalToolbarVisibility(visible);
    }

    /**
     * The vertical toolbar appears only when asked to, a viewer exists whose isUiVisible() is
     * false (the state SpreadHandler toggles), no text viewer is active and the device is in
     * portrait; in landscape it is always hidden.
     */
    private void setVerticalToolbarVisibility(boolean visible) {
        setVisibility(verticalToolbar,
                visible && pageViewer != null && !pageViewer.isUiVisible() && textViewer == null
                        && getResources().getConfiguration().orientation
                        == Configuration.ORIENTATION_PORTRAIT);
    }

    /**
     * Returns early when the view's VISIBLE state already matches, so repeated calls do not
     * restart the fade; otherwise the view is made visible first so a fade out is drawn, then
     * after 200 ms ends VISIBLE or GONE.
     */
    private void setVisibility(final View target, final boolean visible) {
        if ((target.getVisibility() == View.VISIBLE) == visible) return;

        target.setVisibility(View.VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(
                target, "alpha", visible ? 0f : 1f, visible ? 1f : 0f).setDuration(200);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                target.setVisibility(visible ? View.VISIBLE : View.GONE);
                // Guide choice depends on whether the vertical toolbar is visible, so it is
                // re-evaluated once that toolbar's fade finishes.
                if (target == verticalToolbar) {
                    toggleGuide();
                }
            }
        });
        animator.start();
    }

    /**
     * Main thread handler for the delayed hide after a seek; every user clears all its callbacks
     * with removeCallbacksAndMessages(null) before scheduling or leaving.
     */
    private Handler uiHandler;
    /**
     * Message code handled by CommitHandler to add the page viewer after a pause ends.
     */
    static final int MSG_COMMIT_PAGEVIEW = 1;

    /**
     * Dispatches viewer events to explicitListener when set by setListener, otherwise to
     * contextListener taken from an attaching activity; with neither, events are dropped except
     * onClose.
     */
    public class ViewerListenerProxy implements ViewerListener {
        public ViewerListener explicitListener;
        public ViewerListener contextListener;

        @Nullable public ViewerListener getActiveListener() {
            if (explicitListener != null) {
                return explicitListener;
            } else if (contextListener != null) {
                return contextListener;
            }

            return null;
        }

        @Override
        public void onTraitSeekBar() {
            ViewerListener l = getActiveListener();
            if (l == null) {
                return;
            }

            l.onTraitSeekBar();
        }

        @Override
        public void onPageDrag() {
            ViewerListener l = getActiveListener();
            if (l == null) {
                return;
            }

            l.onPageDrag();
        }

        @Override
        public void onReady() {
            ViewerListener l = getActiveListener();
            if (l == null) {
                return;
            }

            l.onReady();
        }

        @Override
        public void onPageViewportChange(int[] pageIndexes) {
            ViewerListener l = getActiveListener();
            if (l == null) {
                return;
            }

            l.onPageViewportChange(pageIndexes);
        }

        @Override
        public void onChangeSpreadMode(boolean isSpread) {
            ViewerListener l = getActiveListener();
            if (l == null) {
                return;
            }

            l.onChangeSpreadMode(isSpread);
        }

        /**
         * The back button is enabled with no tint when pageIndex is above zero and dimmed and
         * disabled otherwise; the same pageIndex is then the jump target for internal links.
         */
        public void handleLink(int pageIndex, String url) {
            ImageView view = getBackButton();
            if (pageIndex > 0) {
                view.setColorFilter(null);
                getBackButton().setEnabled(true);
            } else {
                view.setColorFilter(0xCC808080);
                getBackButton().setEnabled(false);
            }
            // A plain substring test, so any link text containing "http" anywhere, such as an
            // https address, opens the confirmation dialog rather than jumping inside the book.
            if (url.indexOf("http") != -1) {
                Uri uri = Uri.parse(url);
                String capital_url = getResources().getString(R.string.mdb_viewer_want_to_visit_link);
                new MaterialDialog.Builder(ViewerFragment.this.getActivity())
                        .cancelable(true)
                        .content(capital_url + "\n\n" + uri.toString())
                        .positiveText(R.string.mdb_viewer_button_link)
                        .negativeText(R.string.mdb_viewer_cancel)
                        .negativeColor(ViewerFragment.this.getActivity().getResources().getColor(R.color.mdb_viewer_gray))
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                            }
                        })
                        .show();
            } else {
                ViewerFragment.this.setPageIndex(pageIndex);
            }
        }

        @Override
        public void onReachEnd() {
            ViewerListener l = getActiveListener();
            if (l == null) {
                return;
            }

            l.onReachEnd();
        }

        @Override
        public void onOverEndPage(boolean isLast) {
            ViewerListener l = getActiveListener();
            if (l == null) {
                return;
            }

            l.onOverEndPage(isLast);
        }

        /**
         * With no listener, closing falls back to finishing the host activity if the fragment is
         * still attached.
         */
        @Override
        public void onClose() {
            ViewerListener l = getActiveListener();
            if (l == null) {
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return;
            }

            l.onClose();
        }

        @Override
        public void onDisplayBookmarkList() {
            ViewerListener l = getActiveListener();
            if (l == null) {
                return;
            }

            l.onDisplayBookmarkList();
        }

        @Override
        public void onDisplayTOC() {
            ViewerListener l = getActiveListener();
            if (l == null) {
                return;
            }

            l.onDisplayTOC();
        }

        @Override
        public void onSelectedItemBookmarkList() {
            ViewerListener l = getActiveListener();
            if (l == null) {
                return;
            }

            l.onSelectedItemBookmarkList();
        }

        @Override
        public void onSelectedItemTOC() {
            ViewerListener l = getActiveListener();
            if (l == null) {
                return;
            }

            l.onSelectedItemTOC();
        }

        @Override
        public void onError(Exception e) {
            ViewerListener l = getActiveListener();
            if (l == null) {
                return;
            }

            l.onError(e);
        }

        @Override
        public void onShowPageNavigation() {
            ViewerListener l = getActiveListener();
            if (l == null) {
                return;
            }

            l.onShowPageNavigation();
        }

    }

    /**
     * Holds the fragment through a WeakReference so a queued message does not keep a destroyed
     * fragment alive; if it was collected, the commit message is dropped.
     */
    public static class CommitHandler extends PauseHandler {
        public final WeakReference<ViewerFragment> fragmentRef;

        public CommitHandler(ViewerFragment fragment) {
            this.fragmentRef = new WeakReference<ViewerFragment>(fragment);
        }

        @Override
        public void processMessage(Message msg) {
            ViewerFragment fragment = fragmentRef.get();
            switch (msg.what) {
                case MSG_COMMIT_PAGEVIEW: {
                    if (fragment == null) break;
                    FragmentTransaction transaction
                            = fragment.getChildFragmentManager().beginTransaction();
                    transaction.add(
                            R.id.content,
                            fragment.pageViewer,
                            TAG_FRAGMENT_PAGE);
                    transaction.commit();

                    fragment.refreshTimeConsumer();
                    fragment.setupPageViewer();
                    fragment.pageViewerFactory.releaseParsers();
                    fragment.pageViewerFactory = null;
                    break;
                }
            }
        }
    }

    /**
     * Only the fullscreen bit decides visibility, matching getUIVisibility, which sets that bit
     * only when hiding.
     */
    private boolean isUiVisible(int visibility) {
        return (visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0;
    }

    private ToggleImageButton bookmarkButton;
    private ImageButton closeButton;
    private ImageButton textButton;
    private ImageButton searchLeftButton;
    private ImageButton searchRightButton;
    private ImageButton backButton;
    private ToggleImageButton spreadButton;
    /**
     * Opened in onCreate and closed in onDestroy; it stays null when opening fails, which makes
     * onViewCreated skip all viewer setup.
     */
    private ContentReader reader;
    private Storage storage;

    /**
     * Null until the factory delivers a viewer or one is found by tag; the Viewer accessors below
     * return defaults while it is null.
     */
    private PageViewerFragment pageViewer;
    /**
     * Non-null only from onViewCreated until the viewer is committed or the view is destroyed.
     */
    private PageViewerFactory pageViewerFactory;
    /**
     * The same object as pageViewer when that is a TextViewer, else null; its nullness is used
     * throughout to mean text mode.
     */
    private TextViewer textViewer;
    private SeekBar seekBar;
    private SeekBar verticalSeekBar;
    private TextView page;
    private TextView verticalPage;
    /**
     * Set once the spread button is tapped in portrait; from then on toggleGuide takes the spread
     * mode branch first.
     */
    private boolean spreadButtonPressed;
    private View viewerHeaderCenterView;
    private ViewGroup headerCenterView;
    private View timeHeader;
    private TextView timeLabel;
    private ImageView timeIcon;
    private Toolbar toolbar;
    private View header;
    private View footer;
    private View verticalToolbar;
    private Toolbar floatingToolbar;
    /**
     * Resolves the activity window's decor view, or null when detached, in which case callers skip
     * the system UI work.
     */
    private DecorViewResolver decorViewResolver = new WindowDecorViewResolver();
    private TimeConsumer timeConsumer;
    public class WindowDecorViewResolver implements DecorViewResolver {
        @Override
        @Nullable
        public View getDecorView() {
            Window window = getActivity() != null ? getActivity().getWindow() : null;
            return window != null ? window.getDecorView() : null;
        }
    }
    /**
     * Remembers the icon already applied so onTimeConsumed builds and tints the drawable only
     * once.
     */
    @DrawableRes private int timeIconRes;

    private Book book;
    private SharedPreferences preferences;

    /**
     * Becomes true on the first onParsed call, even a failed one; it gates guides, time tracking,
     * saving the last page and showing the chrome.
     */
    private boolean parsed;

    @Keep
    public static ViewerFragment newInstance(@NonNull Book book, @Nullable ViewerConfig config) {
        Bundle b = new Bundle();
        b.putSerializable(ARG_BOOK, book);
        b.putSerializable(ARG_CONFIG, config);

        ViewerFragment viewer = new ViewerFragment();
        viewer.setArguments(b);
        return viewer;
    }

    private boolean isPortrait() {
        return getResources().getConfiguration().orientation ==
                Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Shows at most one guide, and only when resumed, parsed and the content type is FIXED. The
     * candidate is chosen by orientation, then spread button use, then vertical toolbar
     * visibility; an attached guide with the right name is preferred, otherwise the stored
     * instance, which is then cleared.
     */
    private void toggleGuide() {
        if (!isResumed() || !parsed || pageViewer == null
                || pageViewer.getParsedContentType()
                != PageViewer.ParsedContentType.FIXED) {
            return;
        }

        GuideFragment verticalGuide = (GuideFragment) getChildFragmentManager().findFragmentById(R.id.guide_vertical);
        GuideFragment guide = (GuideFragment) getChildFragmentManager().findFragmentById(R.id.guide);
        GuideFragment next = null;

        // In landscape no candidate is chosen, so any guide already shown is popped below.
        if (!isPortrait()) {
        } else if (spreadButtonPressed) {
            GuideFragment pw = null;
            if (guide != null && guide.getName().equals(GUIDE_SPREAD_MODE)) {
                pw = guide;
            } else {
                pw = spreadModeGuide;
            }
            spreadModeGuide = null;
            next = pw;
        } else if (verticalToolbar.getVisibility() == View.VISIBLE) {
            GuideFragment v_pw = null;
            if (verticalGuide != null && verticalGuide.getName().equals(GUIDE_VERTICAL_TOOLBAR)) {
                v_pw = verticalGuide;
            } else {
                v_pw = verticalToolbarGuide;
            }
            verticalToolbarGuide = null;
            next = v_pw;
        } else {
            GuideFragment pw = null;
            if (guide != null && guide.getName().equals(GUIDE_UNIVERSAL_FLICK)) {
                pw = guide;
            } else {
                pw = universalFlickGuide;
            }
            universalFlickGuide = null;
            next = pw;
        }

        // When a guide is already attached nothing new is added in this call; it is popped only
        // when the candidate is absent or has a different name. For example, the flick guide
        // showing when the spread button is tapped in portrait is popped.
        if (guide != null) {
            if (next == null || !next.getName().equals(guide.getName())) {
                getChildFragmentManager().popBackStack(GUIDE, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
            return;
        } else if (verticalGuide != null) {
            if (next == null || !next.getName().equals(verticalGuide.getName())) {
                getChildFragmentManager().popBackStack(GUIDE, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
            return;
        }
        if (next == null) {
            return;
        }
        // The vertical toolbar guide goes into its own container and the others into R.id.guide;
        // the fade applies only on enter and exit, not on pop.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, 0, 0);
        if (next.getName().equals(GUIDE_VERTICAL_TOOLBAR)) {
            transaction.add(R.id.guide_vertical, next,
                    null);
        } else {
            transaction.add(R.id.guide, next,
                null);
        }
        // Being on the child back stack makes setUiVisible ignore requests and lets the back key
        // remove the guide first.
        transaction.addToBackStack(GUIDE);
        transaction.commit();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // If the reader cannot be opened the error is reported and the cutout setting is skipped;
        // the null reader then stops onViewCreated from building a viewer.
        super.onCreate(savedInstanceState);

        book = (Book) getArguments().getSerializable(ARG_BOOK);
        storage = book.createStorage();
        try {
            reader = book.createContentReader();
        } catch (IOException e) {
            listener.onError(e);
            return;
        }

        // From API 28 the window attributes object is set to short-edges cutout mode so fullscreen
        // content can extend into a display cutout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            WindowManager.LayoutParams attributes = getActivity().getWindow().getAttributes();
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
    }

    /**
     * Checked exactly when bookmarkMap has an entry for the current page; in any mode other than
     * ENABLE the button is left untouched.
     */
    private void updateBookmarkButton() {
        if (bookmarkButtonState != ViewerConfig.BookmarkButtonMode.ENABLE) {
            return;
        }

        ArrayList<PageLocator> locations = bookmarkMap.get(getPageIndex());
        boolean active = locations != null;
        bookmarkButton.setChecked(active);
    }

    /**
     * Labels are 1-based and the seek bar max is total minus one, so page 0 of 10 reads "1/10",
     * and the vertical label puts the total on a second line.
     */
    private void updatePageText(int page) {
        this.page.setText(String.format("%d/%d", page + 1, seekBar.getMax() + 1));
        verticalPage.setText(String.format("%d\n/%d", page + 1, verticalSeekBar.getMax() + 1));
    }

    public class PageViewListener implements TextViewer.Listener {
        @Override
        public void onTap(float positionInView) {
            if (pageViewer instanceof PageFragment) {
                setUiVisible(!isUiVisible());
                return;
            }

            if (getView() == null) return;

            floatingToolbar.setVisibility(View.GONE);
            float pad64 = 64 * getResources().getDisplayMetrics().density;
            float center = getView().getWidth() / 2;
            if (center - pad64 < Math.abs(positionInView - center)) {
                // ページを捲る
                setUiVisible(false);

                // A right-half tap sets returnPage, which is flipped for right-to-left books;
                // returnPage turns by -1, so in a left-to-right book the right edge goes back and
                // the left edge forward.
                boolean returnPage = center < positionInView;
                returnPage = returnPage ^ pageViewer.isRightToLeft();
                int pages = (returnPage) ? -1 : 1;
                pageViewer.turnPage(pages);
            } else {
                setUiVisible(!isUiVisible());
            }
        }

        @Override
        public void onPageChanged(long page) {
            if (!seekBar.isPressed()) {
                seekBar.setProgress((int) page);
            }
            if (!verticalSeekBar.isPressed()) {
                verticalSeekBar.setProgress((int) page);
            }
            int[] pageIndexes = new int[1];
            pageIndexes[0] = (int) page;
            updatePageText(pageIndexes[0]);
            updateBookmarkButton();
            startTimeConsume();
            getListenerProxy().onPageViewportChange(pageIndexes);
        }

        @Override
        public void onPageDrag() {
            getListenerProxy().onPageDrag();
            setUiVisible(false);
            floatingToolbar.setVisibility(View.GONE);
        }

        @Override
        public void onPageViewportChange(int[] pageIndexes) {
            getListenerProxy().onPageViewportChange(pageIndexes);
        }

        @Override
        public void onOverEndPage(boolean isLast) {
            getListenerProxy().onOverEndPage(isLast);
        }

        @Override
        public void onReady() {
            getListenerProxy().onReady();
        }

        @Override
        public void onLinkClick(int returnIndex, String linkline) {
            getListenerProxy().handleLink(returnIndex, linkline);
        }

        @Override
        public void onSpreadModeChanged(boolean spread) {
            spreadButton.setChecked(spread);
            setUiVisible(false);
        }

        @Override
        public void onPageCountChanged(long totalPages) {
            int page = (int) getPageViewerFragment().getPageIndex();

            seekBar.setMax((int) totalPages - 1);
            seekBar.setProgress(page);
            verticalSeekBar.setMax((int) totalPages - 1);
            verticalSeekBar.setProgress(page);

            updatePageText(page);
        }

        @Override
        public void onReachEnd() {
            getListenerProxy().onReachEnd();
        }

        @Override
        public void onParsed(PageViewer.ParseResult result, RuntimeException e) {
            parsed = true;

            View loading = getView() != null ? getView().findViewById(R.id.loading) : null;
            if (loading != null) {
                loading.setVisibility(View.GONE);
            }

            if (result != PageViewer.ParseResult.SUCCEEDED) {
                getListenerProxy().onError(e);
                return;
            }

            // Bookmark mode comes from the reflow setting for REFLOW content and from the fixed
            // setting for anything else; HIDE removes the button, and any other mode except ENABLE
            // shows it disabled.
            boolean enabled;
            if (getPageViewerFragment().getParsedContentType()
                    == PageViewer.ParsedContentType.REFLOW) {
                bookmarkButtonState = getViewerConfig().getBookmarkButtonModeReflow();
                enabled = getViewerConfig().getBookmarkButtonModeReflow() ==
                        ViewerConfig.BookmarkButtonMode.ENABLE;
            } else {
                bookmarkButtonState = getViewerConfig().getBookmarkButtonModeFixed();
                enabled = getViewerConfig().getBookmarkButtonModeFixed() ==
                        ViewerConfig.BookmarkButtonMode.ENABLE;
            }
            getBookmarkButton().setEnabled(enabled);
            getBookmarkButton().setVisibility(bookmarkButtonState != ViewerConfig.BookmarkButtonMode.HIDE ? View.VISIBLE : View.GONE);

            refreshBookmarks();

            // A right-to-left book keeps scale 1 and any other book is mirrored with -1, flipping
            // which end of the seek bar is the first page.
            float scaleX = getPageViewerFragment().isRightToLeft() ? 1.0F : -1.0F;
            seekBar.setScaleX(scaleX);

            seekBar.setEnabled(true);
            verticalSeekBar.setEnabled(true);
            setUiVisible(false);
            toggleGuide();
            startTimeConsume();
        }
    }

    public class PageViewerFactoryListener implements PageViewerFactory.Listener {
        @Override
        public void onViewerResult(PageViewerFragment fragment, Exception result) {
            if (result != null) {
                listener.onError(result);
                return;
            }

            pageViewer = fragment;
            if (fragment instanceof TextViewer) {
                textViewer = (TextViewer) fragment;
                textViewer.showHighlights(storage.getHighlights());
                getSpreadButton().setVisibility(View.GONE);
                getBackButton().setVisibility(View.VISIBLE);
            }
            ImageButton button = textViewer != null ? getTextButton() : getBackButton();
            button.setVisibility(View.VISIBLE);

            boolean webtoon = fragment instanceof PageFragment;
            if (webtoon) {
                getSpreadButton().setVisibility(View.GONE);
            }

            final ViewerConfig config = (ViewerConfig) getArguments().getSerializable(ARG_CONFIG);
            fragment.setListener(new PageViewListener());

            // While paused the commit is queued through CommitHandler, because committing after
            // the host state may have been saved makes FragmentTransaction.commit throw
            // IllegalStateException.
            if (getCommitHandler().paused) {
                getCommitHandler().sendEmptyMessage(MSG_COMMIT_PAGEVIEW);
                return;
            }

            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.add(R.id.content, pageViewer, TAG_FRAGMENT_PAGE);
            transaction.commit();

            // setupPageViewer must run after pageViewer is assigned above, and the factory is
            // cleared last so onDestroyView does not release its parsers twice.
            refreshTimeConsumer();
            setupPageViewer();
            pageViewerFactory.releaseParsers();
            pageViewerFactory = null;
        }
    }

    /**
     * Maps a page index to the locators bookmarked on that page; a missing key means the page has
     * no bookmark.
     */
    private LongSparseArray<ArrayList<PageLocator>> bookmarkMap = new LongSparseArray<ArrayList<PageLocator>>();
    private ToggleImageButton getBookmarkButton() { return bookmarkButton; }
    /**
     * Starts as HIDE and is set in onParsed from the config for the parsed content type.
     */
    private ViewerConfig.BookmarkButtonMode bookmarkButtonState = ViewerConfig.BookmarkButtonMode.HIDE;
    private PageViewerFragment getPageViewerFragment() { return pageViewer; }
    private ViewerConfig getViewerConfig() { return viewerConfig; }
    private ImageButton getBackButton() { return backButton; }
    private ToggleImageButton getSpreadButton() { return spreadButton; }

    /**
     * Toggles the current page: if it has entries, every stored locator for it is removed from
     * storage and the map; otherwise the current locator is added as a one-element list, and a
     * toast confirms the action.
     */
    public class BookmarkHandler implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            long index = getPageViewerFragment().getPageIndex();
            ArrayList<PageLocator> locations = bookmarkMap.get(index);
            boolean active = locations != null;

            int resId = R.string.mdb_viewer_remove_bookmark;
            if (active) {
                for (PageLocator location : locations) {
                    getStorage().removeBookmark(location);
                }
                bookmarkMap.remove(index);
                resId = R.string.mdb_viewer_remove_bookmark;
            } else {
                PageLocator pageLocator = getPageViewerFragment().getCurrentLocator();
                getStorage().addBookmark(pageLocator);
                locations = new ArrayList<PageLocator>(1);
                locations.add(pageLocator);
                bookmarkMap.put(index, locations);
                resId = R.string.mdb_viewer_add_bookmark;
            }

            getBookmarkButton().setChecked(!active);
            Toast.makeText(getContext(), resId, Toast.LENGTH_SHORT).show();
        }
    }

    private Storage getStorage() { return storage; }
    private TextViewer getTextViewer() { return textViewer; }
    private SeekBar getSeekBar() { return seekBar; }
    private SeekBar getVerticalSeekBar() { return verticalSeekBar; }

    /**
     * The viewer's isUiVisible and setUiVisible pair serves as the spread state; it is flipped,
     * the new value is reported, and in portrait the guide is re-evaluated with the spread branch
     * enabled.
     */
    public class SpreadHandler implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            boolean spread = getPageViewerFragment().isUiVisible();
            getPageViewerFragment().setUiVisible(!spread);
            getListenerProxy().onChangeSpreadMode(getPageViewerFragment().isUiVisible());

            if (isPortrait()) {
                spreadButtonPressed = true;
                toggleGuide();
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (!isReady()) return;
        setVerticalToolbarVisibility(false);
        setUiVisible(false);
        toggleGuide();
    }


    @Override
    public @Nullable View onCreateView(LayoutInflater inflater,
                                       ViewGroup container,
                                       Bundle savedInstanceState) {
        final ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(
                getActivity(), R.style.MDBViewerTheme);

        // create ContextThemeWrapper from the original Activity Context with the MDBViewerTheme
        LayoutInflater localInflater = inflater.cloneInContext(contextThemeWrapper);

        // A missing config falls back to a default built one, so later code never checks
        // viewerConfig for null.
        viewerConfig = (ViewerConfig) getArguments().getSerializable(ARG_CONFIG);
        if (viewerConfig == null) {
            viewerConfig = new ViewerConfig.Builder().build();
        }

        // Both handlers are created per view, before onResume, which reads the commit handler's
        // queue.
        uiHandler = new Handler();
        handler = new CommitHandler(this);
        preferences = contextThemeWrapper.getSharedPreferences(PREFERENCE_NAME,
                Context.MODE_PRIVATE);
        final View rootView = localInflater.inflate(R.layout.mdb_fragment_viewer, container, false);

        header = rootView.findViewById(R.id.mdb_header);
        footer = rootView.findViewById(R.id.mdb_footer);
        verticalToolbar = rootView.findViewById(R.id.mdb_toolbar_vertical);
        // Restores the offset saved when the last vertical toolbar drag ended, defaulting to 0.
        verticalToolbar.setTranslationX(this.preferences.getInt(VERTICAL_TOOLBAR_OFFSET, 0));
        toolbar = (Toolbar) rootView.findViewById(R.id.mdb_toolbar);

        closeButton = (ImageButton) rootView.findViewById(R.id.mdb_button_close);
        Toolbar.LayoutParams buttonLp;
        // The close button's Toolbar gravity follows the configured position: END for RIGHT, START
        // otherwise.
        if (viewerConfig.closeButtonPosition == ViewerConfig.CloseButtonPosition.RIGHT) {
            buttonLp = new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            buttonLp.gravity = Gravity.END;
        } else {
            buttonLp = new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            buttonLp.gravity = Gravity.START;
        }
        closeButton.setLayoutParams(buttonLp);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In text mode with loaded content, close first leaves search mode by hiding the
                // arrows, restoring the bookmark button for its mode and clearing highlights; only
                // otherwise does it close the viewer.
                if (getPageViewerFragment() instanceof TextViewer &&
                        getTextViewer().isLoaded()) {
                    getSearchRightButton().setVisibility(View.GONE);
                    getSearchLeftButton().setVisibility(View.GONE);
                    getBookmarkButton().setVisibility(getBookmarkButtonState() != ViewerConfig.BookmarkButtonMode.HIDE ? View.VISIBLE : View.GONE);
                    getTextViewer().clearHighlights();
                } else {
                    getListenerProxy().onClose();
                }
            }
        });

        bookmarkButton = (ToggleImageButton) rootView.findViewById(R.id.mdb_button_bookmark);
        ColoredStateListDrawable bookmarkIcon = new ColoredStateListDrawable(getResources().
                getDrawable(R.drawable.mdb_viewer_ic_bookmarks_24dp));
        // The wrapper's tintList is given the bookmark button color state list so the checked
        // state shows in the icon.
        bookmarkIcon.tintList = getResources().getColorStateList(R.color.mdb_viewer_bookmark_button);
        bookmarkButton.setImageDrawable(bookmarkIcon);
        bookmarkButton.setOnClickListener(new BookmarkHandler());
        // bookmarkButtonState is still HIDE on a first creation, so the button starts GONE until
        // onParsed.
        bookmarkButton.setVisibility(bookmarkButtonState != ViewerConfig.BookmarkButtonMode.HIDE ? View.VISIBLE : View.GONE);

        Toolbar.LayoutParams lp;
        if (viewerConfig.bookmarkButtonPosition == ViewerConfig.BookmarkButtonPosition.LEFT) {
            lp = new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.START;
        } else {
            lp = new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.END;
        }
        bookmarkButton.setLayoutParams(lp);
        headerCenterView = (ViewGroup) rootView.findViewById(R.id.mdb_center_header);
        // A view supplied earlier through setViewerHeaderCenterView is shown in the center of the
        // header.
        if (viewerHeaderCenterView != null) {
            headerCenterView.setVisibility(View.VISIBLE);
            headerCenterView.addView(viewerHeaderCenterView);
        }
        spreadButton = (ToggleImageButton) rootView.findViewById(R.id.mdb_button_spread);
        spreadButton.setOnClickListener(new SpreadHandler());

        backButton  = (ImageButton) rootView.findViewById(R.id.mdb_button_back);
        backButton.setOnClickListener(new BackHandler());
        // Disabled and dimmed until a link or a navigation jump gives a position to return to.
        backButton.setEnabled(false);
        // back button needs colotFilter as default.
        backButton.setColorFilter(0xCC808080);

        textButton  = (ImageButton) rootView.findViewById(R.id.mdb_button_text);
        textButton.setOnClickListener(new TextHandler());

        SearchButtonOnClickListener searchListener = new SearchButtonOnClickListener();
        int color = getResources().getColor(R.color.mdb_viewer_toolbar_accent);
        searchLeftButton = (ImageButton) rootView.findViewById(R.id.mdb_search_left);
        searchLeftButton.getDrawable().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        searchLeftButton.setOnClickListener(searchListener);

        searchRightButton = (ImageButton) rootView.findViewById(R.id.mdb_search_right);
        searchRightButton.getDrawable().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        searchRightButton.setOnClickListener(searchListener);

        int sliderColor = getResources().getColor(R.color.mdb_viewer_toolbar_slider);
        // Tinted with the slider color; a separate copy is loaded later for the vertical bar so
        // the two seek bars do not share one drawable instance.
        Drawable sliderBackground = getResources().getDrawable(R.drawable.mdb_viewer_slider_progress);
        DrawableCompat.setTint(sliderBackground, sliderColor);

        seekBar = (SeekBar) rootView.findViewById(R.id.mdb_seek);
        // Disabled until onParsed so the user cannot seek before the page count is known.
        seekBar.setEnabled(false);
        seekBar.setOnSeekBarChangeListener(new SeekHandler(false));

        Drawable thumb = seekBar.getThumb();
        DrawableCompat.setTint(thumb, getResources().getColor(R.color.mdb_viewer_toolbar_accent));
        seekBar.setThumb(thumb);
        seekBar.setProgressDrawable(sliderBackground);

        page = (TextView) rootView.findViewById(R.id.mdb_page);

        // This local shadows the toolbar field and refers to the vertical toolbar view, which gets
        // the drag handler.
        Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.mdb_toolbar_vertical);
        toolbar.setOnTouchListener(new VerticalToolbarHandler());

        Drawable verticalSliderBackground = getResources().getDrawable(R.drawable.mdb_viewer_slider_progress);
        DrawableCompat.setTint(verticalSliderBackground, sliderColor);
        verticalSeekBar = (SeekBar) rootView.findViewById(R.id.mdb_seek_vertical);
        verticalSeekBar.setEnabled(false);
        verticalSeekBar.setOnSeekBarChangeListener(new SeekHandler(true));
        // The vertical bar gets a new drawable from the tinted thumb's constant state rather than
        // the same instance used by the horizontal bar.
        verticalSeekBar.setThumb(thumb.getConstantState().newDrawable());
        verticalSeekBar.setProgressDrawable(verticalSliderBackground);

        verticalPage = (TextView) rootView.findViewById(R.id.mdb_page_vertical);

        floatingToolbar = (Toolbar) rootView.findViewById(R.id.mdb_navi_toolbar);
        floatingToolbar.setOnTouchListener(new FloatingToolbarHandler());

        View menuButton = rootView.findViewById(R.id.mdb_navi_button);
        menuButton.setOnClickListener(new NavigationHandler());


        timeHeader = rootView.findViewById(R.id.time);
        timeIcon = (ImageView) timeHeader.findViewById(R.id.time_icon);
        timeLabel = (TextView) timeHeader.findViewById(R.id.time_label);

        // Guides are built fresh for each created view, so they can be offered again after the
        // view is recreated.
        universalFlickGuide = GuideFragment.newInstance(contextThemeWrapper,
                R.layout.mdb_guide_universal_flick, GUIDE_UNIVERSAL_FLICK);

        verticalToolbarGuide = GuideFragment.newInstance(contextThemeWrapper,
                R.layout.mdb_guide_vertical_toolbar, GUIDE_VERTICAL_TOOLBAR);

        spreadModeGuide = GuideFragment.newInstance(contextThemeWrapper,
                R.layout.mdb_guide_spread_mode, GUIDE_SPREAD_MODE);

        // call onCreateOptionsMenu
        setHasOptionsMenu(true);

        // The root takes focus so it receives key events; back first pops the child back stack,
        // such as a guide or navigation panel, and falls through to the activity only when that
        // stack is empty.
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    FragmentManager manager = getChildFragmentManager();
                    if (manager.getBackStackEntryCount() > 0) {
                        manager.popBackStack();
                        return true;
                    }
                }
                return false;
            }
        });

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Clears the storage cache data when a viewer was created, and releases the factory's
        // parsers if the viewer was never committed.
        super.onDestroyView();

        if (pageViewer != null) {
            storage.setCacheData(null);
        }
        if (pageViewerFactory != null) {
            pageViewerFactory.releaseParsers();
            pageViewerFactory = null;
        }
    }

    /**
     * Drags the floating toolbar with one finger; event coordinates are relative to the view, so
     * after moving the view by the delta the finger is again at lastX and lastY inside it, and
     * those need no update.
     */
    public class FloatingToolbarHandler implements View.OnTouchListener {
        public int pointerId;
        public float lastX;
        public float lastY;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    int pointerIndex = event.findPointerIndex(pointerId);
                    // A pointer that is no longer present ends handling of this move.
                    if (pointerIndex < 0) return false;

                    v.setX(v.getX() + event.getX(pointerIndex) - lastX);
                    v.setY(v.getY() + event.getY(pointerIndex) - lastY);
                    break;

                case MotionEvent.ACTION_DOWN:
                    pointerId = event.getPointerId(0);
                    lastX = event.getX();
                    lastY = event.getY();
                    break;

                default:
                    return false;
            }

            return true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (reader != null) {
            try {
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            reader = null;
        }
    }

    /**
     * A vertical drag moves the toolbar along X in the opposite direction: dragging down by 30 px
     * lowers translationX by 30; lastY stays fixed for the same reason as in
     * FloatingToolbarHandler.
     */
    public class VerticalToolbarHandler implements View.OnTouchListener {
        public int pointerId;
        public int lastY;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE: {
                    int pointerIndex = event.findPointerIndex(pointerId);
                    if (pointerIndex < 0) return false;

                    int dy = (int) event.getY(pointerIndex) - lastY;
                    v.setTranslationX(v.getTranslationX() - dy);
                    return false;
                }

                case MotionEvent.ACTION_DOWN:
                    pointerId = event.getPointerId(0);
                    lastY = (int) event.getY();
                    break;

                // On release the offset is snapped using the footer width and the view's height:
                // with footer 1080 and height 200, -350 becomes -440, 350 becomes 440, and 0
                // stays; the result is saved asynchronously with apply.
                case MotionEvent.ACTION_UP: {
                    int footerWidth = getFooter().getWidth();
                    int toolbarWidth = v.getHeight();

                    int translation = (int) v.getTranslationX();
                    if (translation < toolbarWidth - footerWidth / 2) {
                        translation = (toolbarWidth - footerWidth) / 2;
                    } else if (footerWidth / 2 - toolbarWidth < translation) {
                        translation = (footerWidth - toolbarWidth) / 2;
                    }
                    v.setTranslationX(translation);

                    getPreferences().edit().putInt(
                            VERTICAL_TOOLBAR_OFFSET, translation).apply();
                    break;
                }

                default:
                    break;
            }

            return true;
        }
    }

    private SharedPreferences getPreferences() {
        return preferences;
    }


    private View getFooter() { return footer; }

    /**
     * Seeks only for user changes, so setProgress calls from onPageChanged do not feed back into
     * the viewer; the vertical flag is passed to seekTo, and the bar not being used is hidden
     * along with the header.
     */
    public class SeekHandler implements SeekBar.OnSeekBarChangeListener {
        public final boolean vertical;

        public SeekHandler(boolean vertical) {
            this.vertical = vertical;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (fromUser) {
                getPageViewerFragment().seekTo(progress, vertical);
                hideHeader();

                if (seekBar == getVerticalSeekBar()) {
                    hideFooter();
                } else {
                    hideVerticalToolbar();
                }
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            getUiHandler().removeCallbacksAndMessages(null);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            getUiHandler().removeCallbacksAndMessages(null);
            getUiHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setUiVisible(false);
                    getListenerProxy().onTraitSeekBar();
                }
            }, 1000);
        }
    }

    private Handler getUiHandler() {
        return uiHandler;
    }

    /**
     * Goes back one step in the viewer, then enables the button if entries remain; an empty back
     * stack leaves it disabled and dimmed.
     */
    public class BackHandler implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            PageViewer viewer = getPageViewerFragment();
            if (viewer instanceof TextViewer) {
                getTextViewer().goBack();
                if (getTextViewer().getBackStackSize() > 0) {
                    getBackButton().setEnabled(true);
                    getBackButton().setColorFilter(null);
                    return;
                }
            } else {
                viewer.goBack();
                if (getPageViewerFragment().getBackStackSize() > 0) {
                    getBackButton().setEnabled(true);
                    getBackButton().setColorFilter(null);
                    return;
                }
            }
            getBackButton().setEnabled(false);
            getBackButton().setColorFilter(0xCC808080);
        }
    }

    private ImageButton getTextButton() { return textButton; }

    /**
     * Opens the text preferences screen; its result reloads the text viewer in onActivityResult.
     */
    public class TextHandler implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.setClass(ViewerFragment.this.getActivity(), TextPreferencesActivity.class);
            startActivityForResult(intent , REQUEST_CODE_TEXT_PREFERENCES);
        }
    }

    private ImageButton getSearchLeftButton() { return searchLeftButton; }
    private ImageButton getSearchRightButton() { return searchRightButton; }

    /**
     * Requires text mode; the left arrow goes to the previous page and the right arrow to the
     * next.
     */
    public class SearchButtonOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.mdb_search_left) {
                getTextViewer().previousPage();
            } else if (v.getId() == R.id.mdb_search_right) {
                getTextViewer().nextPage();
            }
        }
    }

    public class NavigationHandler implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Cancels a pending delayed hide so it cannot change the chrome while the panel is
            // open.
            getUiHandler().removeCallbacksAndMessages(null);

            Book book = (Book) getArguments().getSerializable(ARG_BOOK);
            // Bookmark and highlight lists are offered only when their mode is ENABLE, and text
            // mode and the viewer's history are passed with them.
            boolean bookmark = getBookmarkButtonState() == ViewerConfig.BookmarkButtonMode.ENABLE;
            boolean highlight = getViewerConfig().getHighlightMode() == ViewerConfig.HighlightMode.ENABLE;
            boolean text = getTextViewer() != null;
            ArrayList<PageLocator> history = getPageViewerFragment().getHistory();
            NavigationFragmentBuilder builder = new NavigationFragmentBuilder(
                    book, bookmark, highlight, text, history);

            NavigationFragment fragment = new NavigationFragment();
            fragment.setArguments(builder.bundle);
            fragment.setTargetFragment(null, REQUEST_CODE_NAVIGATION);
            fragment.mListener = new NavigationListener() {
                @Override
                public void onDisplayBookmarkList() {
                    getListenerProxy().onDisplayBookmarkList();
                }

                @Override
                public void onDisplayTOC() {
                    getListenerProxy().onDisplayTOC();
                }
                @Override
                public void onSelectedItemBookmarkList() {
                    getListenerProxy().onSelectedItemBookmarkList();
                }
                @Override
                public void onSelectedItemTOC() {
                    getListenerProxy().onSelectedItemTOC();
                }
            };

            FragmentTransaction transaction
                    = getChildFragmentManager().beginTransaction();
            // Slide animations are used for enter, exit and their pop counterparts, so the panel
            // slides out on back.
            transaction.setCustomAnimations(
                    R.anim.mdb_viewer_slide_in, R.anim.mdb_viewer_slide_out,
                    R.anim.mdb_viewer_slide_in, R.anim.mdb_viewer_slide_out);
            transaction.add(R.id.navigation, fragment, null);
            // The unnamed back stack entry lets the back key close the panel, blocks setUiVisible
            // while it is open, and is popped in onActivityResult.
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    /**
     * The start position follows the config: a default locator unless LAST, which asks for page
     * index Long.MAX_VALUE, or RECENT, which uses the page saved in onPause; pageViewer and reader
     * must already be set.
     */
    public void setupPageViewer() {
        PageLocator lastPage = BasePageLocator.builder().build();
        switch (viewerConfig.getInitialPage()) {
            case LAST:
                lastPage = BasePageLocator.builder()
                        .pageIndex(Long.MAX_VALUE)
                        .build();
                break;
            case RECENT:
                lastPage = storage.getLastPage();
                break;
        }
        storage.getCacheData();
        pageViewer.load(reader, lastPage);
    }

    private void startTimeConsume() {
        // Does nothing before the first parse or when the book has no time consumer.
        if (!parsed || timeConsumer == null) return;

        // unsupported: fails fast when a time consumer is present
        throw null;
    }

    private void stopTimeConsume() {
    }

    @Override
    public boolean isUiVisible() {
        // Without a decor view the chrome is treated as hidden.
        View decorView = decorViewResolver.getDecorView();
        if (decorView == null) {
            return false;
        }
        int visibility = decorView.getSystemUiVisibility();
        return isUiVisible(visibility);
    }

    @Override
    public void setUiVisible(boolean visible) {
        // Ignored when detached or while a guide or navigation panel is on the child back stack;
        // the change comes back through OnSystemUiVisibilityChangeListener, which fades the
        // chrome.
        if (!isAdded()) return;
        if (getChildFragmentManager().getBackStackEntryCount() > 0) return;
        int visibility = getUIVisibility(visible);

        View decorView = decorViewResolver.getDecorView();
        if (decorView != null) {
            decorView.setSystemUiVisibility(visibility);
        }
    }

    /**
     * The resolver is used when listeners are registered in onResume and removed in onPause, so it
     * should be set before the fragment resumes.
     */
    public void setDecorViewResolver(@NonNull DecorViewResolver resolver) {
        decorViewResolver = resolver;
    }


    /**
     * Chrome follows the bars only after the first parse, so bars shown during loading leave the
     * chrome hidden.
     */
    public class OnSystemUiVisibilityChangeListener implements View.OnSystemUiVisibilityChangeListener {
        @Override
        public void onSystemUiVisibilityChange(int visibility) {
            boolean visible = isUiVisible(visibility);
            setUiVisibility(visible && parsed);
        }
    }

    private void hideHeader() {
        setHeaderVisibility(false);
    }

    private void hideFooter() {
        setFooterVisibility(false);
    }

    private void hideVerticalToolbar() {
        setVerticalToolbarVisibility(false);
    }

    private ViewerConfig.BookmarkButtonMode getBookmarkButtonState() { return bookmarkButtonState; }

    @Override
    public void onResume() {
        super.onResume();

        View decorView = decorViewResolver.getDecorView();
        if (decorView != null) {
            decorView.setOnSystemUiVisibilityChangeListener(
                    new OnSystemUiVisibilityChangeListener());
        }

        CommitHandler handler = getCommitHandler();
        handler.paused = false;
        while (handler.pendingMessages.size() > 0) {
            Message message = handler.pendingMessages.elementAt(0);
            handler.pendingMessages.removeElementAt(0);
            handler.sendMessage(message);
        }

        toggleGuide();
        TimeConsumer.eventBus.register(this);
        startTimeConsume();
    }

    @Override
    public void onPause() {
        super.onPause();

        handler.paused = true;

        View decorView = decorViewResolver.getDecorView();
        if (decorView != null) {
            decorView.setOnSystemUiVisibilityChangeListener(null);
        }

        getUiHandler().removeCallbacksAndMessages(null);
        if (pageViewer != null && parsed) {
            storage.setLastPage(pageViewer.getCurrentLocator());
        }
        stopTimeConsume();
        TimeConsumer.eventBus.unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        StorageProxy.eventBus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        StorageProxy.eventBus.unregister(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener.contextListener = null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ViewerListener) {
            listener.contextListener = (ViewerListener) context;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (reader == null) return;

        pageViewer = (PageViewerFragment) getChildFragmentManager()
                .findFragmentByTag(TAG_FRAGMENT_PAGE);
        if (pageViewer == null) {
            pageViewerFactory = new PageViewerFactory(
                    reader, book.getContentType(), new PageViewerFactoryListener());
        } else {
            if (pageViewer instanceof TextViewer) {
                textViewer = (TextViewer) pageViewer;
                textViewer.showHighlights(storage.getHighlights());

                getSpreadButton().setVisibility(View.GONE);
                getBackButton().setVisibility(View.VISIBLE);
            }

            (textViewer != null ? getTextButton() : getBackButton())
                    .setVisibility(View.VISIBLE);

            pageViewer.setListener(new PageViewListener());

            PageLocator last = storage.getLastPage();
            storage.getCacheData();
            pageViewer.load(reader, last);

            refreshTimeConsumer();
        }
    }

    public class HighlightTextHandler implements Toolbar.OnMenuItemClickListener {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            int id = item.getItemId();
            if (id == R.id.highlight) {
                // unsupported: this menu action fails fast
                throw null;
            }

            return false;
        }
    }

    public class SelectTextHandler implements Toolbar.OnMenuItemClickListener {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            int id = item.getItemId();
            // unsupported: these menu actions fail fast
            if (id == R.id.dictionary) {
                throw null;
            }
            if (id == R.id.wikipedia) {
                throw null;
            }
            if (id == R.id.height) {
                throw null;
            }

            return false;
        }
    }

    /**
     * Any mode other than ENABLE, or no stored bookmarks, leaves an empty map. Outside text mode
     * bookmarks are grouped by page index, so two bookmarks on page 5 give key 5 with a list of
     * two.
     */
    public void refreshBookmarks() {
        if (bookmarkButtonState != ViewerConfig.BookmarkButtonMode.ENABLE) {
            bookmarkMap = new LongSparseArray<ArrayList<PageLocator>>(0);
            return;
        }

        List<? extends PageLocator> bookmarks = storage.getBookmarks();
        if (bookmarks == null) {
            bookmarkMap = new LongSparseArray<ArrayList<PageLocator>>(0);
            return;
        }

        bookmarkMap = new LongSparseArray<ArrayList<PageLocator>>(bookmarks.size());
        if (textViewer == null) {
            for (PageLocator location : bookmarks) {
                ArrayList<PageLocator> locations = bookmarkMap.get(location.getPageIndex());
                if (locations == null) {
                    locations = new ArrayList<PageLocator>(1);
                }
                locations.add(location);
                bookmarkMap.put(location.getPageIndex(), locations);
            }

            updateBookmarkButton();
        } else {
            updateBookmarkButton();

            for (PageLocator location : bookmarks) {
                textViewer.resolvePageIndex();
            }
        }
    }

    /**
     * Must be called before onCreateView, which is where the view is added to the header.
     */
    public void setViewerHeaderCenterView(@Nullable View view) {
        viewerHeaderCenterView = view;
    }

    /**
     * Needs the created view, since it touches timeHeader; a new consumer is taken from the Book
     * on each call, and null hides the time header.
     */
    public void refreshTimeConsumer() {
        timeConsumer = ((Book) getArguments().getSerializable(ARG_BOOK)).createTimeConsumer();

        if (timeConsumer == null) {
            timeHeader.setVisibility(View.GONE);
            return;
        }

        timeHeader.setVisibility(View.VISIBLE);

        startTimeConsume();
        onTimeConsumed(timeConsumer);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTimeConsumed(TimeConsumer timeConsumer) {
        if (this.timeConsumer == null) return;

        timeLabel.setText(String.format("%02d:%02d", 0, 0));
        timeLabel.setTextColor(getResources().getColor(R.color.mdb_viewer_time_pause));

        if (timeIconRes == R.drawable.mdb_viewer_ic_time_24dp) {
            return;
        }

        timeIconRes = R.drawable.mdb_viewer_ic_time_24dp;
        Drawable drawable = getResources().getDrawable(timeIconRes).mutate();
        DrawableCompat.setTint(drawable, getResources().getColor(R.color.mdb_viewer_accent));
        timeIcon.setImageDrawable(drawable);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBookmarkRemove(final StorageProxy.BookmarkRemoveEvent event) {
        storage = book.createStorage();
        refreshBookmarks();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHighlightRemove(StorageProxy.HighlightRemoveEvent event) {
        getTextViewer().showTitle(null);
    }

    @Override
    public boolean isReady() {
        return pageViewer != null && pageViewer.isReady();
    }

    @Override
    public void setPageIndex(long index) {
        if (pageViewer == null) return;
        pageViewer.moveToPage(index, true);
    }

    public void setPageIndexNoScroll(long index) {
        if (pageViewer == null) return;
        pageViewer.moveToPage(index, false);
    }

    @Override
    public ContentType getContentType() {
        if (pageViewer == null) return ContentType.UNKNOWN;

        PageViewer.ParsedContentType type = pageViewer.getParsedContentType();
        switch (type) {
            case FIXED:
                return ContentType.FIXED;
            case REFLOW:
                return ContentType.REFLOW;
            case WEBTOON:
                return ContentType.WEBTOON;
            default:
                return ContentType.UNKNOWN;
        }
    }

    @Override
    public long getPageIndex() {
        if (pageViewer == null) return 0;
        return pageViewer.getPageIndex();
    }

    @Override
    public long getTotalPageCount() {
        if (pageViewer == null) return 0;
        return pageViewer.getTotalPageCount();
    }

    @Override
    public long getPageCount() {
        if (pageViewer == null) return 0;
        return pageViewer.getPageCount();
    }

    @Override
    public void setListener(ViewerListener listener) {
        this.listener.explicitListener = listener;
    }

    @Override
    public ViewerListener getListener() {
        return listener.explicitListener;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_NAVIGATION) {
            PageLocator locator = (PageLocator) data.getSerializableExtra(EXTRA_PAGE_LOCATOR);
            if (locator.getPageIndex() == null && locator.getPageId() == null) {
                if (locator.getText() != null) {
                    search(locator.getText());
                }
            } else {
                pageViewer.clearHistory();
                getBackButton().setColorFilter(null);
                getBackButton().setEnabled(true);
                pageViewer.seekTo(locator);
            }

            getChildFragmentManager().popBackStack();
        }

        // Reloads the text viewer after its preferences screen returns; this requires text mode.
        if (requestCode == REQUEST_CODE_TEXT_PREFERENCES) {
            getTextViewer().reloadContent();
        }
    }
}
