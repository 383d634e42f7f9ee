/*
 * Shows a list of books in a RecyclerView grid with a full-width header image whose address is
 * built from a key. The key and list arrive through the argument Bundle set by newInstance and are
 * read back in onCreate, before onCreateView builds the layout manager and adapter. Each onResume
 * opens the database, refreshes every book's status and tells the adapter to redraw, and a
 * configuration change also triggers a redraw.
 */
package com.lorvibex.fragments.trial;

import android.content.Context;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvibex.R;
import com.lorvibex.fragments.BaseFragment;
import com.lorvibex.item.BookGridRecyclerViewAdapter;
import com.lorvibex.item.BookItem;
import com.lorvibex.utils.DBHelper;

import java.util.ArrayList;

public class BookGridFragment extends BaseFragment {
	private static final String ARG_KEY = "key";
	private static final String ARG_BOOKS = "books";
	/**
	 * Read from the arguments in onCreate and substituted for the :key placeholder in the header
	 * image address.
	 */
	private String mKey;
	private ArrayList<BookItem> mBookList;
	/**
	 * Stays null when the inflated root is not a RecyclerView, which makes onResume return early.
	 */
	private BookGridRecyclerViewAdapter mGridRecyclerViewAdapter;

	/**
	 * Puts the key and list in the argument Bundle rather than in fields, so the framework can
	 * hand them back to onCreate when it recreates the fragment.
	 */
	public static BookGridFragment newInstance(String key, ArrayList<BookItem> bookList) {
		BookGridFragment fragment = new BookGridFragment();
		Bundle args = new Bundle();
		args.putString(ARG_KEY, key);
		args.putSerializable(ARG_BOOKS, bookList);
		fragment.setArguments(args);
		return fragment;
	}

	private void setupRecyclerView(View view) {
		// The column count comes from a resource, so it can differ by configuration, and the
		// header spans all of them.
		int numOfColumns = getResources().getInteger(R.integer.grid_list_column_count);
		Context context = view.getContext();
		RecyclerView recyclerView = (RecyclerView) view;
		final GridLayoutManager gridLayoutManager = new GridLayoutManager(context, numOfColumns);
		recyclerView.setLayoutManager(gridLayoutManager);
		String headerUrl = "https://assets.comics.example/titles/:key/bn_header.png".replace(":key", mKey);
		mGridRecyclerViewAdapter = new BookGridRecyclerViewAdapter(headerUrl, mBookList);
		// The header item (view type 1) spans the whole row
		gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
			@Override
			public int getSpanSize(int position) {
				int gridType = mGridRecyclerViewAdapter.getItemViewType(position);
				// With 3 columns, a header position gets span 3 and fills the row, while any other
				// view type gets span 1.
				return gridType != 1 ? 1 : numOfColumns;
			}
		});

		recyclerView.setAdapter(mGridRecyclerViewAdapter);
	}

	@Override
	public void onConfigurationChanged(@NonNull Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		View view = getView();
		if (view != null) {
			RecyclerView recyclerView = view.findViewById(R.id.list_recycler_view);
			RecyclerView.Adapter adapter = recyclerView.getAdapter();
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		if (args != null) {
			mKey = args.getString(ARG_KEY);
			mBookList = (ArrayList<BookItem>) args.getSerializable(ARG_BOOKS);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_grid_list, container, false);

		// Set the adapter
		if (view instanceof RecyclerView) {
			setupRecyclerView(view);
		}
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		if (mGridRecyclerViewAdapter == null) {
			return;
		}
		SQLiteDatabase db = null;
		DBHelper dbHelper = new DBHelper(getActivity());
		// The finally block closes the database even if a reload throws, and only when
		// openDatabase returned one.
		try {
			db = dbHelper.openDatabase();
			for (BookItem book : mBookList) {
				book.reloadStatus(db);
			}
			mGridRecyclerViewAdapter.notifyDataSetChanged();
		} finally {
			if (db != null) {
				db.close();
			}
		}
	}
}
