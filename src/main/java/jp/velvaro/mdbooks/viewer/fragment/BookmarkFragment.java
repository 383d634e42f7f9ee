/*
 * Shows the book's bookmarks in a grid of thumbnails, sends a tapped bookmark to the target
 * fragment as a result, and deletes a long-pressed one after confirmation. The lifecycle order
 * matters: onAttach finds the page viewer that loads thumbnails, onCreate builds Storage from the
 * serialized book argument, and onCreateView builds the adapter, which reads the list from that
 * storage. The bookmarks field is shared by the adapter and the delete callback, which replaces it
 * and refreshes the grid. Of the NavigationListener methods, only the bookmark selection is
 * forwarded, and only to an optional listener.
 */
package jp.velvaro.mdbooks.viewer.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lorvibex.R;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;

import java.util.List;

import jp.velvaro.mdbooks.viewer.Book;
import jp.velvaro.mdbooks.viewer.PageViewer;
import jp.velvaro.mdbooks.viewer.model.Bookmark;
import jp.velvaro.mdbooks.viewer.model.Storage;
import jp.velvaro.mdbooks.viewer.model.StorageProxy;

@FragmentWithArgs
public class BookmarkFragment extends Fragment implements NavigationListener {
    public BookmarkAdapter bookmarkAdapter;
    /**
     * Backs the adapter, and each reload assigns a new list to it instead of editing the old one.
     */
    public List<? extends Bookmark> bookmarks;

    @Arg
    public Book book;

    /**
     * Set in onAttach and used by getView to load thumbnails.
     */
    public PageViewer pageViewer;
    public Storage storage;
    /**
     * When this is null, selections are not forwarded.
     */
    public NavigationListener listener = null;

    public class BookmarkAdapter extends BaseAdapter {
        public BookmarkAdapter() {
            // Built in onCreateView, after onCreate has set storage. The list is fetched here and
            // again after each deletion.
            bookmarks = storage.getBookmarks();
        }

        @Override
        public final int getCount() {
            return bookmarks.size();
        }

        @Override
        public final Object getItem(int position) {
            return bookmarks.get(position);
        }

        @Override
        public final long getItemId(int position) {
            // Ids are positions, so they shift when a deletion moves later items up.
            return (long) position;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            View view;
            if (convertView != null) {
                view = convertView;
            } else {
                view = LayoutInflater.from(getActivity()).inflate(R.layout.mdb_item_bookmark, parent, false);
            }
            // A recycled view keeps its last position in its id and its bookmark in its tag. When
            // both match, with the tag compared by reference, the view is returned without
            // rebinding.
            if (!(view.getId() == position && view.getTag() == getItem(position))) {
                ImageView imageView = (ImageView)view.findViewById(R.id.image);
                Bookmark bookmark = (Bookmark)getItem(position);
                if (!pageViewer.loadBookmarkThumbnail(imageView, bookmark)) {
                    ((TextView)view.findViewById(R.id.text)).setText(String.valueOf(position + 1));
                }
                view.setId(position);
                view.setTag(bookmark);
            }
            return view;
        }
    }

    public class BookmarkSelector implements AdapterView.OnItemClickListener {
        @Override
        public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Bookmark bookmark = (Bookmark)parent.getItemAtPosition(position);
            // The listener is notified before the result is delivered.
            onSelectedItemBookmarkList();
            Intent data = new Intent();
            data.putExtra("pageLocator", bookmark);
            // The result goes to the target fragment with result code 0 and the bookmark under
            // "pageLocator", so a target fragment must have been set.
            getTargetFragment().onActivityResult(getTargetRequestCode(), 0, data);
        }
    }

    public class BookmarkRemover implements AdapterView.OnItemLongClickListener {
        @Override
        public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
            Bookmark bookmark = (Bookmark) parent.getItemAtPosition(position);
            // The bookmark is captured now, so confirming deletes exactly this entry even if the
            // list is reloaded while the dialog is open.
            new MaterialDialog.Builder(getActivity()).cancelable(true).content(R.string.mdb_delete_confirmation).positiveText(R.string.mdb_delete).negativeText(R.string.mdb_delete_cancel).negativeColor(getActivity().getResources().getColor(R.color.mdb_dialog_negative_text)).onPositive(new DeleteCallback(storage, bookmark)).show();
            // Returning true consumes the long press, so no item click follows it.
            return true;
        }

        /**
         * Positive-button callback of the delete dialog. It deletes the bookmark captured at the time of
         * the long press, then reloads the grid and tells the viewer.
         */
        class DeleteCallback implements MaterialDialog.SingleButtonCallback {
            public final Storage storage;
            public final Bookmark bookmark;

            public DeleteCallback(Storage storage, Bookmark bookmark) {
                this.storage = storage;
                this.bookmark = bookmark;
            }

            @Override
            public final void onClick(MaterialDialog dialog, DialogAction which) {
                storage.removeBookmark(bookmark);
                // The list is reloaded before notifyDataSetChanged so that getCount and getItem
                // see the new contents.
                bookmarks = storage.getBookmarks();
                bookmarkAdapter.notifyDataSetChanged();
                // Other subscribers of StorageProxy.eventBus learn of the deletion through this
                // event.
                StorageProxy.eventBus.post(new StorageProxy.BookmarkRemoveEvent());
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Looks up the R.id.webviewer fragment in the parent fragment's manager. A parent fragment
        // is required, and a fragment that is not a PageViewer throws ClassCastException.
        pageViewer = (PageViewer) getParentFragment().getFragmentManager().findFragmentById(R.id.webviewer);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The "book" key matches what BookmarkFragmentBuilder writes. Missing arguments or a
        // missing key throw IllegalStateException.
        Bundle args = getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
        } else if (args.containsKey("book")) {
            book = (Book) args.getSerializable("book");
            storage = book.createStorage();
        } else {
            throw new IllegalStateException("required argument book is not set");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the viewer theme applied over the activity context.
        LayoutInflater wrapped = inflater.cloneInContext(new ContextThemeWrapper(getActivity(), R.style.MDBViewerTheme));
        // Created here because its constructor reads storage, which onCreate has already set.
        bookmarkAdapter = new BookmarkAdapter();
        GridView view = (GridView)wrapped.inflate(R.layout.mdb_fragment_bookmark, container, false);
        view.setAdapter(bookmarkAdapter);
        view.setOnItemClickListener(new BookmarkSelector());
        view.setOnItemLongClickListener(new BookmarkRemover());
        return view;
    }

    /**
     * These callbacks, and onSelectedItemTOC, do nothing in this fragment.
     */
    @Override
    public final void onDisplayBookmarkList() {
    }

    @Override
    public final void onDisplayTOC() {
    }

    @Override
    public final void onSelectedItemBookmarkList() {
        if (listener != null) {
            listener.onSelectedItemBookmarkList();
        }
    }

    @Override
    public final void onSelectedItemTOC() {
    }
}
