/*
 * Shows a search box above a list of earlier queries, newest first. The queries are kept in shared
 * preferences as a JSON string array. Submitting a query, or tapping a listed one, builds a page
 * locator holding that text and hands it to the target fragment through onActivityResult. The
 * queries field is loaded when the view is created and shared with the list adapter. It is saved
 * back, trimmed to twenty entries, when the view is destroyed.
 */
package jp.velvaro.mdbooks.viewer.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvibex.R;

import java.util.ArrayList;

import jp.velvaro.mdbooks.viewer.model.BasePageLocator;

public class SearchFragment extends Fragment {
	public ArrayList<String> queries;

	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		var context = new ContextThemeWrapper(getActivity(), R.style.MDBViewerTheme);
		inflater = inflater.cloneInContext(context);

		SharedPreferences preferences = context.getSharedPreferences("MDBViewer", Context.MODE_PRIVATE);
		var gson = new Gson();
		// Falls back to an empty JSON array when nothing is stored yet, so a first run starts with
		// an empty list.
		queries = gson.fromJson(preferences.getString("SearchQuery", "[]"), new TypeToken<ArrayList<String>>(){});

		var view = inflater.inflate(R.layout.mdb_fragment_search, container, false);
		var search = (SearchView) view.findViewById(R.id.search);
		search.setOnQueryTextListener(new QueryTextListener());

		var list = view.findViewById(R.id.list);
		// The adapter wraps this same queries list, so adding to queries and calling
		// notifyDataSetChanged is enough to refresh the rows.
		var adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, queries);
		((ListView) list).setAdapter(adapter);
		((ListView) list).setOnItemClickListener(new ItemClickListener());

		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		// Trims entries from index 20 on until no more than twenty are held.
		while (queries.size() > 20) {
			queries.remove(20);
		}
		var preferences = getActivity().getSharedPreferences("MDBViewer", Context.MODE_PRIVATE);
		// apply writes asynchronously; the next onCreateView reads the list back from the same
		// MDBViewer file and SearchQuery key.
		preferences.edit().putString("SearchQuery", new Gson().toJson(queries)).apply();
	}

	public class QueryTextListener implements SearchView.OnQueryTextListener {
		@Override
		public boolean onQueryTextSubmit(String query) {
			// Inserting at index 0 keeps the newest query first. Duplicates are not removed, so
			// submitting the same text twice lists it twice.
			queries.add(0, query);
			((ArrayAdapter<?>) ((ListView) getView().findViewById(R.id.list)).getAdapter()).notifyDataSetChanged();
			sendSearchResult(SearchFragment.this, query);
			// Returning false leaves the SearchView to its default submit handling after the
			// result has been sent.
			return false;
		}

		@Override
		public boolean onQueryTextChange(String newText) {
			return false;
		}
	}

	public static void sendSearchResult(SearchFragment fragment, String query) {
		var pageLocator = BasePageLocator.builder()
				.text(query)
				.build();
		var data = new Intent();
		data.putExtra("pageLocator", pageLocator);
		// Passes result code 0 and the target request code straight to the target fragment, so a
		// target fragment must have been set before a search is sent.
		fragment.getTargetFragment().onActivityResult(fragment.getTargetRequestCode(), 0, data);
	}

	public class ItemClickListener implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// Sends the tapped row's text without adding it to the history again.
			var query = (String) parent.getAdapter().getItem(position);
			sendSearchResult(SearchFragment.this, query);
		}
	}
}
