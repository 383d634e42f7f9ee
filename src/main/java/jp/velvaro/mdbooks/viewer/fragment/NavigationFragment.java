/*
 * Navigation screen for a book viewer that shows table of contents, bookmark, highlight and search
 * pages as tabs over a ViewPager. onCreate copies the required arguments out of the fragment
 * bundle. onCreateView makes sure a child fragment tagged "adapter" exists, inflates the layout
 * and builds a pager adapter whose page list depends on those arguments. Page fragments report
 * events through a redirect listener that forwards to mListener, and each one targets the adapter
 * fragment with this fragment's own target request code. Activity results are passed up to the
 * parent fragment, and the toolbar's navigation button pops the back stack.
 */
package jp.velvaro.mdbooks.viewer.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.lorvibex.R;

import java.util.ArrayList;

import jp.velvaro.mdbooks.viewer.Book;
import jp.velvaro.mdbooks.viewer.model.PageLocator;

@FragmentWithArgs
public class NavigationFragment extends Fragment implements NavigationListener {
    @Arg
    public Book book;
    /**
     * Child fragment that is found or created in onCreateView under the tag "adapter". Every page
     * fragment uses it as its target fragment.
     */
    public Fragment mAdapterFragment;
    @Arg
    public boolean mBookmarkEnabled;
    @Arg
    public boolean mHighlightEnabled;
    /**
     * Starts as null. The NavigationListener methods of this class check it and do nothing while
     * it is null.
     */
    public NavigationListener mListener = null;
    @Arg
    public ArrayList<? extends PageLocator> mToc;
    @Arg
    public boolean mTextEnabled;

    /**
     * The kinds of page stored in NavigationPagerAdapter.pageItems, which decide the fragment and
     * title for each tab position.
     */
    public enum PageItem {
        PageToc,
        PageBookmark,
        PageHighlight,
        PageSearch,
        PageCount
    }

