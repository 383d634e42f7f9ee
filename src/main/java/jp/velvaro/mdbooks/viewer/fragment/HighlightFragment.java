/*
 * Lists the book's highlights as text rows, sends a tapped highlight to the target fragment, and
 * deletes a long-pressed one after confirmation. onCreate builds Storage from the serialized book
 * argument and loads the highlights, onActivityCreated turns them into adapter rows, and
 * onViewCreated registers the long-press handler. Each list element is used as a PageLocator for
 * its text and as the result, and as a Highlight for its id when deleting.
 */
package jp.velvaro.mdbooks.viewer.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;

import com.lorvibex.R;
import java.util.ArrayList;

import jp.velvaro.mdbooks.viewer.Book;
import jp.velvaro.mdbooks.viewer.model.Highlight;
import jp.velvaro.mdbooks.viewer.model.PageLocator;
import jp.velvaro.mdbooks.viewer.model.Storage;

@FragmentWithArgs
public class HighlightFragment extends ThemeListFragment implements AdapterView.OnItemLongClickListener {
    /**
     * Raw list whose elements are cast to PageLocator or Highlight where used, so any other
     * element type throws ClassCastException at the cast.
     */
    public ArrayList highlights;
    public Storage storage;

    @Arg
    public Book book;

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onCreate, so highlights is already loaded, and an empty list gives an
        // empty list view.
        ArrayList texts = new ArrayList();
        for (Object highlight : highlights) {
            texts.add(((PageLocator) highlight).getText());
        }
        setListAdapter(new ArrayAdapter(getActivity(), R.layout.mdb_item_highlight, texts));
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments or a missing "book" key throw IllegalStateException, and the key
        // matches HighlightFragmentBuilder.
        Bundle args = getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
        } else if (args.containsKey("book")) {
            book = (Book) args.getSerializable("book");
            storage = book.createStorage();
            // Loaded here and again after each deletion, and the adapter texts are copied from it
            // in the same order. Positions in long-press and selection index this list.
            highlights = storage.getHighlights();
        } else {
            throw new IllegalStateException("required argument book is not set");
        }
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // The highlight is captured at press time, so confirming deletes this one even if the list
        // is reloaded in between.
        Highlight highlight = (Highlight) highlights.get(position);
        new MaterialDialog.Builder(getActivity()).cancelable(true).content(R.string.mdb_delete_confirmation).positiveText(R.string.mdb_delete).negativeText(R.string.mdb_delete_cancel).negativeColor(getActivity().getResources().getColor(R.color.mdb_dialog_negative_text)).onPositive(new DeleteCallback(storage, highlight)).show();
        // Returning true consumes the long press, so onListItemClick is not also called.
        return true;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered after super.onViewCreated, once the list view exists.
        getListView().setOnItemLongClickListener(this);
    }

    @Override
    public final void onListItemClick(ListView l, View v, int position, long id) {
        PageLocator highlight = (PageLocator)highlights.get(position);
        Intent intent = new Intent();
        intent.putExtra("pageLocator", highlight);
        // Sends result code 0 with the highlight under "pageLocator", the same shape
        // BookmarkFragment sends, so a target fragment must be set.
        getTargetFragment().onActivityResult(getTargetRequestCode(), 0, intent);
    }

    /**
     * Positive-button callback of the delete dialog. It deletes the highlight captured at the time of
     * the long press, then reloads the list and refills the adapter from it.
     */
    class DeleteCallback implements MaterialDialog.SingleButtonCallback {
        public final Storage storage;
        public final Highlight highlight;

        public DeleteCallback(Storage storage, Highlight highlight) {
            this.storage = storage;
            this.highlight = highlight;
        }

        @Override
        public final void onClick(MaterialDialog dialog, DialogAction which) {
            // Deletes by id rather than by object, then fetches the list again.
            storage.removeHighlight(highlight.getId());
            highlights = storage.getHighlights();
            ArrayAdapter adapter = (ArrayAdapter) getListAdapter();
            // The existing adapter is emptied and refilled rather than replaced, and
            // ArrayAdapter's add notifies the view by default.
            adapter.clear();
            for (Object item : highlights) {
                adapter.add(((PageLocator) item).getText());
            }
        }
    }
}