    /**
     * Reads arguments in a fixed order: bookmark, highlight, book, toc, text. The first missing
     * key throws an IllegalStateException naming it, and a missing bundle throws before any key is
     * read. For example, a bundle with bookmark and highlight but no book throws "required
     * argument book is not set"; mBookmarkEnabled and mHighlightEnabled are already assigned by
     * then, while toc and text are never read.
     */
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle == null) {
            throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
        } else if (bundle.containsKey("bookmark")) {
            this.mBookmarkEnabled = bundle.getBoolean("bookmark");
            if (bundle.containsKey("highlight")) {
                this.mHighlightEnabled = bundle.getBoolean("highlight");
                if (bundle.containsKey("book")) {
                    // book and toc are read with getSerializable and cast, so they must have been
                    // stored as Serializable values of those types.
                    this.book = (Book) bundle.getSerializable("book");
                    if (bundle.containsKey("toc")) {
                        this.mToc = (ArrayList) bundle.getSerializable("toc");
                        if (bundle.containsKey("text")) {
                            this.mTextEnabled = bundle.getBoolean("text");
                            // This return is the only path out of onCreate that does not throw.
                            return;
                        }
                        throw new IllegalStateException("required argument text is not set");
                    }
                    throw new IllegalStateException("required argument toc is not set");
                }
                throw new IllegalStateException("required argument book is not set");
            }
            throw new IllegalStateException("required argument highlight is not set");
        } else {
            throw new IllegalStateException("required argument bookmark is not set");
        }
    }

    @Nullable
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater themedInflater = inflater.cloneInContext(new ContextThemeWrapper(getActivity(), R.string.edit_password_new_password_hint));
        final FragmentManager fragmentManager = getChildFragmentManager();
        // Looking the fragment up by tag first reuses one the child fragment manager already
        // holds, such as one restored with its state, so a second one is not added.
        this.mAdapterFragment = fragmentManager.findFragmentByTag("adapter");
        if (this.mAdapterFragment == null) {
            this.mAdapterFragment = new AdapterFragment();
            // The fragment is added without a container, so it has no view. commit is
            // asynchronous, so the fragment may not be attached yet when the page fragments first
            // target it.
            fragmentManager.beginTransaction().add(this.mAdapterFragment, "adapter").commit();
        }
        View root = themedInflater.inflate(R.layout.mdb_fragment_navigation, container, false);
        // A clickable root consumes touches, so they do not reach views lying beneath this
        // fragment.
        root.setClickable(true);
        TabLayout tabLayout = (TabLayout) root.findViewById(R.id.tab);
        final ViewPager pager = (ViewPager) root.findViewById(R.id.pager);
        // In both callbacks, a tab whose page is the TOC shows the TOC and a tab whose page is the
        // bookmark list shows the bookmark list. Other pages are ignored, and nothing happens while mListener is null.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (NavigationFragment.this.mListener != null) {
                    // Tab positions match pageItems indexes because setupWithViewPager creates one
                    // tab per adapter page, in order.
                    Object item = ((NavigationPagerAdapter) pager.getAdapter()).pageItems.get(tab.getPosition());
                    if (item == PageItem.PageToc) {
                        NavigationFragment.this.mListener.onDisplayTOC();
                    } else if (item == PageItem.PageBookmark) {
                        NavigationFragment.this.mListener.onDisplayBookmarkList();
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (NavigationFragment.this.mListener != null) {
                    Object item = ((NavigationPagerAdapter) pager.getAdapter()).pageItems.get(tab.getPosition());
                    if (item == PageItem.PageToc) {
                        NavigationFragment.this.mListener.onDisplayTOC();
                    } else if (item == PageItem.PageBookmark) {
                        NavigationFragment.this.mListener.onDisplayBookmarkList();
                    }
                }
            }
        });
        // Built only after onCreate has set the argument fields, because its constructor reads
        // mBookmarkEnabled, mTextEnabled and mHighlightEnabled.
        NavigationPagerAdapter adapter = new NavigationPagerAdapter(fragmentManager);
        pager.setAdapter(adapter);
        // Creates the tabs from the adapter's count and page titles, and keeps the selected tab
        // and the pager position in step.
        tabLayout.setupWithViewPager(pager);
        Toolbar toolbar = (Toolbar) root.findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Removes the top back-stack entry of the fragment manager that holds this
                // fragment.
                NavigationFragment.this.getFragmentManager().popBackStack();
            }
        });
        return root;
    }

    /**
     * Forwards the result to the parent fragment. When there is no parent, the result is dropped.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Fragment parentFrag = getParentFragment();
        if (parentFrag != null) {
            parentFrag.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Each of these four NavigationListener methods forwards to mListener only when it is
     * non-null.
     */
    public void onDisplayTOC() {
        NavigationListener navigationListener = this.mListener;
        if (navigationListener != null) {
            navigationListener.onDisplayTOC();
        }
    }

    public void onSelectedItemTOC() {
        NavigationListener navigationListener = this.mListener;
        if (navigationListener != null) {
            navigationListener.onSelectedItemTOC();
        }
    }

    public void onDisplayBookmarkList() {
        NavigationListener navigationListener = this.mListener;
        if (navigationListener != null) {
            navigationListener.onDisplayBookmarkList();
        }
    }

    public void onSelectedItemBookmarkList() {
        NavigationListener navigationListener = this.mListener;
        if (navigationListener != null) {
            navigationListener.onSelectedItemBookmarkList();
        }
    }

    public class NavigationPagerAdapter extends FragmentPagerAdapter {
        /**
         * Ordered list of pages. An item's index is both its tab position and its pager position.
         */
        public ArrayList pageItems;

        public NavigationPagerAdapter(FragmentManager childFragmentManager) {
            // Uses the child fragment manager, so page fragments are nested in this fragment.
            // Behavior 0 is the setUserVisibleHint mode of FragmentPagerAdapter.
            super(childFragmentManager, 0);
            // The table of contents is always first. The bookmark page follows when bookmarks are
            // enabled. Highlight and search appear only when text is enabled, and highlight also
            // needs mHighlightEnabled. For example, bookmark true, text true and highlight false
            // give [PageToc, PageBookmark, PageSearch], which is three tabs.
            this.pageItems = new ArrayList();
            this.pageItems.add(PageItem.PageToc);
            if (NavigationFragment.this.mBookmarkEnabled) {
                this.pageItems.add(PageItem.PageBookmark);
            }
            if (NavigationFragment.this.mTextEnabled) {
                if (NavigationFragment.this.mHighlightEnabled) {
                    this.pageItems.add(PageItem.PageHighlight);
                }
                this.pageItems.add(PageItem.PageSearch);
            }
        }

        /**
         * FragmentPagerAdapter calls this only when no fragment exists yet for the position. Each
         * call makes a new redirect listener that reads mListener when an event happens, so a
         * later change to mListener is still picked up.
         */
        public Fragment getItem(int position) {
            NavigationListener redirectListener = new NavigationListener() {
                public void onDisplayTOC() {
                    NavigationFragment.this.mListener.onDisplayTOC();
                }

                public void onSelectedItemTOC() {
                    NavigationFragment.this.mListener.onSelectedItemTOC();
                }

                public void onDisplayBookmarkList() {
                    NavigationFragment.this.mListener.onDisplayBookmarkList();
                }

                public void onSelectedItemBookmarkList() {
                    NavigationFragment.this.mListener.onSelectedItemBookmarkList();
                }
            };
            // Only the table of contents and bookmark fragments get the redirect listener. The
            // highlight and search fragments get just the target fragment and the request code.
            switch ((PageItem) this.pageItems.get(position)) {
                case PageToc:
                    TocFragment tocFragment = new TocFragmentBuilder(NavigationFragment.this.mToc).build();
                    tocFragment.navigationListener = redirectListener;
                    // The request code is this fragment's own target request code, so results
                    // reach mAdapterFragment with the code that was set on this fragment.
                    tocFragment.setTargetFragment(NavigationFragment.this.mAdapterFragment, NavigationFragment.this.getTargetRequestCode());
                    return tocFragment;
                case PageBookmark:
                    BookmarkFragment bookmarkFragment = new BookmarkFragmentBuilder(NavigationFragment.this.book).build();
                    bookmarkFragment.listener = redirectListener;
                    bookmarkFragment.setTargetFragment(NavigationFragment.this.mAdapterFragment, NavigationFragment.this.getTargetRequestCode());
                    return bookmarkFragment;
                case PageHighlight:
                    HighlightFragment highlightFragment = new HighlightFragmentBuilder(NavigationFragment.this.book).build();
                    highlightFragment.setTargetFragment(NavigationFragment.this.mAdapterFragment, NavigationFragment.this.getTargetRequestCode());
                    return highlightFragment;
                case PageSearch:
                    SearchFragment searchFragment = new SearchFragment();
                    searchFragment.setTargetFragment(NavigationFragment.this.mAdapterFragment, NavigationFragment.this.getTargetRequestCode());
                    return searchFragment;
                // Reached only for PageCount, which the constructor never adds to pageItems.
                default:
                    return null;
            }
        }

        public int getCount() {
            return this.pageItems.size();
        }

        /**
         * Each page kind has its own string resource as its title. Any other value falls back to
         * PagerAdapter's default, which returns null.
         */
        public CharSequence getPageTitle(int position) {
            switch ((PageItem) this.pageItems.get(position)) {
                case PageToc:
                    return NavigationFragment.this.getString(2131886804);
                case PageBookmark:
                    return NavigationFragment.this.getString(2131886778);
                case PageHighlight:
                    return NavigationFragment.this.getString(2131886789);
                case PageSearch:
                    return NavigationFragment.this.getString(2131886800);
                default:
                    return super.getPageTitle(position);
            }
        }
    }
}
